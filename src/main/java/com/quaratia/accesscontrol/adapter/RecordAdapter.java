/*
 * Shows visit records from a JSON array in a RecyclerView, one row per object with the visitor's
 * name and date. onCreateViewHolder creates the holders and onBindViewHolder fills them. Each bind
 * gives the row a new PassCheckClickListener2 carrying the name, shortened date, pwd and sex. A
 * null array gives zero items.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PassCheckClickListener2;

/**
 * 通行记录
 */
public class RecordAdapter extends RecyclerView.Adapter {
    public Context context;
    public JSONArray records;

    public RecordAdapter(Context context, JSONArray records) {
        this.context = context;
        this.records = records;
    }

    public static Context getContext(RecordAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.length();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        //"visitingname", "visitingdate", "pwd"
        try {
            // A missing key throws JSONException, which is printed, and the row is cleared of its
            // earlier content and listener.
            JSONObject jsonObject = (JSONObject) records.get(position);
            String visitingname = jsonObject.getString("visitingname");
            String visitingdate = jsonObject.getString("visitingdate");
            String pwd = jsonObject.getString("pwd");
            // getInt throws JSONException when sex is absent or not numeric, which sends the row
            // to the catch branch.
            int sex = jsonObject.getInt("sex");
            //进行绑定数据
            viewHolder.itemRecordName.setText(visitingname);
            // Keeps at most the first 10 characters: a 19-character value is cut to 10, while a
            // 6-character one is shown whole.
            String date = visitingdate != null ? visitingdate.substring(0, Math.min(10, visitingdate.length())) : "";
            viewHolder.itemRecordDate.setText(date);
            //点击事件
            viewHolder.itemRecordRl.setOnClickListener(new PassCheckClickListener2(this, pwd,visitingname,date,sex));
        } catch (JSONException e) {
            e.printStackTrace();
            viewHolder.itemRecordName.setText("");
            viewHolder.itemRecordDate.setText("");
            viewHolder.itemRecordRl.setOnClickListener(null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params declared on the item's root are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_record, null);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_record_name)
        public TextView itemRecordName;
        @BindView(R.id.item_record_date)
        public TextView itemRecordDate;
        @BindView(R.id.item_record)
        public ImageView itemRecord;
        @BindView(R.id.item_record_rl)
        public RelativeLayout itemRecordRl;

        public ViewHolder(View view) {
            // Passing view to super makes it the holder's itemView. The bind then fills the
            // annotated fields through RecordAdapter$ViewHolder_ViewBinding.
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
