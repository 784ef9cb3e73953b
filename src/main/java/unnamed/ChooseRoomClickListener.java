/*
 * A debounced click listener built by the room-selection view binding; each click that gets
 * through the debounce is passed, with its view, to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaratia.accesscontrol.ui.main.activity.ChooseRoomActivity;
import com.quaratia.accesscontrol.ui.main.activity.ChooseRoomActivity_ViewBinding;

public class ChooseRoomClickListener extends DebouncingOnClickListener {
    public final ChooseRoomActivity_ViewBinding binding;
    public final ChooseRoomActivity activity;

    public ChooseRoomClickListener(ChooseRoomActivity_ViewBinding binding, ChooseRoomActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onViewClicked(view);
    }

}
