/*
 * Debounced ButterKnife click binding that passes each accepted click, with its view, to the
 * WebAct screen's onViewClicked handler.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.WebAct;
import com.quaratia.accesscontrol.ui.main.activity.WebAct_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class WebClickListener2 extends DebouncingOnClickListener {
    public final WebAct_ViewBinding binding;
    public final WebAct web;

    public WebClickListener2(WebAct_ViewBinding binding, WebAct web) {
        super();
        this.binding = binding;
        this.web = web;
    }

    @Override
    public void doClick(View v) {
        web.onViewClicked(v);
    }
}
