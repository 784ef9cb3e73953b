/*
 * Debounced click listener for VoiceChatViewActivity: each accepted click goes to onViewClicked
 * with the clicked view, and the view binding is stored but not read.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.VoiceChatViewActivity;
import com.quaratia.accesscontrol.ui.main.activity.VoiceChatViewActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class VoiceChatViewClickDelegate extends DebouncingOnClickListener {
  public final VoiceChatViewActivity_ViewBinding viewBinding;
  public final VoiceChatViewActivity target;

  public VoiceChatViewClickDelegate(VoiceChatViewActivity_ViewBinding viewBinding,
      VoiceChatViewActivity target) {
    this.viewBinding = viewBinding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // The debouncing base class calls this only for clicks it lets through.
    target.onViewClicked(p0);
  }
}
