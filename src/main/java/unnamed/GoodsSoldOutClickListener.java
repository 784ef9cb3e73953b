package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.GoodsGroupAdapter;

/**
 * The buy button of a sold-out group-buy row only says so.
 */
public class GoodsSoldOutClickListener implements View.OnClickListener {
    public final GoodsGroupAdapter adapter;
    public final int position;

    public GoodsSoldOutClickListener(GoodsGroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToast("已售罄");
    }
}
