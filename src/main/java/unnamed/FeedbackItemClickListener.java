/*
 * Click listener for one feedback history row. It keeps the adapter and that row's feedback id,
 * and on click opens FeedbackContentActivity through the adapter's context, passing the id as the
 * feedbackid extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.adapter.FeedbackHistoryAdapter;
import com.quaratia.accesscontrol.ui.my.activity.FeedbackContentActivity;

public class FeedbackItemClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each row needs its own listener instance to open the right item.
     */
    public final String feedbackId;
    public final FeedbackHistoryAdapter adapter;

    public FeedbackItemClickListener(FeedbackHistoryAdapter feedbackHistoryAdapter, String feedbackId) {
        this.adapter = feedbackHistoryAdapter;
        this.feedbackId = feedbackId;
    }

    /**
     * Starting an activity from a non-Activity context would need a new-task flag, so any other
     * context is skipped and the click then does nothing.
     */
    @Override
    public void onClick(View view) {
        // 只有context是Activity时才跳转到反馈详情
        if (Activity.class.isInstance(FeedbackHistoryAdapter.getContext(adapter))) {
            ((Activity) FeedbackHistoryAdapter.getContext(adapter)).startActivity(
                    new Intent(FeedbackHistoryAdapter.getContext(adapter),
                            FeedbackContentActivity.class)
                            .putExtra("feedbackid", feedbackId));
        }
    }
}
