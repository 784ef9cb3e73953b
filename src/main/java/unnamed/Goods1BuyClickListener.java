package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Locale;

import com.quaratia.accesscontrol.adapter.Goods1Adapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.GoodsMode;
import com.quaratia.accesscontrol.ui.main.activity.MallActivity;

/**
 * Buys one row of Goods1Adapter in the mall page, as GoodsBuyClickListener does for a group-buy row:
 * the page runs AppGoodsBuy with the product and activity goods ids once it has loaded.
 */
public class Goods1BuyClickListener implements View.OnClickListener {
    public final Goods1Adapter adapter;
    public final int position;

    public Goods1BuyClickListener(Goods1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row is read by position at click time.
        GoodsMode.ListBean goods = (GoodsMode.ListBean) Goods1Adapter.getGoodsList(adapter).get(position);
        Context context = Goods1Adapter.getContext(adapter);
        context.startActivity(new Intent(context, MallActivity.class).putExtra("url", "http://mall.example:8068/")
                .putExtra("productid", "" + goods.getProductid()).putExtra("class", "javascript:AppGoodsBuy('"
                        + jsString(goods.getProductid()) + "','" + jsString(goods.getActivegoodsid()) + "','" + jsString(MyApp.emptyText) + "')"));
    }

    /**
     * The content of a JavaScript single-quoted string: letters, digits, '_', '-' and '.' pass, every
     * other char becomes a backslash-u escape, so a value cannot end the quoted argument.
     */
    private static String jsString(Object value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
