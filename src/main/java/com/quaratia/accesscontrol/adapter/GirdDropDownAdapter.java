/*
 * Fills a drop-down list of province names, reusing row views through their view tag and coloring
 * the selected row darker than the rest. selectedPosition starts at 0, so the first province is
 * highlighted. setSelectedPosition picks another row and redraws the list.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.ProvinceMode;

import java.util.List;

public class GirdDropDownAdapter extends BaseAdapter {
    public Context context;

    public List<ProvinceMode.ListBean> provinces;

    public int selectedPosition = 0;
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws all rows so the previous and the new selected item swap colors.
        notifyDataSetChanged();
    }


    public GirdDropDownAdapter(Context context, List<ProvinceMode.ListBean> provinces) {
        this.context = context;
        this.provinces = provinces;
    }

    @Override
    public int getCount() {
        // provinces must not be null, since its size is the row count.
        return provinces.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its holder as its tag, so no lookup is repeated. A new
        // row is inflated and its holder is stored in the tag.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        bindItem(i,holder);
        return view;
    }

    private void bindItem(int position , ViewHolder holder){
        holder.mText.setText(provinces.get(position).getProvincename());
        // A value of -1 skips the coloring below entirely.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                // The chosen row gets dark gray text and the others a lighter gray; both branches
                // remove any compound drawables.
                holder.mText.setTextColor(Color.parseColor("#FF333333"));
                holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                holder.mText.setTextColor(Color.parseColor("#FF999999"));
                holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.text)
        public TextView mText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
