/*
 * A debounced click listener built by the visiting-invitation view binding; each click that gets
 * through the debounce is passed, with its view, to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaratia.accesscontrol.ui.main.activity.VisitingInvitationActivity;
import com.quaratia.accesscontrol.ui.main.activity.VisitingInvitationActivity_ViewBinding;

public class VisitingInvitationClickListener2 extends DebouncingOnClickListener {
    public final VisitingInvitationActivity_ViewBinding binding;
    public final VisitingInvitationActivity activity;

    public VisitingInvitationClickListener2(VisitingInvitationActivity_ViewBinding binding, VisitingInvitationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
    activity.onViewClicked(view);
    }
}
