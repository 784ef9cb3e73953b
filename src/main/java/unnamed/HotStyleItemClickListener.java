package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.HotStyleAdapter;
import com.quaratia.accesscontrol.mode.HotStyleBean;
import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

/**
 * Opens the purchase screen for one hot-style item unless its remaining stock has run out, as
 * HairSnapClickListener2 does for a snap-up row.
 */
public class HotStyleItemClickListener implements View.OnClickListener {
    public final HotStyleAdapter adapter;
    public final HotStyleBean bean;

    public HotStyleItemClickListener(HotStyleAdapter adapter, HotStyleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Limit flag "0" checks getSurplusnum and "1" getBuildsurplusnum, as the row's sold-out
        // overlay does; any other value makes the click do nothing.
        int left;
        if ("0".equals(bean.getIspurchaselimits())) {
            left = bean.getSurplusnum();
        } else if ("1".equals(bean.getIspurchaselimits())) {
            left = bean.getBuildsurplusnum();
        } else {
            return;
        }
        if (left <= 0) {
            ToastUtil.showToast("已售罄");
        } else {
            ShoppActivity.start2(HotStyleAdapter.getContext(adapter), 3, bean.getProductid(), bean.getActivegoodsid());
        }
    }
}
