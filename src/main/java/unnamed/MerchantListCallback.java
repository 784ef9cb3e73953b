/*
 * Applies one page of the merchant reply to MerchantFrag. The fragment's pageIndex says which page
 * came back, and maxPage from the reply decides whether more can load. Canceled calls are ignored,
 * and so are fragments whose list view is gone.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.fragment.MerchantFrag;
import com.quaratia.accesscontrol.mode.MerchantMode;

/**
 * One page of MerchantFrag's merchants: page 1 replaces the list, later pages are appended; an
 * empty first page shows the no-data view, a failure the network view with its retry button.
 */
public class MerchantListCallback extends ResponseCallback {
    public final MerchantFrag fragment;

    public MerchantListCallback(MerchantFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.e(MerchantFrag.getLogTag(fragment), "e=" + e);
        // A null listData means there are no views to update, so the reply is dropped.
        if (call.isCanceled() || fragment.listData == null) {
            return;
        }
        fragment.listData.onLoadComplete();
        fragment.listData.setVisibility(View.GONE);
        fragment.errImg.setImageResource(R.drawable.mbe_network);
        fragment.errView.setVisibility(View.VISIBLE);
        fragment.errBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        Logger.d(MerchantFrag.getLogTag(fragment), "merchants, s=" + s);
        if (call.isCanceled() || fragment.listData == null) {
            return;
        }
        MerchantMode mode = JsonUtils.fromJson2(s, MerchantMode.class);
        fragment.listData.onLoadComplete();
        // The list is cleared before the reply is checked, so a failed or unparsable page-1 reply
        // empties the list and shows the no-data view below.
        if (fragment.pageIndex == 1) {
            fragment.merchants.clear();
        }
        if (mode != null && mode.getResCode() == 0 && mode.getInfoList() != null) {
            // maxPage is updated only from a valid reply, so an invalid one keeps the previous
            // limit.
            fragment.maxPage = mode.getMaxPageIndex();
            fragment.merchants.addAll(mode.getInfoList());
        }
        // Example: pageIndex 2 with maxPage 3 reports an appended page that can still load more,
        // while pageIndex 3 stops paging.
        fragment.listData.setLoadResult(fragment.pageIndex == 1, fragment.pageIndex < fragment.maxPage);
        fragment.adapter.notifyDataSetChanged();
        if (fragment.merchants.isEmpty()) {
            fragment.listData.setVisibility(View.GONE);
            fragment.errImg.setImageResource(R.drawable.mbe_nodata);
            fragment.errView.setVisibility(View.VISIBLE);
            fragment.errBtn.setVisibility(View.GONE);
        }
    }
}
