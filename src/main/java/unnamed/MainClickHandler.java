/*
 * Click handler holding a MainActivity and its view binding; each click goes straight to the
 * activity's onClick with the clicked view, so all branching happens in the activity.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity_ViewBinding;

public class MainClickHandler extends ClickHandler {

    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainClickHandler(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        activity.onClick(p1); // Delegate to activity's handler
    }
}
