/*
 * Debounced click listener for ModifyPasswordActivity: each accepted click goes to onViewClicked
 * with the clicked view, and the view binding is stored but not read.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.ModifyPasswordActivity;
import com.quaratia.accesscontrol.ui.my.activity.ModifyPasswordActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ModifyPasswordClickDelegate extends DebouncingOnClickListener {
  public final ModifyPasswordActivity_ViewBinding viewBinding;
  public final ModifyPasswordActivity target;

  public ModifyPasswordClickDelegate(ModifyPasswordActivity_ViewBinding viewBinding,
      ModifyPasswordActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // The debouncing base class calls this only for clicks it lets through.
    target.onViewClicked(p0);
  }
}
