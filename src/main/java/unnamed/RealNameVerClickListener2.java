/*
 * Relays debounced clicks from the real-name verification screen's bound views to the activity's
 * onViewClicked, passing the view as given so the activity can tell which one was tapped. The
 * binding it holds is not read by doClick.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class RealNameVerClickListener2 extends DebouncingOnClickListener {
    public final RealNameVerActivity_ViewBinding binding;
    public final RealNameVerActivity activity;

    public RealNameVerClickListener2(RealNameVerActivity_ViewBinding binding, RealNameVerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
