/*
 * Holds a FeedbackActivity and its view binding, both given at construction. A click passes the
 * clicked view on to activity.onViewClicked, so one instance can serve every view it is attached
 * to.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.FeedbackActivity;
import com.quaratia.accesscontrol.ui.my.activity.FeedbackActivity_ViewBinding;

public class FeedbackClickListener extends ClickHandler {
    public final FeedbackActivity_ViewBinding binding;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
