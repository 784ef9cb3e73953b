/*
 * Binds the residents of one household to memberlist_item1 rows, each showing name, creator,
 * avatar, an identity icon chosen by household type, and the key status with its own icon and
 * colours. Whether a row shows delete and key-management buttons depends on the household type of
 * the first resident in parentBean's list. Taps on details, delete and key management go to
 * whatever item child click listener the owner sets on this adapter. Every bind sets each toggled
 * view again, because rows are reused.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.MemberListBean;

import java.util.List;

import com.bumptech.glide.Glide;

/**
 * 会员列表详情Adapter
 */
public class MemberList1Adapter extends BaseQuickAdapter<MemberListBean.GetHouseHoldResultListBean, BaseViewHolder> {
    /**
     * The household whose resident list supplies, at index 0, the reference resident that decides
     * button visibility for rows after the first.
     */
    public MemberListBean parentBean;

    public MemberList1Adapter(@Nullable List<MemberListBean.GetHouseHoldResultListBean> data,
                              MemberListBean parentBean) {
        super(R.layout.memberlist_item1, data);
        this.parentBean = parentBean;
    }

    @Override
    public void convert(BaseViewHolder helper, MemberListBean.GetHouseHoldResultListBean item) {
        helper.setText(R.id.tv_name, item.getFullname());
        helper.setText(R.id.tv_creator, "创建人：" +item.getCreatemanname());

        ImageView iv_identity = helper.getView(R.id.iv_identity);
        TextView tv_status = helper.getView(R.id.tv_status);
        ImageView iv_key = helper.getView(R.id.iv_key);
        TextView tv_period_validity = helper.getView(R.id.tv_period_validity);
        ImageView header = helper.getView(R.id.header_portrait);
        //设置头像
        Glide.with(mContext).load(item.getUrlface()).centerCrop().into(header);
        //设置点击事件
        helper.addOnClickListener(R.id.tv_details).addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.iv_key_management);

        //获取控件
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        ImageView iv_key_management = helper.getView(R.id.iv_key_management);

        //第一项不显示删除和钥匙管理
        if (helper.getLayoutPosition() == 0) {
            // Every branch sets both buttons explicitly, so a button left VISIBLE by an earlier
            // bind of a reused row cannot stay visible.
            iv_delete.setVisibility(View.GONE);
            iv_key_management.setVisibility(View.GONE);
        } else {
            // The reference resident is read from parentBean's list, not from this adapter's data.
            // Its household type and full name feed the three flags below.
            MemberListBean.GetHouseHoldResultListBean ownerBean =
                    (MemberListBean.GetHouseHoldResultListBean) parentBean.getGetHouseHoldResultList().get(0);
            String userManageType = ownerBean.getHouseholdtype();
            String itemType = item.getHouseholdtype();

            // A reference type of "2" shows both buttons on every later row. A reference type of
            // "1" shows delete on rows of type "1" or "0". A type "0" row whose creator name
            // equals the reference resident's full name shows delete under any reference type. For
            // example, reference "1" with a row of type "2" made by someone else gives all flags
            // false, so both buttons are hidden.
            boolean management = userManageType.equals("2");
            boolean delete = userManageType.equals("1") && (itemType.equals("1") || itemType.equals("0"));
            boolean master = itemType.equals("0") && ownerBean.getFullname().equals(item.getCreatemanname());

            if (management) {
                iv_key_management.setVisibility(View.VISIBLE);
                iv_delete.setVisibility(View.VISIBLE);
            } else if (delete || master) {
                iv_delete.setVisibility(View.VISIBLE);
                iv_key_management.setVisibility(View.GONE);
            } else {
                iv_delete.setVisibility(View.GONE);
                iv_key_management.setVisibility(View.GONE);
            }
        }

        // A type other than "0", "1" or "2" leaves iv_identity with the image from the row's
        // earlier bind, and a null type throws NullPointerException.
        switch (item.getHouseholdtype()) {
            case "0":
                iv_identity.setImageResource(R.drawable.ico_zh_yllow);
                break;
            case "1":
                iv_identity.setImageResource(R.drawable.ico_family_greeen);
                break;
            case "2":
                iv_identity.setImageResource(R.drawable.ico_yz_blue);
                break;
        }

        // "长期有效" and "未开通" hide the date view and show the state as the status. Any other state is
        // treated as a dated value: the status becomes "有效期限" and the date view shows the first 10
        // characters of the state. A 19-character state shows its leading 10. A state shorter than
        // 10 characters makes substring throw StringIndexOutOfBoundsException.
        switch (item.getUserkeystate()) {
            case "长期有效":
                tv_status.setText(item.getUserkeystate());
                tv_period_validity.setVisibility(View.GONE);
                iv_key.setImageResource(R.drawable.ico_key_gmember);
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.font_color8));
                break;
            case "未开通":
                tv_status.setText(item.getUserkeystate());
                tv_period_validity.setVisibility(View.GONE);
                iv_key.setImageResource(R.drawable.ico_lock_gray);
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.font_color11));
                break;
            default:
                tv_status.setText("有效期限");
                tv_period_validity.setVisibility(View.VISIBLE);
                tv_period_validity.setText(item.getUserkeystate().substring(0, 10));
                iv_key.setImageResource(R.drawable.ico_key_gmember1);
                tv_period_validity.setTextColor(ContextCompat.getColor(mContext, R.color.font_color10));
                tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.font_color10));
                break;
        }
    }
}
