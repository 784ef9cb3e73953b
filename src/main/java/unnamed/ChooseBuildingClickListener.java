/*
 * Click on a row's select button; it opens the room choice for the floor building whose id and
 * name were fixed when the row was bound.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.ChoiceBuildingAdapter;

/**
 * The select button of a row: a building row opens ChooseRoomActivity for its rooms.
 */
public class ChooseBuildingClickListener implements View.OnClickListener {
    public final ChoiceBuildingAdapter adapter;
    public final String floorBuildingId;
    public final String floorBuildingName;

    public ChooseBuildingClickListener(ChoiceBuildingAdapter adapter, String floorBuildingId, String floorBuildingName) {
        this.adapter = adapter;
        this.floorBuildingId = floorBuildingId;
        this.floorBuildingName = floorBuildingName;
    }

    @Override
    public void onClick(View v) {
        // Lifting a touch on the whole row makes this same call, so both paths open the same
        // screen.
        ChoiceBuildingAdapter.openChooseRoomFor(adapter, floorBuildingId, floorBuildingName);
    }
}
