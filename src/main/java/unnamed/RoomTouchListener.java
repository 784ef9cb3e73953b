package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.quaratia.accesscontrol.adapter.RoomnumberAdapter;

/**
 * A touch on the whole row: the select button shows pressed while the finger is down, and lifting
 * it picks the row as the button does (a room row returns the room to the screen that picked it).
 */
public class RoomTouchListener implements View.OnTouchListener {
    public final RoomnumberAdapter adapter;
    public final RoomnumberAdapter.ViewHolder holder;
    public final String housingId;
    public final String roomNumber;

    public RoomTouchListener(RoomnumberAdapter adapter, RoomnumberAdapter.ViewHolder holder, String housingId, String roomNumber) {
        this.adapter = adapter;
        this.holder = holder;
        this.housingId = housingId;
        this.roomNumber = roomNumber;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                holder.itemBuildingBut.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
                holder.itemBuildingBut.setPressed(false);
                RoomnumberAdapter.selectRoom(adapter, housingId, roomNumber);
                break;
            case MotionEvent.ACTION_CANCEL:
                holder.itemBuildingBut.setPressed(false);
                break;
        }
        return true;
    }
}
