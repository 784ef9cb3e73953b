/*
 * Shows each household as a memberlist_item row with the estate name, a building, unit and room
 * line, and a nested RecyclerView of residents backed by a new MemberList1Adapter. Whether a row
 * is expanded is stored on each MemberListBean through setVisible, so the state survives row
 * reuse, and the first row is expanded automatically only once. Expand taps, resident child taps
 * and the delete dialog's buttons are handled by listener objects built with this adapter. The
 * public static helpers expose the tenant screen launch, the delete dialog and the context to code
 * outside the class.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.MemberListBean;
import com.quaratia.accesscontrol.ui.main.activity.ViewTenantsActivity;

import java.util.List;

import unnamed.DeleteCheckInClickListener;
import unnamed.DismissDialogListener;
import unnamed.MemberExpandClickListener;
import unnamed.MemberItemChildClickListener;

/**
 * 会员管理列表
 */

public class MemberListAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {
    /**
     * Lets row 0 expand by itself only on its first bind with a collapsed bean. For example, row 0
     * bound with visible false sets the bean true and clears this flag. If the bean is later set
     * back to false, a rebind leaves the row collapsed.
     */
    public boolean firstItemExpanded = true;

    public MemberListAdapter() {
        super(R.layout.memberlist_item);
    }

    //供监听器类访问
    public static void openTenantDetails(MemberListAdapter adapter, MemberListBean.GetHouseHoldResultListBean item) {
        // A static entry point to the private startTenantActivity.
        adapter.startTenantActivity(item);
    }

    /**
     * These context helpers each return the mContext held by BaseQuickAdapter.
     */
    public static Context obtainContext(MemberListAdapter adapter) {
        return adapter.mContext;
    }

    public static Context fetchContext(MemberListAdapter adapter) {
        return adapter.mContext;
    }

    public static Context resolveContext(MemberListAdapter adapter) {
        return adapter.mContext;
    }

    public static Context contextOf(MemberListAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getContext(MemberListAdapter adapter) {
        return adapter.mContext;
    }

    public static void confirmDelete(MemberListAdapter adapter, String propertyoption, String homeid,
                                     String humanlabourid, String userid, MemberList1Adapter adapterItem1, int lay) {
        // Passes every argument unchanged to the private showDeleteDialog.
        adapter.showDeleteDialog(propertyoption, homeid, humanlabourid, userid, adapterItem1, lay);
    }

    @Override
    public void convert(BaseViewHolder helper, final MemberListBean item) {
        helper.setText(R.id.tv_estate, item.getBuildingname());
        // The parts are joined with no separators and "室" is appended. For example, "A", "1" and
        // "101" give "A1101室". A null part appears as the text "null".
        String buidingName = item.getFloorbuildingname() + item.getUnitname() +
                item.getRoomnumber() + "室";
        helper.setText(R.id.tv_house, buidingName);

        //初始化会员详情数据
        final List<MemberListBean.GetHouseHoldResultListBean> getHouseHoldResultListBeens =
                item.getGetHouseHoldResultList();

        //关联列表控件
        final RecyclerView rl_member = helper.getView(R.id.rl_member);
        final ImageView iv_pull = helper.getView(R.id.iv_pull);

        //设置点击事件
        helper.addOnClickListener(R.id.iv_add_resident).addOnClickListener(R.id.tv_add_resident);

        //初始化
        rl_member.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter is built on every bind, so the nested list always shows this item's
        // current residents. The item itself is passed as parentBean, which makes the first of
        // these residents the reference for the inner adapter's button rules.
        MemberList1Adapter adapterItem1 = new MemberList1Adapter(getHouseHoldResultListBeens, item);
        rl_member.setAdapter(adapterItem1);
        rl_member.setFocusable(false);

        //设置ItemChild点击事件
        adapterItem1.setOnItemChildClickListener(new MemberItemChildClickListener(this, getHouseHoldResultListBeens, item, adapterItem1));

        //设置是否展开会员信息
        if (item.isVisible()) {
            item.setVisible(true);
            rl_member.setVisibility(View.VISIBLE);
        } else {
            if (helper.getLayoutPosition() == 0 && firstItemExpanded) {
                firstItemExpanded = false;
                item.setVisible(true);
                rl_member.setVisibility(View.VISIBLE);
            } else {
                // Both the bean and the view are set, so the stored state and the shown state
                // match on the next bind.
                item.setVisible(false);
                rl_member.setVisibility(View.GONE);
            }
        }

        //设置展开按钮图标
        if (rl_member.getVisibility() == View.VISIBLE) {
            // The icon is chosen from the visibility just applied, so ico_sq always pairs with an
            // expanded list and ico_sq02 with a collapsed one.
            iv_pull.setImageResource(R.drawable.ico_sq);
        } else {
            iv_pull.setImageResource(R.drawable.ico_sq02);
        }
        //设置展开按钮点击事件
        iv_pull.setOnClickListener(new MemberExpandClickListener(this, rl_member,iv_pull,item));
    }

    /**
     * Copies the resident's fullname, tel, urlface, sex and familyrole into intent extras under
     * those same keys, then starts ViewTenantsActivity from the adapter's context.
     */
    private void startTenantActivity(MemberListBean.GetHouseHoldResultListBean item) {
            Intent intent = new Intent(mContext, ViewTenantsActivity.class);
            intent.putExtra("fullname", item.getFullname());
            intent.putExtra("tel", item.getTel());
            intent.putExtra("urlface", item.getUrlface());
            intent.putExtra("sex", item.getSex());
            intent.putExtra("familyrole", item.getFamilyrole());
            mContext.startActivity(intent);
    }

    /**
     * 删除住户dailog
     */
    private void showDeleteDialog(final String propertyoption, final String homeid, final String humanlabourid,
                                  final String userid, final MemberList1Adapter adapterItem1, final int lay) {
        // The dialog does nothing until a button is tapped. Cancel goes through
        // DismissDialogListener. Confirm hands the delete parameters, the dialog, the inner
        // adapter and lay to DeleteCheckInClickListener.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view2 = LayoutInflater.from(mContext).inflate(R.layout.register_dailog_style, null);
        dialog.setView(view2);
        //修改删除提示
        TextView dialog_title = view2.findViewById(R.id.dailog_title);
        dialog_title.setText("确认要删除吗？");
        //取消按钮
        TextView tv_quxiao = view2.findViewById(R.id.shaohou);
        tv_quxiao.setText("取消");
        tv_quxiao.setOnClickListener(new DismissDialogListener(this,dialog));
        //确定按钮
        TextView tv_sure = view2.findViewById(R.id.sure);
        tv_sure.setText("确认");
        tv_sure.setOnClickListener(new DeleteCheckInClickListener(this,
                propertyoption, homeid, humanlabourid, userid, dialog, adapterItem1, lay));

        dialog.show();
    }
}
