/*
 * Click listener that forwards the clicked view to WebAct.onViewClicked for a view bound by
 * WebAct_ViewBinding. Butter Knife's DebouncingOnClickListener drops further clicks that arrive
 * before the previous one has been handled.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.WebAct;
import com.quaratia.accesscontrol.ui.main.activity.WebAct_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class WebActClickListener3 extends DebouncingOnClickListener {
    public final WebAct_ViewBinding binding;
    public final WebAct target;

    public WebActClickListener3(WebAct_ViewBinding webAct_ViewBinding, WebAct webAct) {
        this.binding = webAct_ViewBinding;
        this.target = webAct;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
