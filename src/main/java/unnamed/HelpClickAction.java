/*
 * Forwards a debounced click to the help activity's onViewClicked handler. The butterknife base
 * class drops repeated rapid taps before doClick runs.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.HelpActivity;
import com.quaratia.accesscontrol.ui.my.activity.HelpActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class HelpClickAction extends DebouncingOnClickListener {
    public final HelpActivity_ViewBinding binding;
    public final HelpActivity activity;

    public HelpClickAction(HelpActivity_ViewBinding binding, HelpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
