/*
 * Lists help entries from a JSONArray, one item_help row per object showing its "title". The row
 * layout gets a HelpClickListener carrying the entry's "helpid". The holder reads the JSON, and
 * the adapter catches JSON errors so that a bad entry shows a blank, inert row.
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

import unnamed.HelpClickListener;

public class HelpAdapter extends RecyclerView.Adapter {

    public Context context;
    public JSONArray helps;

    public HelpAdapter(Context context, JSONArray helps) {
        this.context = context;
        this.helps = helps;
    }

    @Override
    public int getItemCount() {
        // A null array yields zero rows instead of failing.
        return helps == null ? 0 : helps.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        ViewHolder holder1 = (ViewHolder) holder;
        // A JSONException is logged and that row's text and listener from its previous bind are
        // cleared.
        try {
            holder1.bind(helps,position,context);
        } catch (JSONException e) {
            e.printStackTrace();
            holder1.helpText.setText("");
            holder1.helpRl2.setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent means the row root's layout_ attributes are not resolved
        // against the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_help, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.help_text)
        public TextView helpText;
        @BindView(R.id.help_rl2)
        public RelativeLayout helpRl2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void bind(JSONArray helps,int position,Context context) throws JSONException {
            // Each element must be a JSONObject. A missing "helpid" or "title" throws
            // JSONException before any view is touched, and onBindViewHolder then blanks the row.
            JSONObject json = (JSONObject) helps.get(position);
            String helpId = json.getString("helpid");
            String title = json.getString("title");
            helpText.setText(title);
            helpRl2.setOnClickListener(new HelpClickListener(this, context,helpId));
        }

    }
}
