/*
 * Opens the merchant details screen for a tapped entry in the collection list, passing the saved
 * shop data along so the next screen has it at start.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaratia.accesscontrol.db.CollectBean;
import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity;
import com.quaratia.accesscontrol.ui.my.activity.MyCollectActivity;

public class CollectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public CollectItemClickListener(MyCollectActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent;
    // The item is taken from the activity's own collect adapter rather than the adapter argument,
    // so position must index that adapter.
    CollectBean entity = MyCollectActivity.getCollectAdapter(activity).getItem(position);
    intent = new Intent(activity, MerchantDetailsActivity.class);
    // Shop id, coordinates, image, name, location name, label and distance are copied one to one
    // from the saved bean into extras under these keys.
    intent.putExtra("id", entity.getShopId());
    intent.putExtra("M_Longitude", entity.getM_Longitude());
    intent.putExtra("M_Latitude", entity.getM_Latitude());
    intent.putExtra("M_Image", entity.getM_Image());
    intent.putExtra("M_Name", entity.getM_Name());
    intent.putExtra("M_LocatName", entity.getM_LocatName());
    intent.putExtra("M_Label", entity.getM_Label());
    intent.putExtra("M_Distance", entity.getM_Distance());
    activity.startActivity(intent);
  }

  public final MyCollectActivity activity;
}
