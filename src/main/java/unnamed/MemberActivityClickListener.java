/*
 * Debounced click listener for a MemberActivity view that forwards each accepted click to the
 * activity's no-argument onViewClicked.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MemberActivity;
import com.quaratia.accesscontrol.ui.main.activity.MemberActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MemberActivityClickListener extends DebouncingOnClickListener {

    public final MemberActivity_ViewBinding binding;
    public final MemberActivity activity;

    public MemberActivityClickListener(MemberActivity_ViewBinding memberActivity_viewBinding, MemberActivity mTarget) {
        this.binding = memberActivity_viewBinding;
        this.activity = mTarget;
    }

    @Override
    public void doClick(View view) {
        // Only the activity is used here, and the clicked view is not passed on, so the activity
        // cannot tell which view fired.
        this.activity.onViewClicked();
    }
}
