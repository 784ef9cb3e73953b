/*
 * Sends each click that the debouncing base class lets through to the choose-room activity's
 * onViewClicked, with the clicked view, so the activity can tell which control was pressed; the
 * view binding is kept beside the activity.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.ChooseRoomActivity;
import com.quaratia.accesscontrol.ui.main.activity.ChooseRoomActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ChooseRoomViewClickListener extends DebouncingOnClickListener {
    public final ChooseRoomActivity_ViewBinding binding;
    public final ChooseRoomActivity activity;

    public ChooseRoomViewClickListener(ChooseRoomActivity_ViewBinding viewBinding, ChooseRoomActivity chooseRoomActivity) {
        this.binding = viewBinding;
        this.activity = chooseRoomActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
