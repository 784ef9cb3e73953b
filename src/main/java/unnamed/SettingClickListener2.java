/*
 * Debounced click handler that forwards each accepted click on a bound view to the settings
 * activity's onViewClicked, which receives the view so it can tell which control was pressed.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.SettingActivity;
import com.quaratia.accesscontrol.ui.my.activity.SettingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SettingClickListener2 extends DebouncingOnClickListener {
  public SettingClickListener2(SettingActivity_ViewBinding binding, SettingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

  public final SettingActivity_ViewBinding binding;
  public final SettingActivity activity;
}
