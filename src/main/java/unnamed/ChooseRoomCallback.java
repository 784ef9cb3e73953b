/*
 * Handles the reply to a room-list request for a ChooseRoomActivity. On success it parses a JSON
 * array of units into two lists held by the activity, builds a ChooseRoomVPAdapter over them, and
 * links the tab bar to the pager. On failure it refreshes the view and shows a toast. The four ids
 * given at construction are passed unchanged to the adapter.
 */
package unnamed;

import com.quaratia.accesscontrol.adapter.ChooseRoomVPAdapter;
import com.quaratia.accesscontrol.ui.main.activity.ChooseRoomActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseRoomCallback extends ResponseCallback {
    public final  String communityId ;
    public final  String buildingId ;
    public final  String floorId ;
    public final  String doorType ;
    public final ChooseRoomActivity activity;

    public ChooseRoomCallback(ChooseRoomActivity activity,  String communityId,  String buildingId,  String floorId,  String doorType) {
        this.activity = activity;
        this.communityId = communityId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.doorType = doorType;

    }

    @Override
    public void onFailure(HttpCall httpCall, Exception e) {
        ChooseRoomActivity.refreshView(this.activity);
        ToastUtil.show("加载异常...");
    }

    @Override
    public void onSuccess(HttpCall httpCall, String s) {
        ChooseRoomActivity.refreshData(this.activity);
        Logger.log("ChooseRoomActivity", s);
        try {
            JSONArray jsonArray = new JSONArray(s);

            // Each element must be an object with "unitid" and "unitname". A missing key throws
            // JSONException, which ends the loop, but the entries added before it stay and the
            // adapter below is still built.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                String unitId = jsonObject.getString("unitid");
                String unitName = jsonObject.getString("unitname");
                // Both lists are filled at index i, so a unit's name and its id sit at the same
                // position.
                ChooseRoomActivity.getRoomNumbers(this.activity).add(i, unitName);
                ChooseRoomActivity.getUnitNames(this.activity).add(i, unitId);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ChooseRoomVPAdapter roomVPAdapter = new ChooseRoomVPAdapter(this.activity.getSupportFragmentManager(),
                ChooseRoomActivity.getRoomNumbers(this.activity), ChooseRoomActivity.getUnitNames(this.activity), communityId,
                buildingId, floorId, doorType);
        this.activity.chooseRoomVp.setAdapter(roomVPAdapter);
        this.activity.chooseRoomTab.setupWithViewPager(this.activity.chooseRoomVp);
    }
}
