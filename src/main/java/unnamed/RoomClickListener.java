package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.RoomnumberAdapter;

/**
 * The select button of a row: a room row returns the room to the screen that picked it.
 */
public class RoomClickListener implements View.OnClickListener {
    public final RoomnumberAdapter adapter;
    public final String housingId;
    public final String roomNumber;

    public RoomClickListener(RoomnumberAdapter adapter, String housingId, String roomNumber) {
        this.adapter = adapter;
        this.housingId = housingId;
        this.roomNumber = roomNumber;
    }

    @Override
    public void onClick(View v) {
        RoomnumberAdapter.selectRoom(adapter, housingId, roomNumber);
    }
}
