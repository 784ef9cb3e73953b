/*
 * Forwards debounced clicks to FeedbackContentActivity.onViewClicked. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.FeedbackContentActivity;
import com.quaratia.accesscontrol.ui.my.activity.FeedbackContentActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class FeedbackClickListener3 extends DebouncingOnClickListener {
    public final FeedbackContentActivity_ViewBinding binding;
    public final FeedbackContentActivity activity;

    public FeedbackClickListener3(FeedbackContentActivity_ViewBinding binding, FeedbackContentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is passed on as it is, so one activity method can branch on which view
        // was tapped.
        activity.onViewClicked(p0);
    }
}
