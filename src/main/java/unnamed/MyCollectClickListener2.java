package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.MyCollectAndIntegralActivity;
import com.quaratia.accesscontrol.ui.my.activity.MyCollectAndIntegralActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener whose doClick passes each accepted click on its view to
 * MyCollectAndIntegralActivity.onViewClicked. The view is passed, so the activity can branch on
 * which view was tapped, and clicks within the debounce window never reach the activity.
 */
public class MyCollectClickListener2 extends DebouncingOnClickListener {

    public final MyCollectAndIntegralActivity_ViewBinding binding;
    public final MyCollectAndIntegralActivity activity;

    public MyCollectClickListener2(MyCollectAndIntegralActivity_ViewBinding binding, MyCollectAndIntegralActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
