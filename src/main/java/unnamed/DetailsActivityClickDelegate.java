/*
 * Debounced click listener that passes each accepted click to DetailsActivity.onClick with the
 * clicked view; the view binding is kept but not read.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.DetailsActivity;
import com.quaratia.accesscontrol.ui.main.activity.DetailsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class DetailsActivityClickDelegate extends DebouncingOnClickListener {
  public final DetailsActivity_ViewBinding viewBinding;
  public final DetailsActivity target;

  public DetailsActivityClickDelegate(DetailsActivity_ViewBinding viewBinding, DetailsActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // The debouncing base class calls this only for clicks it lets through.
    target.onClick(p0);
  }
}
