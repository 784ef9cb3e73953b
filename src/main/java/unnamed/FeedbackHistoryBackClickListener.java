/*
 * Forwards a debounced click on a title-bar view, bound by FeedbackHistoryActivity_ViewBinding, to
 * FeedbackHistoryActivity.onViewClicked with the clicked view. The binding is stored but not read.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.FeedbackHistoryActivity;
import com.quaratia.accesscontrol.ui.my.activity.FeedbackHistoryActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The title bar of the feedback history: hands the click to the screen.
 */
public class FeedbackHistoryBackClickListener extends DebouncingOnClickListener {
    public final FeedbackHistoryActivity_ViewBinding binding;
    public final FeedbackHistoryActivity activity;

    public FeedbackHistoryBackClickListener(FeedbackHistoryActivity_ViewBinding binding, FeedbackHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is passed through so the activity can tell the back control from any other view
     * sharing this listener.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
