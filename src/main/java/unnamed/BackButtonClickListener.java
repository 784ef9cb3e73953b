/*
 * Sends debounced clicks from NewsInfoAct's bound title-bar view to the activity's onViewClicked;
 * the binding reference is kept beside it.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.NewsInfoAct;
import com.quaratia.accesscontrol.ui.main.activity.NewsInfoAct_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The back button of NewsInfoAct's title bar.
 */
public class BackButtonClickListener extends DebouncingOnClickListener {
    public final NewsInfoAct_ViewBinding binding;
    public final NewsInfoAct act;

    public BackButtonClickListener(NewsInfoAct_ViewBinding binding, NewsInfoAct act) {
        this.binding = binding;
        this.act = act;
    }

    @Override
    public void doClick(View view) {
        // The superclass drops quick repeat taps before this call is reached.
        act.onViewClicked();
    }
}
