/*
 * On a tap, opens the purchase screen for one HairSnap item, or shows a sold-out toast when the
 * stock count that applies is zero or less.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.HairSnapAdapter;
import com.quaratia.accesscontrol.mode.HairSnapBean;
import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

public class HairSnapClickListener2 implements View.OnClickListener {
    public final HairSnapAdapter adapter;
    public final HairSnapBean newPrivilege;

    public HairSnapClickListener2(HairSnapAdapter adapter, HairSnapBean newPrivilege) {
        this.adapter = adapter;
        this.newPrivilege = newPrivilege;
    }

    @Override
    public void onClick(View v) {
        // An ispurchaselimits of "0" checks getSurplusnum, and "1" checks getBuildsurplusnum. Any
        // other value, null included, does nothing, because equals is called on the literal.
        if ("0".equals(newPrivilege.getIspurchaselimits())) {
            if (newPrivilege.getSurplusnum() <= 0) {
                ToastUtil.showToast("已售罄");
            } else {
                // Both branches open ShoppActivity with the same arguments: the adapter's context,
                // the fixed value 3, the product id and the active goods id.
                ShoppActivity.start2(HairSnapAdapter.getContext(adapter), 3, newPrivilege.getProductid(),newPrivilege.getActivegoodsid());
            }
        } else if ("1".equals(newPrivilege.getIspurchaselimits())) {
            if (newPrivilege.getBuildsurplusnum() <= 0) {
                ToastUtil.showToast("已售罄");
            } else {
                ShoppActivity.start2(HairSnapAdapter.getContext(adapter), 3, newPrivilege.getProductid(),newPrivilege.getActivegoodsid());
            }
        }
    }
}
