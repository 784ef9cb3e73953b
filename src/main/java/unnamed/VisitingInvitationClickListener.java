/*
 * Click listener for VisitingInvitationActivity. The ButterKnife superclass drops rapid repeated
 * clicks, and each accepted click is forwarded with its view to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.VisitingInvitationActivity;
import com.quaratia.accesscontrol.ui.main.activity.VisitingInvitationActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class VisitingInvitationClickListener extends DebouncingOnClickListener {
    public final VisitingInvitationActivity_ViewBinding binding;
    public final VisitingInvitationActivity activity;

    public VisitingInvitationClickListener(VisitingInvitationActivity_ViewBinding binding, VisitingInvitationActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs on the main thread, because Android delivers view clicks there.
        this.activity.onViewClicked(view);

    }
}
