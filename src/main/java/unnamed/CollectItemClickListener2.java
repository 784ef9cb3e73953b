/*
 * Handles child-view clicks in the favourites list of MyCollectActivity. A tap on the cancel
 * button deletes the matching CollectBean rows from the LitePal database and removes that row from
 * the adapter. Once the list has no items left, it shows an empty-state layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.db.CollectBean;
import com.quaratia.accesscontrol.ui.my.activity.MyCollectActivity;

import org.litepal.LitePal;

//数据集子项点击事件
public class CollectItemClickListener2 implements BaseQuickAdapter.OnItemChildClickListener {

    public final MyCollectActivity activity;

    public CollectItemClickListener2(MyCollectActivity myCollectActivity) {
        this.activity = myCollectActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                CollectBean item = MyCollectActivity.getCollectAdapter(activity).getItem(position);
                // Rows are deleted by the shopId and tel pair rather than by position, so every
                // stored row with that pair goes, duplicates included.
                LitePal.deleteAll(CollectBean.class, "shopId = ? and tel = ?", item.getShopId(), item.getTel());
                // The item is read before removal, because remove shifts the later positions down
                // by one.
                MyCollectActivity.getCollectAdapter(activity).remove(position);

                // The empty view is set only when the last row has just been removed.
                if (MyCollectActivity.getCollectAdapter(activity).getData().size() == 0) {
                    View notData = LayoutInflater.from(activity)
                            .inflate(R.layout.layout_collection_empty, null);
                    MyCollectActivity.getCollectAdapter(activity).setEmptyView(notData);
                }
                break;
            default:
                break;
        }

    }
}
