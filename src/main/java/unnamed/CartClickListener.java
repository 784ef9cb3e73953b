package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.GoodsGroupAdapter;

/**
 * "Add to cart" on a group-buy row: one piece at the row's activity price.
 */
public class CartClickListener implements View.OnClickListener {
    public final GoodsGroupAdapter adapter;
    public final int position;

    public CartClickListener(GoodsGroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        GoodsGroupAdapter.addGoodsToCart(adapter, position, GoodsGroupAdapter.getGoodsList(adapter).get(position).getActivityprice());
    }
}
