/*
 * Click handler that deletes a house record. It shows a progress message on the room activity,
 * then sends a request to the delete endpoint with the building, housing and household
 * identifiers, the current user id as operator, and the household type. The reply goes to
 * DeleteHouseCallback, which is handed this listener. The position and dialog fields are not read
 * in onClick, but they travel with the listener to that callback.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.my.activity.MyRoomActivity;

public class DeleteHouseClickListener implements View.OnClickListener {
    public final MyRoomActivity activity;
    public final String buildingAccountsCode;
    public final String housingId;
    public final String householdId;
    public final String householdType;
    public final int position;
    public final AlertDialog dialog;

    public DeleteHouseClickListener(MyRoomActivity activity, String buildingAccountsCode,
        String housingId, String householdId, String householdType, int position, AlertDialog dialog) {
        this.activity = activity;
        this.buildingAccountsCode = buildingAccountsCode;
        this.housingId = housingId;
        this.householdId = householdId;
        this.householdType = householdType;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MyRoomActivity.showMessage(activity, "删除中");
        // deleteHouse
        HttpClient2.request().url("http://api.example:8068/api/HouseManage/DeleteHouse")
            .addParam("buildingaccountscode", buildingAccountsCode)
            .addParam("housingid", housingId)
            .addParam("householdid", householdId)
            .addParam("operatorid", MyApp.getUserId())
            .addParam("householdtype", householdType)
            .tag(this)
            .build().execute(new DeleteHouseCallback(this));
    }
}
