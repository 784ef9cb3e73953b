/*
 * Shows a JSONArray of members as item_member rows, each with an avatar loaded by Glide from
 * headimg and the fullname as text. The array is read by position on every bind, so rows follow
 * whatever is currently stored in members, and a null array gives zero rows. Holders come from
 * onCreateViewHolder, and their two views are bound by ButterKnife.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public class MemberAdapter extends RecyclerView.Adapter {

    public JSONArray members;
    public Context context;

    public MemberAdapter(Context context, JSONArray members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        try {
            // getString throws JSONException if fullname or headimg is missing. The catch
            // below then clears the row's name and avatar.
            JSONObject member = (JSONObject) members.get(position);
            String fullname = member.getString("fullname");
            String headimg = member.getString("headimg");
            // The avatar skips the memory cache but may come from the disk cache, and icon_default
            // shows while it loads.
            Glide.with(context)
                    .load(headimg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .placeholder(R.drawable.icon_default)
                    .into(viewHolder.itemMemberIcon);
            viewHolder.itemMemberName.setText(fullname);

        } catch (JSONException e) {
            e.printStackTrace();
            // Both views are reset because holders are reused. Without this, a row whose JSON
            // fails would show the name and image from the member it last displayed.
            viewHolder.itemMemberName.setText("");
            viewHolder.itemMemberIcon.setImageResource(R.drawable.icon_default);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the row is inflated without the parent's layout params, so the layout
        // manager assigns default ones when the row is added.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_member, null);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_member_icon)
        public ImageView itemMemberIcon;
        @BindView(R.id.item_member_name)
        public TextView itemMemberName;

        public ViewHolder(View view) {
            super(view);
            // Fills itemMemberIcon and itemMemberName from the row view. A missing or mistyped
            // view fails here when the holder is created, not later during a bind.
            ButterKnife.bind(this, view);
        }
    }
}
