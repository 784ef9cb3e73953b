/*
 * Passes every click received through handleClick to the main activity's onClick with the same
 * view, keeping that activity's view binding alongside it.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity_ViewBinding;

public class MainClickListener2 extends BindingClickListener {
  public final MainActivity_ViewBinding binding;
  public final MainActivity activity;

  public MainClickListener2(MainActivity_ViewBinding viewBinding, MainActivity act) {
    binding = viewBinding;
    activity = act;
  }

  @Override
  public void handleClick(View view) {
activity.onClick(view);
  }
}
