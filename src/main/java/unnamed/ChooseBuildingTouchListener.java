package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.quaratia.accesscontrol.adapter.ChoiceBuildingAdapter;

/**
 * A touch on the whole row: the select button shows pressed while the finger is down, and lifting
 * it picks the row as the button does (a building row opens ChooseRoomActivity for its rooms).
 */
public class ChooseBuildingTouchListener implements View.OnTouchListener {
    public final ChoiceBuildingAdapter adapter;
    public final ChoiceBuildingAdapter.ViewHolder holder;
    public final String floorBuildingId;
    public final String floorBuildingName;

    public ChooseBuildingTouchListener(ChoiceBuildingAdapter adapter, ChoiceBuildingAdapter.ViewHolder holder, String floorBuildingId, String floorBuildingName) {
        this.adapter = adapter;
        this.holder = holder;
        this.floorBuildingId = floorBuildingId;
        this.floorBuildingName = floorBuildingName;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                holder.itemBuildingBut.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
                holder.itemBuildingBut.setPressed(false);
                ChoiceBuildingAdapter.openChooseRoomFor(adapter, floorBuildingId, floorBuildingName);
                break;
            case MotionEvent.ACTION_CANCEL:
                holder.itemBuildingBut.setPressed(false);
                break;
        }
        return true;
    }
}
