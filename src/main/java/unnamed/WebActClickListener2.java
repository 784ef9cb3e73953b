/*
 * Forwards a click to WebAct.onViewClicked and passes the clicked view, so the activity can tell
 * which view was tapped.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.WebAct;
import com.quaratia.accesscontrol.ui.main.activity.WebAct_ViewBinding;

public class WebActClickListener2 extends ClickHandler {
    public final WebAct_ViewBinding binding;
    public final WebAct act;

    public WebActClickListener2(WebAct_ViewBinding binding, WebAct act) {
        this.binding = binding;
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.onViewClicked(v);
    }
}
