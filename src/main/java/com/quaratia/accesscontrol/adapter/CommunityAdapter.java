/*
 * Lists community members, each row showing an avatar icon chosen by sex plus the member's full
 * name and phone number, built on a BaseListAdapter over a list of ListBean.
 */
package com.quaratia.accesscontrol.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.CommunityMode;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import unnamed.BaseListAdapter;
import com.bumptech.glide.Glide;

public class CommunityAdapter extends BaseListAdapter<CommunityMode.ListBean> {
    public List<CommunityMode.ListBean> beans;
    public Activity activity3;
    public CommunityAdapter(Activity activity, List<CommunityMode.ListBean> bean) {
        super(activity, bean);
        this.beans = bean;
        this.activity3 = activity;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The bean is read through the base adapter's getItem, not the beans field both were
        // given.
        final CommunityMode.ListBean bean = getItem(position);
        // Each call inflates a new row and ignores convertView.
        View v = inflate(R.layout.community_item, parent);
        final ViewHolder viewHolder = new ViewHolder(v);
        v.setTag(viewHolder);
        // Only a sex value of 1 picks the man icon; any other value shows the women icon.
        if (bean.getSex()==1){
            Glide.with(this.activity3).load(R.drawable.man).into(viewHolder.ico);
        }else {
            Glide.with(this.activity3).load(R.drawable.women).into(viewHolder.ico);
        }

        viewHolder.nameTxt.setText(bean.getFullname());
        viewHolder.phoneTxt.setText(bean.getTel());

        return v;
    }


    static class ViewHolder {
        @BindView(R.id.ico)
        public RoundedImageView ico;
        @BindView(R.id.name_txt)
        public TextView nameTxt;
        @BindView(R.id.phone_txt)
        public TextView phoneTxt;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
