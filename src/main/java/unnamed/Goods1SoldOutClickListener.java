package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.Goods1Adapter;

/**
 * The buy button of a sold-out row only says so, as GoodsSoldOutClickListener does.
 */
public class Goods1SoldOutClickListener implements View.OnClickListener {
    public final Goods1Adapter adapter;

    public Goods1SoldOutClickListener(Goods1Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToast("已售罄");
    }
}
