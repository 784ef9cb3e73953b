/*
 * Lists phone entries from a JSON array in a ListView, one row per entry showing its name and
 * number. getView reuses a row's views through a ViewHolder stored in the view's tag. Each bind
 * attaches a new PhoneClickListener built with the adapter and that entry's tel. A null array
 * yields no rows.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.LogUtil;
import unnamed.PhoneClickListener;

public class PhoneAdapter extends BaseAdapter {
    public Context context;
    /**
     * Read by index on each bind. Entries are expected to be objects with string fields name and
     * tel.
     */
    public JSONArray phones;

    public PhoneAdapter(Context context, JSONArray phones){
        this.context = context;
        this.phones = phones;
    }

    public static Context getContext(PhoneAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getCount() {
        return phones==null?0:phones.length();
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed position rather than the JSON entry, and 0 when the array is null.
        return phones==null?0:i;
    }

    @Override
    public long getItemId(int i) {
        return phones==null?0:i;
    }

    @Override
    public View getView(int i, android.view.View v, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null v means a new row: it is inflated and bound once, and its holder is kept in the
        // tag so a recycled row skips the view lookups.
        if (v == null) {
            v = View.inflate(context, R.layout.item_phone, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // A missing name or tel, or a non-object entry, is logged and the row's text and listener
        // are cleared, so a reused row keeps nothing of its previous entry.
        try {
            JSONObject jsonObject = (JSONObject) phones.get(i);
            String name = jsonObject.getString("name");
            String tel = jsonObject.getString("tel");
            holder.phoneWyzxdh.setText(name);
            holder.phonePhone.setText(tel);
            // A new listener on every bind replaces the old one, so the row's click carries this
            // entry's tel.
            holder.help1Rl1.setOnClickListener(new PhoneClickListener(this, tel));
        }catch (Exception e){
            LogUtil.logException("selectionplotadapter",e);
            holder.phoneWyzxdh.setText("");
            holder.phonePhone.setText("");
            holder.help1Rl1.setOnClickListener(null);
        }
        return v;
    }

    class ViewHolder {
        @BindView(R.id.phone_wyzxdh)
        public TextView phoneWyzxdh;
        @BindView(R.id.phone_phone)
        public TextView phonePhone;
        @BindView(R.id.phone_iv_phone)
        public ImageView phoneIvPhone;
        @BindView(R.id.help1_rl1)
        public RelativeLayout help1Rl1;

        public ViewHolder(View view) {
            // Fills the four annotated fields through PhoneAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
