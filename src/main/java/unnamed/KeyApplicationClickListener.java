/*
 * Opens KeyManagerActivity for a tapped key-application row. The household, applicant and key
 * state come from the fragment's list at the clicked position, while the housing, unit and
 * building values come from MyApp and SharedPrefs. The result returns to the fragment under
 * request code 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaratia.accesscontrol.fragment.KeyApplicationFragment;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.GetUserKeyApplyProtocal;
import com.quaratia.accesscontrol.ui.my.activity.KeyManagerActivity;

public class KeyApplicationClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final KeyApplicationFragment fragment;

    public KeyApplicationClickListener(KeyApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GetUserKeyApplyProtocal.UserKeyApplyModelListBean listBean = KeyApplicationFragment.getUserKeyApplyList(fragment).get(position);
        Intent intent = new Intent(fragment.getActivity(), KeyManagerActivity.class);
        // householdtype is always "2" here, while the row's own type goes into householdtype1.
        intent.putExtra("householdtype", "2");
        intent.putExtra("householdtype1", listBean.getHouseholdtype());
        intent.putExtra("householdid", listBean.getHouseholdid());
        intent.putExtra("proposer", listBean.getFullname());
        // Takes the second comma-separated part, so the stored housing id must contain a comma or
        // the array index throws.
        intent.putExtra("housingid", MyApp.getHousingId().split(",")[1]);
        intent.putExtra("unitid", MyApp.getUnitId());
        intent.putExtra("valid", listBean.getUserkeystate());
        intent.putExtra("buildingaccountscode", MyApp.getBuildingId());
        intent.putExtra("address", SharedPrefs.getInstance().getStringOrEmpty("unitname"));
        // Takes the part before the first comma; a name with no comma is passed whole.
        intent.putExtra("buildingname", MyApp.getBuildingName().split(",")[0]);
        intent.putExtra("housename", SharedPrefs.getInstance().getStringOrEmpty("housename"));
        fragment.startActivityForResult(intent, 3);
    }
}
