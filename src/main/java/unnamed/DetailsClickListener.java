/*
 * Forwards each click delivered through handleClick to the details activity's onClick, passing the
 * same view, and keeps the view binding alongside that activity.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.DetailsActivity;
import com.quaratia.accesscontrol.ui.main.activity.DetailsActivity_ViewBinding;

public class DetailsClickListener extends BindingClickListener {
  public final DetailsActivity_ViewBinding binding;
  public final DetailsActivity activity;

  public DetailsClickListener(DetailsActivity_ViewBinding actv, DetailsActivity act) {
    binding = actv;
    activity = act;
  }

  @Override
  public void handleClick(View view) {
activity.onClick(view);
  }
}
