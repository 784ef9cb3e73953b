/*
 * ButterKnife debounced click binding for the my-room screen. Each click that passes the debounce
 * hands its view to the activity's onClickViewd.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.MyRoomActivity;
import com.quaratia.accesscontrol.ui.my.activity.MyRoomActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MyRoomClickListener extends DebouncingOnClickListener {
    public final MyRoomActivity_ViewBinding binding;
    public final MyRoomActivity activity;

    public MyRoomClickListener(MyRoomActivity_ViewBinding binding, MyRoomActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickViewd(v);
    }
}
