/*
 * Receives the result of MyAddressActivity's address list request. Each outcome first calls a
 * matching refresh method on the activity. Success replaces the activity's address list with the
 * response list and notifies the adapter. The no-network, parameter-error and request-error cases
 * show a fixed toast.
 */
package unnamed;

import com.quaratia.accesscontrol.mode.AddressProtocal;
import com.quaratia.accesscontrol.ui.main.activity.MyAddressActivity;

public class MyAddressCallback implements ResultCallback {
    public final MyAddressActivity addressActivity;

    public MyAddressCallback(MyAddressActivity activity) {
        this.addressActivity = activity;
    }

    @Override
    public void onSuccess(GsonBaseProtocal result) {
        MyAddressActivity.refreshAfterSuccess(addressActivity);
        // The cast throws ClassCastException if the result is not an AddressProtocal.
        AddressProtocal addressProtocal = (AddressProtocal) result;

        // Clearing first makes each success replace the list rather than append to it. A null or
        // empty response leaves the list empty, and notifyDataSetChanged still runs so the adapter
        // shows that.
        if (!MyAddressActivity.getAddressList(addressActivity).isEmpty()) {
            MyAddressActivity.getAddressList(addressActivity).clear();
        }
        if (addressProtocal.getList() != null) {
            if (addressProtocal.getList().size() > 0) {
                MyAddressActivity.getAddressList(addressActivity).addAll(addressProtocal.getList());
            }
        }

        MyAddressActivity.getAdapter(addressActivity).notifyDataSetChanged();
    }

    @Override
    public void onNoNetwork() {
        MyAddressActivity.refreshAfterNoNetwork(addressActivity);
        ToastUtil.show("没有网络");
    }

    @Override
    public void onParamError(String resMsg) {
        // resMsg is not shown, and the toast text is always the same.
        MyAddressActivity.refreshAfterParamError(addressActivity);
        ToastUtil.show("参数错误");
    }

    @Override
    public void onRequestError() {
        MyAddressActivity.refreshAfterRequestError(addressActivity);
        ToastUtil.show("请求错误 ");
    }
}
