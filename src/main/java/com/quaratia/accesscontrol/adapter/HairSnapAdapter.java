/*
 * Shows a list of HairSnapBean offers in a RecyclerView, one hair_snap_item row per bean.
 * onCreateViewHolder captures a Context from the first parent it sees, and onBindViewHolder uses
 * that context for drawables and image loading, so rows must be created before they are bound.
 * Each bind fills the text fields, picks the stock/limit text and the sold-out overlay from the
 * bean's flag strings, and attaches click listeners that receive the adapter with either the
 * position or the bean. The static getters return an adapter's listener and context to code that
 * holds the adapter.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.HairSnapBean;

import java.util.List;

import unnamed.HairSnapClickListener;
import unnamed.HairSnapClickListener2;
import com.bumptech.glide.Glide;

public class HairSnapAdapter extends RecyclerView.Adapter<HairSnapAdapter.ViewHolder> {
    /**
     * The list passed to the constructor is stored as is, so item count and binding always read
     * its current contents; it must be non-null.
     */
    public List<HairSnapBean> beans;
    /**
     * Null until the first onCreateViewHolder call, then reused for every bind.
     */
    public Context context;
    /**
     * Set through setOnClickListener and may stay null; nothing in this class calls it.
     */
    public OnItemClickListener onItemClickListener;

    public HairSnapAdapter(List<HairSnapBean> beans) {
        this.beans = beans;
    }

    public static OnItemClickListener getOnItemClickListener(HairSnapAdapter adapter) {
        return adapter.onItemClickListener;
    }

    public static Context getContext(HairSnapAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final HairSnapBean bean = beans.get(position);
        holder.tvSource.setText("本品由" + bean.getSpecialprovision() + "专供");
        // A non-zero per-person limit adds the standard in brackets and a red second line with the
        // limit; for example, upperlimit 2 gives "name(standard)" followed by a line stating 2
        // portions per person.
        if (bean.getUpperlimit() != 0) {
            holder.tvName.setText(Html.fromHtml(bean.getProductname() + "(" + bean.getStandard() + ")" + "<br><font color = '#FF5E4D'>每人限购" + bean.getUpperlimit() + "份</font>"));
        } else {
            holder.tvName.setText(bean.getProductname());
        }


        // The purchase-limit flag chooses the counters. "0" reads surplusnum and activegoodsnum,
        // and "1" reads buildsurplusnum and buildupperlimit. Any other value, including null,
        // skips both branches, so a recycled row keeps the tvNum, overlay and button background
        // from its previous bind.
        if ("0".equals(bean.getIspurchaselimits())) {

            // The stock and limit flags choose the text. Both "1" shows remaining plus limit,
            // stock only shows remaining, limit only shows limit. Both empty or null shows the
            // full text, and any other combination hides tvNum.
            if ("1".equals(bean.getIsshowstock()) && "1".equals(bean.getIsshowlimitedpurchase())) {

                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("剩余" + "<font color='#FF7452'>" + bean.getSurplusnum() + "</font>" + "份/限量" + bean.getActivegoodsnum() + "份"));
            } else if ("1".equals(bean.getIsshowstock()) && "0".equals(bean.getIsshowlimitedpurchase())) {

                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("剩余" + "<font color='#FF7452'>" + bean.getSurplusnum() + "</font>" + "份"));

            } else if ("0".equals(bean.getIsshowstock()) && "1".equals(bean.getIsshowlimitedpurchase())) {

                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("限量" + bean.getActivegoodsnum() + "份"));

            } else if (TextUtils.isEmpty(bean.getIsshowstock()) && TextUtils.isEmpty(bean.getIsshowlimitedpurchase())) {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("剩余" + "<font color='#FF7452'>" + bean.getSurplusnum() + "</font>" + "份/限量" + bean.getActivegoodsnum() + "份"));

            } else {
                holder.tvNum.setVisibility(View.GONE);
            }
            // A remaining count of zero or less shows the sold-out overlay and the shape_btn_bg8
            // button background. The else branch restores the normal state, which is needed
            // because holders are recycled.
            if (bean.getSurplusnum() <= 0) {
                holder.mView1.setVisibility(View.VISIBLE);
                holder.mIvSellOut.setVisibility(View.VISIBLE);
                holder.btnBuy.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_btn_bg8));
            } else {
                holder.mView1.setVisibility(View.GONE);
                holder.mIvSellOut.setVisibility(View.GONE);
                holder.btnBuy.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_btn_bg));
            }
        } else if ("1".equals(bean.getIspurchaselimits())) {
            if ("1".equals(bean.getIsshowstock()) && "1".equals(bean.getIsshowlimitedpurchase())) {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("剩余" + "<font color='#FF7452'>" + bean.getBuildsurplusnum() + "</font>" + "份/限量" + bean.getBuildupperlimit() + "份"));
            } else if ("1".equals(bean.getIsshowstock()) && "0".equals(bean.getIsshowlimitedpurchase())) {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("剩余" + "<font color='#FF7452'>" + bean.getBuildsurplusnum() + "</font>" + "份"));

            } else if ("0".equals(bean.getIsshowstock()) && "1".equals(bean.getIsshowlimitedpurchase())) {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("限量" + bean.getBuildupperlimit() + "份"));

            } else if (TextUtils.isEmpty(bean.getIsshowstock()) && TextUtils.isEmpty(bean.getIsshowlimitedpurchase())) {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("剩余" + "<font color='#FF7452'>" + bean.getBuildsurplusnum() + "</font>" + "份/限量" + bean.getBuildupperlimit() + "份"));
            } else {
                holder.tvNum.setVisibility(View.GONE);
            }
            // In this mode, sold-out is judged by buildsurplusnum instead of surplusnum.
            if (bean.getBuildsurplusnum() <= 0) {
                holder.mView1.setVisibility(View.VISIBLE);
                holder.mIvSellOut.setVisibility(View.VISIBLE);
                holder.btnBuy.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_btn_bg8));
            } else {
                holder.mView1.setVisibility(View.GONE);
                holder.mIvSellOut.setVisibility(View.GONE);
                holder.btnBuy.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_btn_bg));
            }
        }
        // The strike-through flag is ORed into the existing paint flags, so the original price is
        // shown crossed out and other flags are kept.
        holder.tvPrice.getPaint().setFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvBulkTime.setText("活动时间：" + bean.getStartdatetime() + "-" + bean.getEnddatetime());
        holder.tvVipPrice.setText(bean.getActivityprice());
        holder.tvPrice.setText("￥" + bean.getOriginalprice());
        // The add-to-cart button is always hidden in this list, and the buy button always gets the
        // same label.
        holder.btnAddShoppingCart.setVisibility(View.GONE);
        holder.btnBuy.setText("立即抢购");
        // This needs the context captured in onCreateViewHolder; binding before any holder was
        // created would pass null here.
        Glide.with(context).load(bean.getIndeximg()).into(holder.ivPicture);

        // The buy listener gets the position fixed at bind time, while the row listener gets the
        // bean itself.
        holder.btnBuy.setOnClickListener(new HairSnapClickListener(this, position));
        holder.itemView.setOnClickListener(new HairSnapClickListener2(this, bean));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept and reused for all later rows.
        if (context == null) {
            context = parent.getContext();
        }
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.hair_snap_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_picture)
        public ImageView ivPicture;
        @BindView(R.id.tv_source)
        public TextView tvSource;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.tv_bulk_time)
        public TextView tvBulkTime;
        @BindView(R.id.tv_vip_price)
        public TextView tvVipPrice;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.btn_buy)
        public TextView btnBuy;
        @BindView(R.id.btn_add_shopping_cart)
        public TextView btnAddShoppingCart;
        @BindView(R.id.view1)
        public View mView1;
        @BindView(R.id.iv_sell_out)
        public ImageView mIvSellOut;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
