/*
 * Forwards debounced clicks to MyCollectAndIntegralActivity.onViewClicked, after ButterKnife has
 * filtered out rapid repeat taps.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.MyCollectAndIntegralActivity;
import com.quaratia.accesscontrol.ui.my.activity.MyCollectAndIntegralActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MyCollectClickListener extends DebouncingOnClickListener {
    public final MyCollectAndIntegralActivity_ViewBinding binding;
    public final MyCollectAndIntegralActivity activity;

    public MyCollectClickListener(MyCollectAndIntegralActivity_ViewBinding binding, MyCollectAndIntegralActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is passed unchanged, so the activity can branch on which bound view
        // fired.
        activity.onViewClicked(p0);
    }
}
