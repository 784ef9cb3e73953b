/*
 * Debounced click handler for HelpActivity's view binding. Clicks that get through the
 * DebouncingOnClickListener filter reach HelpActivity.onViewClicked along with the clicked view,
 * which selects what happens.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.HelpActivity;
import com.quaratia.accesscontrol.ui.my.activity.HelpActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class HelpClickListener3 extends DebouncingOnClickListener {
  public final HelpActivity_ViewBinding binding;

  public final HelpActivity activity;

  public HelpClickListener3(HelpActivity_ViewBinding visible, HelpActivity goBack) {
    this.binding = visible;
    this.activity = goBack;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
