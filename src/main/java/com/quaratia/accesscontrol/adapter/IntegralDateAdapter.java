/*
 * Draws a strip of day markers from IntegralDateBean entries. Each row has a connector on either
 * side of its day icon. Position 0 hides the left connector view3, and position 6 hides the right
 * connector view4 and shows ico_integral. The icon of every other row follows its state.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.IntegralDateBean;

import java.util.List;

public class IntegralDateAdapter extends RecyclerView.Adapter<IntegralDateAdapter.ViewHolder> {

    public List<IntegralDateBean> beans;
    public Context context;

    public IntegralDateAdapter(List<IntegralDateBean> beans) {
        this.beans = beans;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralDateBean bean = beans.get(position);

        // Both connectors are made visible first, because a recycled holder may have had one
        // hidden at position 0 or 6.
        holder.view3.setVisibility(View.VISIBLE);
        holder.view4.setVisibility(View.VISIBLE);
        // Position 6 gets ico_integral. For a seven-item list it is the last row and the state
        // check below skips it, so that icon stays. In a longer list, a state of "0" or "1"
        // replaces it.
        if(position==0){
            holder.view3.setVisibility(View.GONE);
        }else if(position==6){
            holder.view4.setVisibility(View.GONE);
            holder.ivDay.setImageResource(R.drawable.ico_integral);
        }

        // The last row skips the state icons. When the last row is not position 6, it keeps
        // whatever image the layout or the recycled holder had, and so does any row whose state is
        // neither "0" nor "1".
        if(position!=beans.size()-1) {
            if ("0".equals(bean.getState())) {
                holder.ivDay.setImageResource(R.drawable.ico_circular);
            } else if ("1".equals(bean.getState())) {
                holder.ivDay.setImageResource(R.drawable.ico_pre_circular);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count is the full list size, though the connector rules only cover positions 0 and
        // 6.
        return beans.size();
    }

    @Override
    public IntegralDateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Keeps the first parent's Context for all later inflation.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_date, parent, false);
        IntegralDateAdapter.ViewHolder holder = new IntegralDateAdapter.ViewHolder(view);

        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_day)
        public ImageView ivDay;
        @BindView(R.id.view3)
        public View view3;
        @BindView(R.id.view4)
        public View view4;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
