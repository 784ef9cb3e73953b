/*
 * Responds to taps on child views of a room list row. Tapping the delete icon reads that row's
 * house record and asks the activity for a confirm dialog that carries the position and the
 * record's id fields.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.db.HouseListBean;
import com.quaratia.accesscontrol.ui.my.activity.MyRoomActivity;

public class MyRoomItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final MyRoomActivity activity;

    public MyRoomItemChildClickListener(MyRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is read from the activity's house adapter, not from the adapter argument, so
        // position must index that adapter's data.
        HouseListBean item = MyRoomActivity.getHouseAdapter(activity).getData().get(position);
        // Only iv_delete is handled. Taps on other child ids do nothing.
        switch (view.getId()) {
            case R.id.iv_delete:
                MyRoomActivity.showDialogFor(activity, "确认要删除该房间吗？", "取消", "确认",
                        position, item.getBuildingaccountscode(),item.getHousingid(),
                        item.getHouseholdid(),item.getHouseholdtype());
                break;
        }
    }
}
