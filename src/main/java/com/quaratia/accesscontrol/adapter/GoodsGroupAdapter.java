/*
 * Feeds a ListView-style widget with one row per entry of a list. getView reuses a recycled row's
 * holder from the view tag, fills the texts, and loads the image with Glide. Depending on the
 * remaining count, it attaches a sold-out listener or attaches buy and cart listeners, each given
 * the adapter and the row position. The cart listener calls back into addGoodsToCart. That method
 * sends an add-to-cart request through HttpClient2 and hands the response to AddCartCallback.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.GoodsMode;

import java.util.List;

import unnamed.AddCartCallback;
import unnamed.CartClickListener;
import unnamed.GoodsBuyClickListener;
import unnamed.GoodsSoldOutClickListener;
import unnamed.HttpClient2;
import unnamed.SharedPrefs;
import com.bumptech.glide.Glide;

public class GoodsGroupAdapter extends BaseAdapter {

    public Context context;
    public List<GoodsMode.TodaylistBean> goodsList;
    /**
     * Created once in the constructor from the context and reused for every row.
     */
    public LayoutInflater inflater;

    public GoodsGroupAdapter(Context context, List<GoodsMode.TodaylistBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
        inflater = LayoutInflater.from(context);
    }

    // Accessors used by the item click listeners
    public static List<GoodsMode.TodaylistBean> getGoodsList(GoodsGroupAdapter adapter) {
        return adapter.goodsList;
    }

    public static Context getContext(GoodsGroupAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getCount() {
        // The list is not null-checked here, unlike in Goods1Adapter.
        return goodsList.size();
    }

    @Override
    public Object getItem(int i) {
        return goodsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so an item's id changes whenever the list order
        // changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no recycled row. A new row is inflated and its holder is
        // stored as the tag, so later reuse of that row skips the id lookups.
        if (view == null) {
            // Passing the parent with attachToRoot false lets the row's layout parameters be
            // resolved without attaching it, because the list adds the row itself.
            view = inflater.inflate(R.layout.goods_group_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.companyTxt.setText("本品由" + goodsList.get(position).getBusinessname() + "专供");
        Glide.
                with(context)
                .load(goodsList.get(position).getIndeximg())
                .into(holder.goodsImg);
        holder.productsTxt.setText(goodsList.get(position).getProductname() + "(" + goodsList.get(position).getStandard() + ")");

        holder.surplusTxt.setText(goodsList.get(position).getSurplusnum() + "/");
        holder.sumTxt.setText(goodsList.get(position).getActivegoodsnum() + "份");
        holder.cartBtn.setVisibility(View.VISIBLE);
        // A count of zero or below counts as sold out. Both branches reset the image, the cart
        // button and the buy button, because a recycled row still carries the state of whatever
        // row it showed before.
        if (goodsList.get(position).getSurplusnum() <= 0) {
            holder.noGoodsImg.setVisibility(View.VISIBLE);
            holder.cartBtn.setVisibility(View.GONE);
            holder.buyBtn.setBackgroundResource(R.drawable.no_goods_button);
            // Unlike Goods1Adapter, the sold-out listener here also receives the position.
            holder.buyBtn.setOnClickListener(new GoodsSoldOutClickListener(this, position));
        } else {
            holder.cartBtn.setVisibility(View.VISIBLE);
            holder.buyBtn.setBackgroundResource(R.drawable.buy_button);
            holder.noGoodsImg.setVisibility(View.GONE);
            holder.buyBtn.setOnClickListener(new GoodsBuyClickListener(this, position));
            holder.cartBtn.setOnClickListener(new CartClickListener(this, position));
        }
        holder.dateTxt.setText("抢购时间：" + goodsList.get(position).getStartdatetime() + " - " + goodsList.get(position).getEnddatetime());
        holder.deliveryTxt.setText("提货时间：" + goodsList.get(position).getActivedeliverytime());
        holder.discountTxt.setText("" + goodsList.get(position).getActivityprice());
        holder.origTxt.setText("¥" + goodsList.get(position).getOriginalprice());

        return view;
    }

    // Entry point for the cart click listener
    public static void addGoodsToCart(GoodsGroupAdapter adapter, int position, double activityprice) {
        // Static entry point for the cart listener, which forwards to the private addToCart.
        adapter.addToCart(position, activityprice);
    }

    /**
     * Posts one item to the cart with an empty shopcartid and a quantity of 1. The member id is
     * read from SharedPrefs under "membershipid". shopamount is the price the caller passes, so
     * 12.5 is sent as "12.5". The item at position supplies the activity goods id and the product
     * id, and AddCartCallback handles the result with this adapter.
     */
    private void addToCart(int position, double activityprice) {
        HttpClient2.
                newRequest()
                .url("http://shop-api.example:8068/Shop/AddShopCart")
                .addParam("shopcartid", "")
                .addParam("activegoodsid", "" + goodsList.get(position).getActivegoodsid())
                .addParam("productid", goodsList.get(position).getProductid())
                .addParam("membershipid", SharedPrefs.getInstance().getStringOrEmpty("membershipid"))
                .addParam("shopnumber", "1")
                .addParam("shopamount", "" + activityprice)
                .build()
                .execute(new AddCartCallback(this));
    }

    /**
     * A plain object rather than a RecyclerView holder; getView keeps it in the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.cart_btn)
        public Button cartBtn;
        @BindView(R.id.buy_btn)
        public Button buyBtn;
        @BindView(R.id.goods_img)
        public ImageView goodsImg;
        @BindView(R.id.no_goods_img)
        public ImageView noGoodsImg;
        @BindView(R.id.company_txt)
        public TextView companyTxt;
        @BindView(R.id.products_txt)
        public TextView productsTxt;
        @BindView(R.id.tips_txt)
        public TextView tipsTxt;
        @BindView(R.id.date_txt)
        public TextView dateTxt;
        @BindView(R.id.delivery_txt)
        public TextView deliveryTxt;
        @BindView(R.id.discount_txt)
        public TextView discountTxt;
        @BindView(R.id.orig_txt)
        public TextView origTxt;
        @BindView(R.id.surplus_txt)
        public TextView surplusTxt;
        @BindView(R.id.sum_txt)
        public TextView sumTxt;

        public ViewHolder(View view) {
            // Fills the annotated fields from the row view, so they are ready before getView sets
            // any text.
            ButterKnife.bind(this, view);
        }

    }
}
