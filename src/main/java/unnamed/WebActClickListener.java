/*
 * Click handler kept with WebAct and its view binding. Every click is forwarded, with the clicked
 * view, to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.WebAct;
import com.quaratia.accesscontrol.ui.main.activity.WebAct_ViewBinding;

public class WebActClickListener extends ClickHandler {
    public final WebAct_ViewBinding binding;
    public final WebAct activity;
    public WebActClickListener(WebAct_ViewBinding binding, WebAct activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
