/*
 * Opens the mall screen for one product when a buy view is tapped. At click time it reads the
 * product at the stored position from the adapter's goods list and passes its id, plus a
 * javascript: call string built from it, as intent extras. Every value placed inside the script's
 * single-quoted arguments goes through jsString first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.Locale;

import com.quaratia.accesscontrol.adapter.GoodsGroupAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.main.activity.MallActivity;

/**
 * 商品购买点击事件
 *
 */
public class GoodsBuyClickListener implements View.OnClickListener {
	/**
	 * 商品适配器
	 */
	public final GoodsGroupAdapter adapter;
	/**
	 * 对应位置
	 */
	public final int position;

	/**
	 * 构建商品购买点击事件
	 * @param adapter
	 * 商品适配器
	 * @param position
	 * 对应位置
	 */
	public GoodsBuyClickListener(GoodsGroupAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		// The goods list is read when the click happens, not when the listener is built, so
		// position must still index that list then. The script calls AppGoodsBuy with the product
		// id, the active goods id and the app's shared empty-text value.
		GoodsGroupAdapter.getContext(adapter).startActivity(new Intent(GoodsGroupAdapter.getContext(adapter), MallActivity.class).putExtra("url", "http://mall.example:8068/"
		).putExtra("productid", "" + GoodsGroupAdapter.getGoodsList(adapter).get(position).getProductid()).putExtra("class", "javascript:" +
			"AppGoodsBuy('" + jsString(GoodsGroupAdapter.getGoodsList(adapter).get(position).getProductid()) + "','" + jsString(GoodsGroupAdapter.getGoodsList(adapter).get(position).getActivegoodsid()) + "','"  + jsString(MyApp.emptyText) + "')"));
	}

	/**
	 * 转换为 JavaScript 单引号字符串字面量的内容
	 */
	private static String jsString(Object value) {
		// String.valueOf turns a null value into the text "null", so the loop always has a string
		// to walk.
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
