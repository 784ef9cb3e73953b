/*
 * Sends each click that the debouncing base class lets through to the visiting-invitation
 * activity's onViewClicked, with the clicked view, so the activity can tell which control was
 * pressed; the view binding is kept beside the activity.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.VisitingInvitationActivity;
import com.quaratia.accesscontrol.ui.main.activity.VisitingInvitationActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class VisitingInvitationViewClickListener extends DebouncingOnClickListener {
    public final VisitingInvitationActivity_ViewBinding binding;
    public final VisitingInvitationActivity activity;

    public VisitingInvitationViewClickListener(VisitingInvitationActivity_ViewBinding viewBinding, VisitingInvitationActivity visitingInvitationActivity) {
        this.binding = viewBinding;
        this.activity = visitingInvitationActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
