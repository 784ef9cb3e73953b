/*
 * Shows a JSONArray of help entries as a RecyclerView list, one inflated item_help1 row per
 * element. onCreateViewHolder builds each row, and ButterKnife binds the row's views into the
 * holder. onBindViewHolder passes the array, the context and the position to ViewHolder.bind,
 * which sets the title and attaches a Help1ItemClickListener carrying that entry's helpid. The
 * constructor stores the array reference without copying it.
 */
package com.quaratia.accesscontrol.adapter.holder;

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

import unnamed.Help1ItemClickListener;

public class Help1Adapter extends RecyclerView.Adapter {
    public JSONArray dataArray;
    public Context context;

    public Help1Adapter(Context context, JSONArray dataArray) {
        this.context = context;
        this.dataArray = dataArray;
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty, so the list shows no rows instead of throwing.
        return dataArray == null ? 0 : dataArray.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            ((ViewHolder) viewHolder).bind(dataArray, context, i);
        } catch (JSONException e) {
            // A recycled holder may still show the previous row's text and keep its listener, so
            // both are cleared when this entry can't be read.
            e.printStackTrace();
            ((ViewHolder) viewHolder).itemHelp1Text.setText("");
            ((ViewHolder) viewHolder).help1Rl1.setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_help1, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_help1_text)
        public TextView itemHelp1Text;
        @BindView(R.id.help1_rl1)
        public RelativeLayout help1Rl1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each element must be a JSONObject with title and helpid keys, and getString throws
         * JSONException if either key is missing. setOnClickListener replaces any earlier
         * listener, so a recycled row opens the helpid of its current position.
         */
        public void bind(JSONArray dataArray, Context context, int position) throws JSONException {
            JSONObject object = (JSONObject) dataArray.get(position);
            String title = object.getString("title");
            String helpid = object.getString("helpid");

            itemHelp1Text.setText(title);

            help1Rl1.setOnClickListener(new Help1ItemClickListener(this, context, helpid));
        }
    }
}
