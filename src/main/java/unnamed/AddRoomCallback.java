/*
 * Handles the server reply after a room is picked in MyAddressActivity. With ResCode 0 it stores
 * the room's household type, building, unit and village coordinates in MyApp and SharedPrefs,
 * hands the building name and ids back to the caller as an OK result, and closes the activity.
 * Both outcomes first call one of the activity's refresh methods, and a failed request shows the
 * network error toast.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.AddressProtocal;
import com.quaratia.accesscontrol.ui.main.activity.MyAddressActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AddRoomCallback extends ResponseCallback {
    public final MyAddressItemClick owner;
    public final AddressProtocal.ListBean room;

    public AddRoomCallback(MyAddressItemClick owner, AddressProtocal.ListBean room) {
        this.owner = owner;
        this.room = room;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        MyAddressActivity.refreshAfterA(this.owner.activity);
        ToastUtil.show(this.owner.activity.getString(R.string.net_err));
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        Log.d(MyAddressActivity.getTag(), "add myRoom: " + s);
        MyAddressActivity.refreshAfterB(this.owner.activity);

        try {
            JSONObject json = new JSONObject(s);
            // optInt yields 0 when ResCode is absent, so a reply without it takes the success
            // branch. A body that is not JSON throws and is only printed, after the refresh has
            // already run.
            int resCode = json.optInt("ResCode");
            ToastUtil.show(json.optString("ResMsg"));
            if (resCode == 0) {
                Intent intent = new Intent();
                // The four names are joined with commas: building A, floor 3, unit 2, room 101
                // gives "A,3,2,101". housename below joins them with spaces and adds 室, giving "3
                // 2 101室".
                intent.putExtra("buildingname", (this.room.getBuildingname() + "," + this.room.getFloorbuildingname() + "," + this.room.getUnitname() + "," + this.room.getRoomnumber()));
                intent.putExtra("buildingaccountscode", this.room.getBuildingid());
                intent.putExtra("housingid", this.room.getHousingid());
                intent.putExtra("householdid", this.room.getHouseholdid());
                MyApp.setHouseholdType(this.room.getHouseholdtype());
                MyApp.setBuildingId(this.room.getBuildingid());
                MyApp.setVillageLongitude(this.room.getXqjd());
                MyApp.setVillageLatitude(this.room.getXqwd());
                SharedPrefs.getInstance().putString("unitname", this.room.getUnitname());
                SharedPrefs.getInstance().putString("housename", this.room.getFloorbuildingname() + " " + this.room.getUnitname() + " " + this.room.getRoomnumber() + "室");
                MyApp.setUnitId(this.room.getUnitid());
                // -1 is Activity.RESULT_OK.
                this.owner.activity.setResult(-1, intent);
                this.owner.activity.finish();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

    }
}
