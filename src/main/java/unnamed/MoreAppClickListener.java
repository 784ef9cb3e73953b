/*
 * Routes clicks from views wired by the ButterKnife binding to the more-apps activity's
 * onViewClicked. The debouncing base class filters rapid repeat clicks first.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MoreAppActivity;
import com.quaratia.accesscontrol.ui.main.activity.MoreAppActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MoreAppClickListener extends DebouncingOnClickListener {
  public final MoreAppActivity_ViewBinding binding;
  public final MoreAppActivity activity;

  public MoreAppClickListener(MoreAppActivity_ViewBinding binding, MoreAppActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
