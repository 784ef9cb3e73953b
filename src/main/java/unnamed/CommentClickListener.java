/*
 * Hands a debounced click on a view bound through CommentActivity_ViewBinding to
 * CommentActivity.onViewClicked along with the view itself. The binding reference is kept but
 * never used here.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.CommentActivity;
import com.quaratia.accesscontrol.ui.main.activity.CommentActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click on a view bound by CommentActivity_ViewBinding to the activity.
 */
public class CommentClickListener extends DebouncingOnClickListener {
    public final CommentActivity_ViewBinding binding;
    public final CommentActivity activity;

    public CommentClickListener(CommentActivity_ViewBinding binding, CommentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * doClick runs only for clicks the debouncing base lets through, so a burst of taps results in
     * one call to the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
