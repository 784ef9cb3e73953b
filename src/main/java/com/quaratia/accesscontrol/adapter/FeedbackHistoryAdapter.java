/*
 * Lists past feedback entries from a JSONArray of objects, each with a title and a feedbackid. The
 * title becomes the row text. Tapping the row runs a FeedbackItemClickListener built from this
 * adapter and that entry's id. getContext returns the adapter's Context to any code holding the
 * adapter.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FeedbackItemClickListener;

public class FeedbackHistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public JSONArray items;

    public FeedbackHistoryAdapter(Context context , JSONArray items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null array yields an empty list rather than a failure.
        return items==null?0:items.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder builds no other holder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        try {
            // If a key is missing, getString throws before anything is set. The row's text and
            // listener are then cleared.
            JSONObject object = (JSONObject) items.get(position);
            String title = object.getString("title");
            String feedbackid = object.getString("feedbackid");
            viewHolder.itemHistoryText.setText(title);
            // Each successful bind sets a new listener, replacing the one a recycled row carried
            // for an earlier entry.
            viewHolder.itemHistoryRl.setOnClickListener(new FeedbackItemClickListener(this,feedbackid));
        } catch (JSONException e) {
            e.printStackTrace();
            viewHolder.itemHistoryText.setText("");
            viewHolder.itemHistoryRl.setOnClickListener(null);
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_history_text)
        public TextView itemHistoryText;
        @BindView(R.id.item_history_rl)
        public RelativeLayout itemHistoryRl;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One row layout serves every position.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, null);
        return new ViewHolder(view);
    }

    public static Context getContext(FeedbackHistoryAdapter adapter) {
        return adapter.context;
    }
}
