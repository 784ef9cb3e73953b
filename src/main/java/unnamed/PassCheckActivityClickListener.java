/*
 * Forwards each click that ButterKnife's debouncing lets through on a bound view to
 * PassCheckActivity.onViewClicked, passing the clicked view along.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.PassCheckActivity;
import com.quaratia.accesscontrol.ui.main.activity.PassCheckActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class PassCheckActivityClickListener extends DebouncingOnClickListener {
    public final PassCheckActivity_ViewBinding binding;
    public final PassCheckActivity activity;

    public PassCheckActivityClickListener(PassCheckActivity_ViewBinding binding, PassCheckActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Rapid repeat clicks are dropped before this is called.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
