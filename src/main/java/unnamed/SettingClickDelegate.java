/*
 * Debounced click listener for SettingActivity that passes each accepted click to onViewClicked
 * with the clicked view; the view binding is kept but not read.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.SettingActivity;
import com.quaratia.accesscontrol.ui.my.activity.SettingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SettingClickDelegate extends DebouncingOnClickListener {
  public final SettingActivity_ViewBinding viewBinding;
  public final SettingActivity target;

  public SettingClickDelegate(SettingActivity_ViewBinding viewBinding, SettingActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // The debouncing base class calls this only for clicks it lets through.
    target.onViewClicked(p0);
  }
}
