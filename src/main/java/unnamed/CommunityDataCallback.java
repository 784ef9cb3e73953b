/*
 * Handles the reply that fills CommunityFragment's list. On either outcome it hides the loading
 * dialog and ends the list's loading state. On success it parses the body into CommunityMode and
 * replaces the fragment's rows with the returned list, then redraws. A failure or a non-zero
 * result code only shows a toast.
 */
package unnamed;

import com.quaratia.accesscontrol.fragment.CommunityFragment;
import com.quaratia.accesscontrol.mode.CommunityMode;

/**
 * The residents of the current home (Admin/GetOrderGoods) replace CommunityFragment's list.
 */
public class CommunityDataCallback extends ResponseCallback {
    public final CommunityFragment fragment;

    public CommunityDataCallback(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.error("CommunityFragment", "e=" + e);
        CommunityFragment.dismissLoadingDialog(fragment);
        if (fragment.listData != null) {
            fragment.listData.onLoadComplete();
        }
        ToastUtil.show("加载失败");
    }

    @Override
    public void onSuccess(HttpCall call, String body) {
        Logger.log("CommunityFragment", body);
        CommunityFragment.dismissLoadingDialog(fragment);
        // Without listData the reply is dropped once the dialog is hidden, and no rows are
        // changed.
        if (fragment.listData == null) {
            return;
        }
        fragment.listData.onLoadComplete();
        fragment.listData.setLoadResult(true, false);
        CommunityMode mode = JsonUtils.fromJson2(body, CommunityMode.class);
        // A null mode counts as a failed load. A non-zero ResCode shows the server's message
        // instead of the generic one, and the old rows stay.
        if (mode == null || mode.getResCode() != 0) {
            ToastUtil.show(mode == null ? "加载失败" : mode.getResMsg());
            return;
        }
        // Clearing before adding makes the reply replace the list rather than extend it; a null
        // list from the server leaves it empty.
        fragment.dataList.clear();
        if (mode.getList() != null) {
            fragment.dataList.addAll(mode.getList());
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
