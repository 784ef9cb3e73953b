/*
 * Fills a RecyclerView with recommendation rows, each showing an image, a title and a description
 * taken from a list of model entries. onCreateViewHolder inflates a row, and its holder binds the
 * views through ButterKnife. onBindViewHolder then copies one entry's fields into those views,
 * loads the image with Glide and attaches a click listener. The listener is given the shared
 * imageUrls list, which holds nothing until collectImageUrls fills it from the entries.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.MerchantDetailsMode;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.Logger;
import unnamed.PhotoClickListener2;

/*
* 商铺详情 推荐 适配器
* */
public class MerchantDetailsRecommendAdapter extends RecyclerView.Adapter {

    /**
     * Log tag: the class's simple name.
     */
    public final String tag = MerchantDetailsRecommendAdapter.class.getSimpleName();
    public Context context;
    /**
     * Entries shown, one per row. A null list counts as empty in getItemCount.
     */
    public List<MerchantDetailsMode.InfoDetail.M_TuiJinaImage> items;

    /**
     * Image URLs in entry order, filled by collectImageUrls. It is created as an ArrayList, which
     * the cast in onBindViewHolder relies on.
     */
    public List<String> imageUrls = new ArrayList<>();

    public MerchantDetailsRecommendAdapter(Context context, List<MerchantDetailsMode.InfoDetail.M_TuiJinaImage> items) {
        this.context = context;
        this.items = items;
        Logger.log(tag, "list=" + items);
    }

    /**
     * 返回适配器持有的 Context
     */
    public static Context getContext(MerchantDetailsRecommendAdapter adapter) {
        // Gives code that holds only the adapter the context passed at construction. A null
        // adapter throws NullPointerException.
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // position is below getItemCount, which is 0 for a null list, so items is non-null here.
        final MerchantDetailsMode.InfoDetail.M_TuiJinaImage tuiJinaImage = items.get(position);
        Logger.log(tag, "tuiJinaImage=" + tuiJinaImage);

        // A null entry clears the row's text, image and click listener, then returns.
        if (tuiJinaImage == null) {
            viewHolder.recommendNameTv.setText("");
            viewHolder.recommendExplainTv.setText("");
            viewHolder.recommendIv.setImageResource(R.drawable.nor_pic_dt);
            viewHolder.recommendIv.setOnClickListener(null);
            return;
        }

        String imgUrl=tuiJinaImage.getRI_Image();
        String title=tuiJinaImage.getRI_Title();
        String content=tuiJinaImage.getRI_Content();

        // Empty title or content sets empty text on the view.
        if(!TextUtils.isEmpty(title)){
            viewHolder.recommendNameTv.setText(title);
        } else {
            viewHolder.recommendNameTv.setText("");
        }

        if(!TextUtils.isEmpty(content)){
            viewHolder.recommendExplainTv.setText(content);
        } else {
            viewHolder.recommendExplainTv.setText("");
        }

        String url = imgUrl;
        Logger.log(tag,"url="+url);
        if (!TextUtils.isEmpty(imgUrl)) {
            // asBitmap loads a still bitmap. The same drawable is shown while loading and after a
            // failed load.
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .placeholder(R.drawable.nor_pic_dt) // 加载中显示的图片
                    .error(R.drawable.nor_pic_dt) // 加载失败显示的图片
                    .into(viewHolder.recommendIv);
        } else {
            viewHolder.recommendIv.setImageResource(R.drawable.nor_pic_dt);
        }


        // A new listener is built on each bind and carries this row's position. The cast only
        // holds while imageUrls still refers to an ArrayList.
        viewHolder.recommendIv.setOnClickListener(new PhotoClickListener2(this, (ArrayList<String>) imageUrls, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is given, so the item root's layout_* attributes are not applied here, and the
        // view is not attached. RecyclerView attaches it later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_details_recommend, null);
        final ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    /**
     * Appends instead of replacing, so each further call adds the entries again after the earlier
     * ones. For example, two calls on three entries leave six URLs.
     */
    public void collectImageUrls() {
        // Null items add a null entry, and an item whose image URL is null or empty is still added, in
        // list order.
        if (items != null && (items.size() > 0)) {
            for (MerchantDetailsMode.InfoDetail.M_TuiJinaImage tuiJinaImage : items) {
                imageUrls.add(tuiJinaImage == null ? null : tuiJinaImage.getRI_Image());
            }
        }
    }

    /**
     * Holds the three row views. ButterKnife.bind fills them in the constructor through the
     * generated binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_merchant_details_recommend_iv)
        public RoundedImageView recommendIv;
        @BindView(R.id.item_merchant_details_recommend_name_tv)
        public TextView recommendNameTv;
        @BindView(R.id.item_merchant_details_recommend_explain_tv)
        public TextView recommendExplainTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
