/*
 * Forwards each click it receives to MainActivity.onClick with the same view, so the activity's
 * own handler decides what every click does.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity_ViewBinding;

public class MainClickListener extends ClickHandler {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
