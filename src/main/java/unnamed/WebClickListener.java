/*
 * Debounced click handler for WebAct's bound views. The ButterKnife base class drops clicks that
 * arrive before the previous one has been handled, then calls doClick, which passes the view to
 * WebAct.onViewClicked. The binding field is not read here.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.WebAct;
import com.quaratia.accesscontrol.ui.main.activity.WebAct_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class WebClickListener extends DebouncingOnClickListener {
    public final WebAct_ViewBinding binding;
    public final WebAct activity;

    public WebClickListener(WebAct_ViewBinding binding, WebAct activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
