/*
 * Door-access menu with three entries: the user's rooms, adding household members, and visitor
 * authorisation. Before opening the member or visitor screens, it checks stored user state from
 * MyApp and SharedPrefs in a fixed order: real-name verification first, then a building. A toast
 * explains the first requirement that is missing.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.ui.main.activity.VisitingInvitationActivity;

import unnamed.SharedPrefs;
import unnamed.ToastUtil;
import unnamed.UiHelper;

public class MyDoorControlActivity extends RootActivity{
    public static void start(Context context) {
        Intent intent = new Intent(context, MyDoorControlActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_door_control;
    }
    @Override
    public void initPresenter() {
        setTitle2("我的门禁");
    }

    @OnClick({R.id.ll_my_door,R.id.ll_add_members,R.id.ll_visitor_impower})
    public void onViewClicked(View vi) {
        // All three bound rows share this handler, and the clicked view's id picks the branch.
        switch (vi.getId()){
            case R.id.ll_my_door://我的房间
                MyRoomActivity.start(MyDoorControlActivity.this);
                break;
            case R.id.ll_add_members://添加成员
                // An empty user name counts as not verified, so the user is sent to verification
                // and also sees the toast. Example: with both name and building empty, only the
                // verification screen and message appear, because the building check is never
                // reached.
                if (TextUtils.isEmpty(MyApp.getUserName())) {//为空 没有实名认证
                    startActivity(new Intent(MyDoorControlActivity.this, RealNameVerActivity.class));
                    ToastUtil.show("请先实名认证");
                }else if (MyApp.getBuildingName().equals("")){
                    UiHelper.showToastAppContext(this,"请先添加小区");
                }else {
                    Intent cr_intent=new Intent(MyDoorControlActivity.this, AddMemberActivity.class);
                    startActivity(cr_intent);
                }
                break;
            case R.id.ll_visitor_impower://访客授权

                // When the isKeyOpen flag is true (it defaults to false if unset), the invitation
                // screen opens directly and none of the checks below run.
                if (SharedPrefs.getInstance().getBoolean("isKeyOpen",false)){
                    Intent vis_intent = new Intent(MyDoorControlActivity.this, VisitingInvitationActivity.class);
                    startActivity(vis_intent);
                }else{
                    // Without the flag, these checks only report the reason: verification first,
                    // then building, and if both pass the user is told to check that the building
                    // has a key. No branch here opens the invitation screen.
                    if (TextUtils.isEmpty(MyApp.getUserName())) {//为空 没有实名认证
                        startActivity(new Intent(MyDoorControlActivity.this, RealNameVerActivity.class));
                        UiHelper.showToast(this,"请先实名认证");
                    }else if (MyApp.getBuildingName().equals("")){
                        UiHelper.showToast(this,"请先添加小区");
                    }else{
                        UiHelper.showToast(this,"请检查该小区是否存在钥匙!");
                    }
                }
                break;
        }
    }
}
