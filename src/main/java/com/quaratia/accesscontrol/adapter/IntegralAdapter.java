/*
 * Shows at most the first four IntegralBean entries as integral_item rows with a title, a creation
 * time and a signed score. The Context kept on the first onCreateViewHolder is used only for
 * inflation.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.IntegralBean;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.ViewHolder> {

    public List<IntegralBean> beans;
    public Context context;

    public IntegralAdapter(List<IntegralBean> beans) {
        this.beans = beans;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        IntegralBean bean = beans.get(position);
        holder.tvTitle.setText(bean.getName());
        holder.tvDate.setText(bean.getCreatetime());
        // The score string is parsed only to test its sign, so a non-numeric or null score throws
        // NumberFormatException. "-5" is shown as is, while "5" and "0" become "+5" and "+0".
        if(Integer.parseInt(bean.getScore())<0){
            holder.tvScore.setText(bean.getScore());
        }else{
            holder.tvScore.setText("+" + bean.getScore());
        }
    }


    @Override
    public int getItemCount() {
        // The count is capped at four, so a list of 10 yields 4 rows and entries at index 4 and
        // beyond are never bound.
        if (beans.size() <= 4) {
            return beans.size();
        } else {
            return 4;
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Keeps the first parent's Context for all later inflation.
        if (context == null) {
            context = parent.getContext();
        }

        View view = LayoutInflater.from(context).inflate(R.layout.integral_item, parent, false);
        ViewHolder holder = new ViewHolder(view);


        return holder;
    }

    /**
     * Fields are public so the generated binding class can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_score)
        public TextView tvScore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
