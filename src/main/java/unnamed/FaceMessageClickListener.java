/*
 * Routes every click received by handleClick to the face message activity's onViewClicked with the
 * clicked view, holding the binding and activity it was constructed with.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.FaceMessageActivity;
import com.quaratia.accesscontrol.ui.my.activity.FaceMessageActivity_ViewBinding;

public class FaceMessageClickListener extends BindingClickListener {
  public final FaceMessageActivity_ViewBinding binding;
  public final FaceMessageActivity activity;

  public FaceMessageClickListener(FaceMessageActivity_ViewBinding viewBinding, FaceMessageActivity act) {
    binding = viewBinding;
    activity = act;
  }

  @Override
  public void handleClick(View view) {
activity.onViewClicked(view);
  }
}
