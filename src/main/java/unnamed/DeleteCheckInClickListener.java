/*
 * Sends a request to delete a household member's check-in when clicked. The click posts the
 * building account, housing, household and household-type ids together with the current user as
 * operator. The reply goes to DeleteCheckInCallback, which is given this listener and so can reach
 * the dialog, both adapters and the row position stored here.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.adapter.MemberList1Adapter;
import com.quaratia.accesscontrol.adapter.MemberListAdapter;
import com.quaratia.accesscontrol.global.MyApp;

public class DeleteCheckInClickListener implements View.OnClickListener {
    public final MemberListAdapter adapter;
    public final String buildingAccountsCode;
    public final String housingId;
    public final String householdId;
    public final String householdType;
    public final AlertDialog dialog;
    public final MemberList1Adapter memberList1Adapter;
    public final int position;

    public DeleteCheckInClickListener(MemberListAdapter adapter, String buildingAccountsCode, String housingId, String householdId, String householdType, AlertDialog dialog, MemberList1Adapter memberList1Adapter, int position) {
        this.adapter = adapter;
        this.buildingAccountsCode = buildingAccountsCode;
        this.housingId = housingId;
        this.householdId = householdId;
        this.householdType = householdType;
        this.dialog = dialog;
        this.memberList1Adapter = memberList1Adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The operator id is read from MyApp when the click happens, not when the listener is
        // built. The request is tagged with the adapter's context.
        HttpUtils.post().url("http://api.example:8068/api/HouseholdManage/DeleteCheckIn").addParam("buildingaccountscode", buildingAccountsCode)
                .addParam("housingid", housingId).addParam("householdid", householdId).addParam("operatorid", MyApp.getUserId()).addParam("householdtype", householdType)
                .tag(MemberListAdapter.getContext(adapter)).build().execute(new DeleteCheckInCallback(this));
    }
}
