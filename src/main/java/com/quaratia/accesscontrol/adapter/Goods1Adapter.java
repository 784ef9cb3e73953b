/*
 * Shows one card per entry of a list in a RecyclerView: the seller, product name and spec, a
 * Glide-loaded image, total and remaining portions, sale and pickup times, and prices. On every
 * bind the buy button gets either the sold-out look with Goods1SoldOutClickListener or the buy
 * look with Goods1BuyClickListener, chosen by the remaining count. Those listeners receive the
 * adapter, and the static accessors expose its list and context. The cart button is hidden on
 * every card.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.GoodsMode;

import java.util.List;

import unnamed.Goods1BuyClickListener;
import unnamed.Goods1SoldOutClickListener;
import com.bumptech.glide.Glide;

public class Goods1Adapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference, not copied; it may be null, which getItemCount treats as an empty list.
     */
    public List<GoodsMode.ListBean> goodsList;

    public Goods1Adapter(Context context, List<GoodsMode.ListBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    // Accessors used by the item click listeners
    public static List getGoodsList(Goods1Adapter adapter) {
        // Returns the same list reference the adapter binds from, typed as a raw List.
        return adapter.goodsList;
    }

    public static Context getContext(Goods1Adapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        // A null list yields 0, so RecyclerView never calls onBindViewHolder for it.
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder holder = (ViewHolder) holder2;

        holder.companyTxt.setText("本品由" + goodsList.get(position).getBusinessname() + "专供");//商家名
        // Shows the per-person purchase limit; an upper limit of 2 gives "每人限购2份".
        holder.tipsTxt.setText("每人限购" + goodsList.get(position).getUpperlimit() + "份");//限购数
        Glide.
                with(context)
                .load(goodsList.get(position).getIndeximg())
                .into(holder.goodsImg);//加载图片
        holder.productsTxt.setText(goodsList.get(position).getProductname() + "(" + goodsList.get(position).getStandard() + ")");//商品名字
        holder.sumTxt.setText(goodsList.get(position).getActivegoodsnum() + "份");//商品总份数
        holder.surplusTxt.setText(goodsList.get(position).getSurplusnum() + "/");//剩余份数
        // Zero and negative counts both count as sold out. Because rows are recycled, both
        // branches set the image visibility, the background and the listener, so no card keeps the
        // state of a card it showed earlier.
        if (goodsList.get(position).getSurplusnum() <= 0) {
            holder.noGoodsImg.setVisibility(View.VISIBLE);
            holder.buyBtn.setBackgroundResource(R.drawable.no_goods_button);
            // The sold-out listener gets only the adapter, not the position.
            holder.buyBtn.setOnClickListener(new Goods1SoldOutClickListener(this));
        } else {
            holder.buyBtn.setBackgroundResource(R.drawable.buy_button);
            holder.noGoodsImg.setVisibility(View.GONE);
            // The position captured at bind time goes to the listener, which looks up the item
            // through the adapter.
            holder.buyBtn.setOnClickListener(new Goods1BuyClickListener(this, position));
        }
        holder.dateTxt.setText("抢购时间：" + goodsList.get(position).getStartdatetime() + " - " + goodsList.get(position).getEnddatetime());
        holder.deliveryTxt.setText("提货时间：" + goodsList.get(position).getActivedeliverytime());
        // Concatenating with "" turns the number into text with no currency sign, while the
        // original price below gets a "¥" prefix.
        holder.discountTxt.setText("" + goodsList.get(position).getActivityprice());
        holder.origTxt.setText("¥" + goodsList.get(position).getOriginalprice());
        // Hidden on every bind, so no path in this adapter shows the cart button.
        holder.cartBtn.setVisibility(View.GONE);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.goods1_item, null);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView right away, so they are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
