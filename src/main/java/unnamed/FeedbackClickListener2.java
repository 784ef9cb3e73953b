/*
 * Debounced click handler that forwards each accepted click on a bound view to the feedback
 * activity's onViewClicked, which receives the view so it can tell which control was pressed.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.FeedbackActivity;
import com.quaratia.accesscontrol.ui.my.activity.FeedbackActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class FeedbackClickListener2 extends DebouncingOnClickListener {
  public FeedbackClickListener2(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

  public final FeedbackActivity_ViewBinding binding;
  public final FeedbackActivity activity;
}
