/*
 * Renders IntegralDateBean entries as integral_dialog_item cells, each with a numeral label, a
 * state icon and a trailing connector. Positions 0 to 6 get the numerals 一 to 七 as labels.
 * Position 6 drops its connector and shows a coin icon when its state is "0". The Context kept on
 * the first onCreateViewHolder is used only for inflation.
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
import com.quaratia.accesscontrol.mode.IntegralDateBean;

import java.util.List;

public class IntegralDialogAdapter extends RecyclerView.Adapter<IntegralDialogAdapter.ViewHolder> {

    public List<IntegralDateBean> beans;
    public Context context;

    public IntegralDialogAdapter(List<IntegralDateBean> beans) {
        this.beans = beans;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralDateBean bean = beans.get(position);
        // The connector is set in both directions so a recycled holder never keeps a hidden view2
        // at another position.
        if (position == 6) {
            holder.view2.setVisibility(View.GONE);
        } else {
            holder.view2.setVisibility(View.VISIBLE);
        }
        // State "0" shows ico_noged, or ico_gold_coin at position 6, and state "1" shows ico_ged
        // at any position. Any other state leaves the previous image of a recycled holder.
        if ("0".equals(bean.getState())) {
            if (position != 6) {
                holder.ivDate.setImageResource(R.drawable.ico_noged);
            } else {
                holder.ivDate.setImageResource(R.drawable.ico_gold_coin);
            }
        } else if ("1".equals(bean.getState())) {
            holder.ivDate.setImageResource(R.drawable.ico_ged);
        }

        // Positions 0 through 6 map to the numerals 一 through 七. Any position past 6 matches no
        // case, so tvDate keeps its layout or recycled text.
        switch (position) {
            case 0:
                holder.tvDate.setText("一");
                break;
            case 1:
                holder.tvDate.setText("二");
                break;
            case 2:
                holder.tvDate.setText("三");
                break;
            case 3:
                holder.tvDate.setText("四");
                break;
            case 4:
                holder.tvDate.setText("五");
                break;
            case 5:
                holder.tvDate.setText("六");
                break;
            case 6:
                holder.tvDate.setText("七");
                break;


        }
    }

    @Override
    public int getItemCount() {
        // The count is the full list size, while the labels and the position-6 rules assume seven
        // entries.
        return beans.size();
    }

    @Override
    public IntegralDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Keeps the first parent's Context for all later inflation.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.integral_dialog_item, parent, false);
        IntegralDialogAdapter.ViewHolder holder = new IntegralDialogAdapter.ViewHolder(view);

        return holder;
    }

    /**
     * Fields are public so the generated binding class can assign them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.iv_date)
        public ImageView ivDate;
        @BindView(R.id.view2)
        public View view2;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
