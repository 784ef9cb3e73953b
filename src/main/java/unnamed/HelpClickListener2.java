/*
 * Click listener for HelpActivity views: debounced by ButterKnife's base class, it passes each
 * accepted click to the activity's onViewClicked with the tapped view.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.HelpActivity;
import com.quaratia.accesscontrol.ui.my.activity.HelpActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class HelpClickListener2 extends DebouncingOnClickListener {
    public final HelpActivity_ViewBinding binding;
    public final HelpActivity activity;

    public HelpClickListener2(HelpActivity_ViewBinding binding, HelpActivity helpActivity) {
        this.binding = binding;
        this.activity = helpActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
