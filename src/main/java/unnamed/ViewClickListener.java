/*
 * Forwards clicks on the face-message screen's bound views to the activity's onViewClicked, which
 * receives the clicked view to tell them apart. ButterKnife's debouncing base class filters out
 * rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.FaceMessageActivity;
import com.quaratia.accesscontrol.ui.my.activity.FaceMessageActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ViewClickListener extends DebouncingOnClickListener {
    public final FaceMessageActivity_ViewBinding binding;
    public final FaceMessageActivity activity;

    public ViewClickListener(FaceMessageActivity_ViewBinding binding, FaceMessageActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }
