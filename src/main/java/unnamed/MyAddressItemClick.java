/*
 * Handles a tap on an address row. It shows a progress message and posts the user id with that
 * row's building, floor, unit and room ids to make the address the current housing.
 * AddRoomCallback handles the reply and receives both this listener and the chosen entry.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.AddressProtocal;
import com.quaratia.accesscontrol.ui.main.activity.MyAddressActivity;

public class MyAddressItemClick implements BaseQuickAdapter.OnItemClickListener {
    public final MyAddressActivity activity;

    public MyAddressItemClick(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the activity's address list, so that list must line up with the
        // adapter's rows.
        AddressProtocal.ListBean bean = (AddressProtocal.ListBean) MyAddressActivity.getAddressList(activity).get(position);
        MyAddressActivity.showMessage(activity, "更改中");
        HttpClient2.newRequest().url("http://service.backend.example:8068/api/Village/AddCurrentHousing")
                .param("appuserid", MyApp.getUserId())
                .param("buildingid", bean.getBuildingid())
                .param("floorbuildingid", bean.getFloorbuildingid())
                .param("unitid", bean.getUnitid())
                .param("roomnumber", bean.getRoomnumber())
                .tag(this)
                .build().execute(new AddRoomCallback(this, bean));
    }
}
