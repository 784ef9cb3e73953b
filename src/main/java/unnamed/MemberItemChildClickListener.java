/*
 * Handles child-view clicks in two modes, chosen by the constructor. With an activity, it works on
 * AddMemberActivity's list of homes; otherwise it works on one home's residents using the data
 * passed in. Only one mode's fields are set, and onItemChildClick branches on whether activity is
 * null. Both paths start a screen for a result, so AddMemberActivity gets REQUEST_CODE_FIRST or
 * REQUEST_CODE_THIRD back in onActivityResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.MemberList1Adapter;
import com.quaratia.accesscontrol.adapter.MemberListAdapter;
import com.quaratia.accesscontrol.mode.MemberListBean;
import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;
import com.quaratia.accesscontrol.ui.my.activity.AddMemberActivity;
import com.quaratia.accesscontrol.ui.my.activity.KeyManagerActivity;

import java.util.List;

/**
 * Child clicks of AddMemberActivity's lists. On a home row (built with the activity) "add resident"
 * opens AddHouseholdsActivity. On a resident row (built with the home's adapter, its residents, the
 * home and the residents' adapter) "details" shows the resident, "delete" asks to remove the
 * resident, and "key management" opens KeyManagerActivity for the resident's key. The user is the
 * first resident of each home.
 */
public class MemberItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AddMemberActivity activity;
    public final MemberListAdapter adapter;
    public final List<MemberListBean.GetHouseHoldResultListBean> members;
    public final MemberListBean home;
    public final MemberList1Adapter memberAdapter;

    /**
     * Home-list mode: the resident fields stay null, so onItemChildClick takes the activity
     * branch.
     */
    public MemberItemChildClickListener(AddMemberActivity activity) {
        this.activity = activity;
        this.adapter = null;
        this.members = null;
        this.home = null;
        this.memberAdapter = null;
    }

    /**
     * Resident-list mode: activity is null, and position is used to index members, so members must
     * be the list the clicked adapter shows.
     */
    public MemberItemChildClickListener(MemberListAdapter adapter, List<MemberListBean.GetHouseHoldResultListBean> members,
                                        MemberListBean home, MemberList1Adapter memberAdapter) {
        this.activity = null;
        this.adapter = adapter;
        this.members = members;
        this.home = home;
        this.memberAdapter = memberAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        if (activity != null) {
            // The home is read from the activity's own adapter rather than from quickAdapter, so
            // position has to index that adapter's data.
            MemberListBean house = AddMemberActivity.getAdapter(activity).getItem(position);
            switch (view.getId()) {
                case R.id.iv_add_resident:
                case R.id.tv_add_resident:
                    Intent intent = new Intent(activity, AddHouseholdsActivity.class);
                    // Passed as an int, so the receiving screen must read it with getIntExtra.
                    intent.putExtra("title", 1);
                    intent.putExtra("buildingid", house.getBuildingid());
                    intent.putExtra("housingid", house.getHousingid());
                    intent.putExtra("floorbuildingid", house.getFloorbuildingid());
                    intent.putExtra("unitid", house.getUnitid());
                    // The user's role in this home, taken from the home's first resident.
                    intent.putExtra("my_householdtype", myHouseholdType(house));
                    activity.startActivityForResult(intent, AddMemberActivity.REQUEST_CODE_FIRST);
                    break;
            }
            // Returning here keeps the resident branch, whose fields are null in this mode, from
            // running.
            return;
        }
        // Resident-list mode: the clicked resident, picked by its position in members.
        MemberListBean.GetHouseHoldResultListBean member = members.get(position);
        switch (view.getId()) {
            case R.id.tv_details:
                MemberListAdapter.openTenantDetails(adapter, member);
                break;
            case R.id.iv_delete:
                // The building and housing ids come from the home, and the household id and type
                // come from the clicked resident; memberAdapter and position go along with them.
                MemberListAdapter.confirmDelete(adapter, home.getBuildingid(), home.getHousingid(),
                        member.getHouseholdid(), member.getHouseholdtype(), memberAdapter, position);
                break;
            case R.id.iv_key_management:
                // The adapter's context is cast to Activity because startActivityForResult needs
                // one, so the list must be shown inside an activity.
                Activity host = (Activity) MemberListAdapter.getContext(adapter);
                Intent intent = new Intent(host, KeyManagerActivity.class);
                // householdtype carries the user's own role in the home and householdtype1 the
                // clicked resident's, so KeyManagerActivity receives both.
                intent.putExtra("householdtype", myHouseholdType(home));
                intent.putExtra("householdtype1", member.getHouseholdtype());
                intent.putExtra("householdid", member.getHouseholdid());
                intent.putExtra("proposer", member.getFullname());
                intent.putExtra("housingid", home.getHousingid());
                intent.putExtra("unitid", home.getUnitid());
                intent.putExtra("valid", member.getUserkeystate());
                // buildingaccountscode carries the building id.
                intent.putExtra("buildingaccountscode", home.getBuildingid());
                intent.putExtra("address", home.getUnitname());
                intent.putExtra("buildingname", home.getBuildingname());
                // For example, floor building "3栋", unit "2单元" and room "101" give "3栋 2单元 101室".
                intent.putExtra("housename", home.getFloorbuildingname() + " " + home.getUnitname() + " " + home.getRoomnumber() + "室");
                // REQUEST_CODE_THIRD lets the activity tell this result apart from the
                // add-resident result.
                host.startActivityForResult(intent, AddMemberActivity.REQUEST_CODE_THIRD);
                break;
        }
    }

    /**
     * The user's own household type in the home: that of its first resident, "0" (tenant) if none.
     */
    private static String myHouseholdType(MemberListBean house) {
        List<MemberListBean.GetHouseHoldResultListBean> list = house.getGetHouseHoldResultList();
        // Only the first entry is read, so the order of the list decides the result.
        return list == null || list.isEmpty() ? "0" : list.get(0).getHouseholdtype();
    }
}
