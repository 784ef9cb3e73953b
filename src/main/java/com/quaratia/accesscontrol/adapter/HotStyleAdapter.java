/*
 * Shows a list of HotStyleBean products as RecyclerView rows. onCreateViewHolder inflates
 * hair_snap_item and keeps the parent's Context. onBindViewHolder then uses that Context for
 * drawables, colours and the Glide image load, so binding depends on creation having run first.
 * Each bind fills the name, purchase limit, stock text, prices, activity time and picture, and
 * attaches new buy, add-to-cart and whole-row click listener objects that receive this adapter and
 * the position or bean. The bean's ispurchaselimits flag decides which pair of counters drives the
 * stock text and the sold-out styling. The listener and context fields can also be read through
 * static getters that take the adapter.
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
import com.quaratia.accesscontrol.mode.HotStyleBean;

import java.util.List;

import unnamed.AdapterItemClickListener;
import unnamed.BuyClickListener;
import unnamed.HotStyleItemClickListener;
import com.bumptech.glide.Glide;

public class HotStyleAdapter extends RecyclerView.Adapter<HotStyleAdapter.ViewHolder> {

    /**
     * The caller's list is held by reference, so getItemCount and binding always read its current
     * contents.
     */
    public List<HotStyleBean> beans;

    /**
     * Null until setOnClickListener is called; it is reachable from outside through getListener.
     */
    public OnItemClickListener listener;
    /**
     * Null until the first onCreateViewHolder; binding reads it for ContextCompat and Glide.
     */
    public Context context;

    public HotStyleAdapter(List<HotStyleBean> mproductList) {
        beans = mproductList;
    }

    /**
     * Static accessor that reads the field of the adapter passed in rather than of an instance.
     */
    public static OnItemClickListener getListener(HotStyleAdapter adapter) {
        return adapter.listener;
    }

    public static Context getContext(HotStyleAdapter adapter) {
        return adapter.context;
    }

    /**
     * Click and long-click callbacks that carry the row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every branch below sets visibility and styles in both directions because holders are
     * recycled and would otherwise keep a previous row's state.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position){
        HotStyleBean bean =beans.get(position);
        // The source line wraps the specialprovision value between fixed leading and trailing
        // text.
        holder.tvSource.setText("本品由"+bean.getSpecialprovision()+"专供");

        // With a nonzero upperlimit, the name gets the standard in parentheses plus a second red
        // line with the per-person limit, so an upperlimit of 2 adds a line ending in "2份". With
        // zero, only the plain product name is shown, without the standard.
        if(0!=bean.getUpperlimit()){
            holder.tvName.setText(Html.fromHtml(bean.getProductname()+"("+bean.getStandard()+")"+"<br><font color = '#FF5E4D'>"+"每人限购"+bean.getUpperlimit()+"份</font>"));
        }else{
            holder.tvName.setText(bean.getProductname());
        }

        // ispurchaselimits "0" reads surplusnum and activegoodsnum, and "1" reads buildsurplusnum
        // and buildupperlimit. Any other value, null included, skips both blocks, so tvNum, the
        // sold-out overlay and the button styles keep what the recycled holder last showed.
        if("0".equals(bean.getIspurchaselimits())){
            // The two display flags select the text. Both "1" shows remaining and limit. Stock "1"
            // with limit "0" shows remaining only, so a surplusnum of 5 renders "剩余5份" with the 5
            // in orange. Stock "0" with limit "1" shows only the limit. Any other mix hides tvNum.
            if("1".equals(bean.getIsshowstock())&&"1".equals(bean.getIsshowlimitedpurchase())){
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("剩余"+"<font color='#FF7452'>"+bean.getSurplusnum()+"</font>"+"份"+"/"+"限量"+bean.getActivegoodsnum()+"份"));
            }else if ("1".equals(bean.getIsshowstock())&&"0".equals(bean.getIsshowlimitedpurchase())){
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("剩余"+"<font color='#FF7452'>"+bean.getSurplusnum()+"</font>"+"份"));
            }else if ("0".equals(bean.getIsshowstock())&&"1".equals(bean.getIsshowlimitedpurchase())){
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("限量"+bean.getActivegoodsnum()+"份"));
            }else if (TextUtils.isEmpty(bean.getIsshowstock())&&TextUtils.isEmpty(bean.getIsshowlimitedpurchase())){
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("剩余"+"<font color='#FF7452'>"+bean.getSurplusnum()+"</font>"+"份"+"/"+"限量"+bean.getActivegoodsnum()+"份"));
            }else{
                holder.tvNum.setVisibility(View.GONE);
            }
            // Zero or negative stock counts as sold out. This shows mView1 and the sell-out image,
            // puts both buttons on shape_btn_bg8 and makes the cart text white. Otherwise those
            // views are hidden and the normal backgrounds and cart colour are restored.
            if(bean.getSurplusnum()<=0){
                //显示控件
                holder.mView1.setVisibility(View.VISIBLE);
                holder.mIvSellOut.setVisibility(View.VISIBLE);
                holder.btnBuy.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_btn_bg8));
                holder.btnAddShoppingCart.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_btn_bg8));
                holder.btnAddShoppingCart.setTextColor(ContextCompat.getColor(context,R.color.white));
            }else{
                //隐藏控件
                holder.mView1.setVisibility(View.GONE);
                holder.mIvSellOut.setVisibility(View.GONE);
                holder.btnBuy.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_btn_bg));
                holder.btnAddShoppingCart.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_btn_bg1));
                holder.btnAddShoppingCart.setTextColor(ContextCompat.getColor(context,R.color.view_color5));
            }
        }else if("1".equals(bean.getIspurchaselimits())){
            if("1".equals(bean.getIsshowstock())&&"1".equals(bean.getIsshowlimitedpurchase())){
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("剩余"+"<font color='#FF7452'>"+bean.getBuildsurplusnum()+"</font>"+"份"+"/"+"限量"+bean.getBuildupperlimit()+"份"));
            }else if ("1".equals(bean.getIsshowstock())&&"0".equals(bean.getIsshowlimitedpurchase())){
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("剩余"+"<font color='#FF7452'>"+bean.getBuildsurplusnum()+"</font>"+"份"));
            }else if ("0".equals(bean.getIsshowstock())&&"1".equals(bean.getIsshowlimitedpurchase())){
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("限量"+bean.getBuildupperlimit()+"份"));
            }else if (TextUtils.isEmpty(bean.getIsshowstock())&&TextUtils.isEmpty(bean.getIsshowlimitedpurchase())){
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(Html.fromHtml("剩余"+"<font color='#FF7452'>"+bean.getBuildsurplusnum()+"</font>"+"份"+"/"+"限量"+bean.getBuildupperlimit()+"份"));
            }else{
                holder.tvNum.setVisibility(View.GONE);
            }
            // Same sold-out threshold, applied to buildsurplusnum.
            if(bean.getBuildsurplusnum()<=0){
                //显示控件
                holder.mView1.setVisibility(View.VISIBLE);
                holder.mIvSellOut.setVisibility(View.VISIBLE);
                holder.btnBuy.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_btn_bg8));
                holder.btnAddShoppingCart.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_btn_bg8));
                holder.btnAddShoppingCart.setTextColor(ContextCompat.getColor(context,R.color.white));
            }else{
                //隐藏控件
                holder.mView1.setVisibility(View.GONE);
                holder.mIvSellOut.setVisibility(View.GONE);
                holder.btnBuy.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_btn_bg));
                holder.btnAddShoppingCart.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_btn_bg1));
                holder.btnAddShoppingCart.setTextColor(ContextCompat.getColor(context,R.color.view_color5));
            }
        }

        // The strike-through flag is ORed onto the existing paint flags, so binding the same
        // holder again leaves the flags unchanged.
        holder.tvPrice.getPaint().setFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Start and end times are joined with "-" after the activity-time label.
        holder.tvBulkTime.setText("活动时间："+bean.getStartdatetime()+"-"+bean.getEnddatetime());
        holder.tvVipPrice.setText(String.valueOf(bean.getActivityprice()));
        holder.tvPrice.setText("￥"+bean.getOriginalprice());
        // Glide loads indeximg into the row image through the Context kept at creation time.
        Glide.with(context).load(bean.getIndeximg()).into(holder.ivPicture);

        // Each bind creates new listener objects that keep the position passed to this call, so
        // they see a new index only after the row is bound again.
        holder.btnBuy.setOnClickListener(new BuyClickListener(this,position));
        holder.btnAddShoppingCart.setOnClickListener(new AdapterItemClickListener(this,position));
        // The row click receives the bean itself rather than its position.
        holder.itemView.setOnClickListener(new HotStyleItemClickListener(this,bean));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The first parent's context is kept for all later inflation and for ContextCompat and
        // Glide during binding.
        if (context == null) {
            context = parent.getContext();
        }

        // Passing false for attachToRoot leaves attaching to RecyclerView while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.hair_snap_item, parent, false);
        ViewHolder holder = new ViewHolder(view);


        return holder;
    }


    @Override
    public int getItemCount() {
        // The count is the full list size.
        return beans.size();
    }


    /**
     * Fields are public so the generated binding class can assign and clear them directly.
     */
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

        public ViewHolder(View view) {
            super(view);
            // ButterKnife resolves the generated HotStyleAdapter$ViewHolder_ViewBinding for this
            // holder, which fills the fields. The returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }


    }
}
