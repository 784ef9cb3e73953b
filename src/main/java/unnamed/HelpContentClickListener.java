/*
 * Passes a debounced click straight on to HelpContentActivity.onViewClicked. Butter Knife's
 * DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap reaches
 * the activity once.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.HelpContentActivity;
import com.quaratia.accesscontrol.ui.my.activity.HelpContentActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The back arrow of a help article: hands the click to the screen.
 */
public class HelpContentClickListener extends DebouncingOnClickListener {
    public final HelpContentActivity_ViewBinding binding;
    public final HelpContentActivity activity;

    public HelpContentClickListener(HelpContentActivity_ViewBinding binding, HelpContentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the activity's handler can switch on its id
        // as it would for a direct click.
        activity.onViewClicked(view);
    }
}
