/*
 * Debounced click listener that passes the clicked view on to
 * MyDoorControlActivity.onViewClicked(View), so one handler can serve several bound views.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.MyDoorControlActivity;
import com.quaratia.accesscontrol.ui.my.activity.MyDoorControlActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MyDoorControlClickListener extends DebouncingOnClickListener {
    public final MyDoorControlActivity_ViewBinding binding;
    public final MyDoorControlActivity activity;

    public MyDoorControlClickListener(MyDoorControlActivity_ViewBinding myDoorControlActivity_viewBinding, MyDoorControlActivity mTarget) {
        this.binding = myDoorControlActivity_viewBinding;
        this.activity = mTarget;
    }

    @Override
    public void doClick(View view) {
        // The binding field is kept, but only the activity and view are used here.
        this.activity.onViewClicked(view);
    }
}
