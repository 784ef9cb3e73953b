/*
 * Debounced click listener made from a main activity view binding; each click the base
 * DebouncingOnClickListener passes to doClick goes on unchanged to the activity's onClick.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MainClickListener3 extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainClickListener3(MainActivity_ViewBinding target, MainActivity activity) {
        super();
        this.binding=target;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        // The activity gets the clicked view and must work out from it which control was tapped.
        activity.onClick(v);
    }
}
