/*
 * Butterknife's DebouncingOnClickListener drops a click that follows another too closely and calls
 * doClick for the rest. doClick hands the clicked view to FeedbackContentActivity.onViewClicked,
 * so one activity method can tell its views apart by the view passed.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.FeedbackContentActivity;
import com.quaratia.accesscontrol.ui.my.activity.FeedbackContentActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class FeedbackClickListener4 extends DebouncingOnClickListener {
    public final FeedbackContentActivity_ViewBinding binding;
    public final FeedbackContentActivity activity;

    public FeedbackClickListener4(FeedbackContentActivity_ViewBinding binding, FeedbackContentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
