/*
 * Shows a second-level menu as scrollable tabs, one MerchantFrag per entry, and places phone calls
 * on request. initPresenter sets the title, asks for the call permission if it is missing,
 * registers for EventBus events and requests the entry list for the "id" extra. A reply with code
 * 0 builds the tabs. Other replies and errors show the error view, with a retry button only for
 * errors. CallEvent messages dial the given number when the permission is held, and the activity
 * unregisters in onDestroy.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.fragment.MerchantFrag;
import com.quaratia.accesscontrol.mode.CallEvent;
import com.quaratia.accesscontrol.mode.Menu2Mode;
import com.quaratia.accesscontrol.root.RootActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LogUtil;
import unnamed.MenuAct2_PagerAdapter;
import unnamed.ToastUtil;

public class MenuAct2 extends RootActivity {

    public final String TAG = MenuAct2.class.getSimpleName();

    /**
     * Filled by initTabs in entry order, so the fragment at index i matches entry i of the list
     * that the pager adapter also receives.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public int currentPosition = 0;//定义需要跳转的首页，默认为0

    @BindView(R.id.title_tab)
    public TabLayout tablayout;//标题哥们
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.err_img)
    public ImageView errImg;
    @BindView(R.id.err_btn)
    public Button errBtn;
    @BindView(R.id.err_view)
    public RelativeLayout errView;

    /**
     * Request code passed by both checkPermission calls and matched in handlePermissionResult.
     */
    public static final int REQUEST_CALL_PHONE = 100;

    // Gives the pager adapter access to the tab fragments
    public static List getFragments(MenuAct2 act) {
        return act.fragments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_menu2;
    }

    @Override
    public void initPresenter() {
        setTitle2(getIntent().getStringExtra("title"));
        //请求权限
        boolean permission = checkPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PHONE);
        LogUtil.debug(TAG, "call permission, flag=" + permission);
        //注册事件
        EventBus.getDefault().register(this);
        subscribe4(presenter.getModuTwoList(getIntent().getStringExtra("id")));
    }

    @Override
    public <T> void handleData(T data, int where) {
        Menu2Mode menu2data = (Menu2Mode) data;
        LogUtil.info(TAG, "doComplete(), menu2data=" + menu2data);
        // A null result or any nonzero code falls through to the error branch.
        if (null != menu2data && menu2data.getResCode() == 0) {
            initTabs(menu2data.getModuTwoList());
            LogUtil.info(TAG, "menu2data.getModuTwoList()=" + menu2data.getModuTwoList());
        } else {
            if (null == menu2data) {
                LogUtil.warn(TAG, "doComplete(), menu2data == null");
            } else {
                int resCode = menu2data.getResCode();
                String resMsg = menu2data.getResMsg();
                LogUtil.warn(TAG, "resCode=" + resCode + ",resMsg=" + resMsg);
                // The toast is skipped when resMsg is null or empty, but the no-data view is shown
                // either way.
                if (!TextUtils.isEmpty(resMsg)) {
                    ToastUtil.show(resMsg);
                }
            }
            errImg.setImageResource(R.drawable.mbe_nodata);
            errView.setVisibility(View.VISIBLE);
            // The retry button stays hidden for a reply that arrived; only onError makes it
            // visible.
            errBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.error(TAG, "showError, e=" + e);
        ToastUtil.show("请求失败，" + e);
        // An error whose message is exactly this text keeps the error view hidden. Every other
        // error, including one with a null message, shows the network image and the retry button.
        if (!"Index: 1, Size: 1".equals(e.getMessage())) {
            errImg.setImageResource(R.drawable.mbe_network);
            errView.setVisibility(View.VISIBLE);
            errBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * sticky lets an event posted before registration still reach this handler, and MAIN runs it
     * on the UI thread, where the toasts and startActivity belong.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCallEvent(CallEvent callEvent) {
        LogUtil.debug(TAG, "callEvent=" + callEvent);
        if (null != callEvent) {
            String phoneNumber = callEvent.phoneNumber;
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtil.show("电话号码不能为空");
                return;
            }
            // When the permission is missing, checkPermission both returns false and raises the
            // system request, so the user sees the prompt alongside this toast.
            if (checkPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PHONE)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                // ACTION_CALL places the call immediately, unlike ACTION_DIAL, which is why the
                // CALL_PHONE runtime permission is needed.
                intent.setData(Uri.parse("tel:" + callEvent.phoneNumber));
                startActivity(intent);
            } else {
                ToastUtil.show("没有拨打电话的权限，请到设置中开启拨打电话的权限！");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the outcome so that a denied call permission is reported to the user.
        handlePermissionResult(requestCode, grantResults);
    }

    @OnClick(R.id.err_btn)
    public void onViewClicked() {
        errView.setVisibility(View.GONE);
        // Retry hides the error view and reissues the same request for the "id" extra.
        subscribe4(presenter.getModuTwoList(getIntent().getStringExtra("id")));
    }

    /**
     * 检查权限
     *
     * @param permission  权限
     * @param requestCode 请求码
     * @return true 已授权 false 未授权，已申请）
     */
    public boolean checkPermission(String permission, int requestCode) {
        // Any value other than 0, which is PackageManager.PERMISSION_GRANTED, means not granted.
        // The request is then started and false is returned at once, before the user answers.
        if (ContextCompat.checkSelfPermission(MenuAct2.this, permission) != 0) {
            ActivityCompat.requestPermissions(MenuAct2.this, new String[]{permission}, requestCode);
            return false;
        } else {
            return true;
        }
    }

    private void handlePermissionResult(int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PHONE:
                // Starts true, so an empty result array, as delivered when the request is
                // interrupted, shows no toast. Any denied entry shows it: for example, [0, -1]
                // stops at index 1.
                boolean allPermissionsGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    LogUtil.debug(TAG, "grantResults[" + i + "]=" + grantResults[i]);
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
                if (allPermissionsGranted) {

                } else {
                    Toast.makeText(MenuAct2.this, "请在应用管理中打开“定位”访问权限！", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }


    private void initTabs(List<Menu2Mode.ModuTwoListBean> menu2_list) {
        LogUtil.debug(TAG, "initViews(), menu2_list = " + menu2_list);
        // Scrollable mode fits any number of tabs by scrolling instead of squeezing them.
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);// 设置tab模式为可滚动

        // A null or empty list leaves the pager without an adapter and only logs a warning.
        if (null != menu2_list && menu2_list.size() != 0) {
            for (int i = 0; i < menu2_list.size(); i++) {
                Fragment fragment = new MerchantFrag();
                Bundle bundle = new Bundle();
                // Each fragment receives its entry's id and name as arguments before it is added
                // to fragments.
                bundle.putString("id", menu2_list.get(i).getT_Id());
                bundle.putString("name", menu2_list.get(i).getT_Name());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            // The adapter is given this activity, which it can read fragments from through
            // getFragments, together with the entry list.
            viewpager.setAdapter(new MenuAct2_PagerAdapter(this, getSupportFragmentManager(), menu2_list));

            // Jumps to currentPosition without the smooth-scroll animation.
            viewpager.setCurrentItem(currentPosition, false);
            // Linking after the adapter is set lets the TabLayout create its tabs from the pager's
            // pages.
            tablayout.setupWithViewPager(viewpager);//将TabLayout和ViewPager关联起来
        } else {
            LogUtil.warn(TAG, "menu2_list is null or menu2_list's size is 0");
        }
    }
}
