/*
 * Runs the profile tab. It loads real-name and profile data on creation and again on the first
 * resume after the help or settings screen was opened, refreshes the score on every resume, and
 * routes clicks to other screens. Changing the avatar is a chain: a permission request, an image
 * pick, a crop whose output path is kept in imagePath, and then an upload of that file.
 * uploadHeadImage, reachable through startHeadUpload, sends a new head-image URL. Sign-in opens a
 * dialog whose button image follows signInState, and results come back through callback objects
 * built with this fragment. The static helpers expose private state, the request methods and
 * dismissLoading to outside code.
 */
package com.quaratia.accesscontrol.ui.my.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.GetRealNameVerProtocal;
import com.quaratia.accesscontrol.root.BaseFragment;
import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;
import com.quaratia.accesscontrol.ui.my.activity.GoodProductActivity;
import com.quaratia.accesscontrol.ui.my.activity.HelpActivity;
import com.quaratia.accesscontrol.ui.my.activity.MyCollectAndIntegralActivity;
import com.quaratia.accesscontrol.ui.my.activity.MyDoorControlActivity;
import com.quaratia.accesscontrol.ui.my.activity.SettingActivity;

import java.io.File;
import java.util.List;

import unnamed.HeadUploadCallback;
import unnamed.CropHelper;
import unnamed.MyFragmentCallback;
import unnamed.MyFragmentClickListener;
import unnamed.MyFragmentDismissListener;
import unnamed.PermissionCallback;
import unnamed.PermissionRequest;
import unnamed.PickResultParser;
import unnamed.ProtocolRequest;
import unnamed.ScoreCallback;
import unnamed.CheckInListCallback;
import unnamed.SignInCallback;
import unnamed.UploadCallback;
import unnamed.HttpClient2;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {

    /**
     * Distinct request codes for onActivityResult; the pick branch starts the crop under
     * REQUEST_CROP_IMAGE.
     */
    public static final int REQUEST_PICK_IMAGE = 0;
    public static final int REQUEST_CROP_IMAGE = 3;
    @BindView(R.id.my_default)
    public ImageView myDefault;
    @BindView(R.id.my_name)
    public TextView myName;
    @BindView(R.id.tv_my_integral)
    public TextView mTvMyIntegral;

    public AlertDialog signInDialog;
    public ImageView signInButton;
    public RecyclerView integralList;

    /**
     * Starts empty, which matches neither branch in showSignInDialog, so the button keeps its
     * layout image until a value is set.
     */
    public String signInState = "";
    public GetRealNameVerProtocal realNameProtocol;

    /**
     * Empty until a pick succeeds; with an empty path the crop branch finds no file and uploads
     * nothing.
     */
    public String imagePath = "";

    /**
     * Read and reset by onResume, so the profile reload happens once per visit to help or
     * settings.
     */
    public boolean needRefresh = false;

    @Override
    public void initData(Bundle bundle) {
        loadRealNameVerification();
        myDefault.setImageResource(R.drawable.nor_portrait);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is examined; resultCode plays no part in either branch.
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                // A null Intent skips cropping. images.get(0) requires at least one parsed Uri,
                // otherwise it throws IndexOutOfBoundsException.
                if (data != null) {
                    List<Uri> images = PickResultParser.parseResult(data);
                    // startCrop returns the path the crop will write, and it is stored so the
                    // REQUEST_CROP_IMAGE branch can build its File from it.
                    imagePath = CropHelper.startCrop(MyApp.appContext, this, images.get(0), REQUEST_CROP_IMAGE, 1.0F, 1.0F);
                }
                break;
            case REQUEST_CROP_IMAGE:
                // uploadImage sends nothing when no file exists at imagePath.
                File file = new File(imagePath);
                uploadImage(file);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels requests that pass this fragment as tag, which are the check-in list and sign-in
        // requests; the score, head-image and upload requests pass the activity instead.
        HttpClient2.getInstance().cancelTag(this);
        super.onDestroyView();
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        //实时刷新用户积分
        loadUserScore();
        if (needRefresh == true) {
            //为"帮助""设置"界面用户退出登录，刷新数据
            loadRealNameVerification();
            needRefresh = false;
        }
    }

    /**
     * 获取用户积分
     */
    private void loadUserScore() {
        // Called from every onResume, so the score is requested each time the tab comes back to
        // the front.
        HttpClient2.post()
                .url("http://service.example:8068/api/User/GetUserScore")
                .addParams("appuserid", MyApp.getUserId())
                .tag(getActivity())
                .build()
                .execute(new ScoreCallback(this));
    }

    /**
     * 加载用户实名认证和个人信息
     */
    private void loadRealNameVerification() {
        // The loading indicator shown here stays until dismissLoading runs, which the static hide
        // helpers expose.
        showLoading();
        new ProtocolRequest(GetRealNameVerProtocal.class, MyApp.getUserId()).load(new MyFragmentCallback(this));
    }

    /**
     * 申请存储和相机权限
     */
    private void checkPermissionsAndPickImage() {
        // WRITE_EXTERNAL_STORAGE and CAMERA are requested together, and PermissionCallback
        // receives the outcome.
        new PermissionRequest((Activity) getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new PermissionCallback(this));
    }

    /**
     * One handler serves eight ids; the my_default click starts the avatar chain.
     */
    @OnClick({R.id.my_door_control, R.id.my_order, R.id.ll_my_collect_and_integral, R.id.ll_my_good_stuff, R.id.iv_sign_in, R.id.ll_help, R.id.ll_setting, R.id.my_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_order://我的订单
                ShoppActivity.start2(getActivity(), 6, "", "");
                break;
            case R.id.my_door_control:
                //我的门禁
                MyDoorControlActivity.start(getActivity());
                break;
            case R.id.ll_my_collect_and_integral://我的收藏与积分
                MyCollectAndIntegralActivity.start(getActivity());
                break;
            case R.id.ll_my_good_stuff:
                //好物
                startActivity(new Intent(getActivity(), GoodProductActivity.class));
                break;
            case R.id.iv_sign_in:
                //签到
                showSignInDialog();
                break;
            case R.id.ll_help:
                //帮助
                startActivity(new Intent(getActivity(), HelpActivity.class));
                // Set right after startActivity, so the flag is already true when this fragment
                // resumes on return.
                needRefresh = true;
                break;
            case R.id.ll_setting:
                //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                needRefresh = true;
                break;
            case R.id.my_default:
                //头像
                checkPermissionsAndPickImage();
                break;
            default:
                break;
        }
    }

    /**
     * 显示签到弹窗
     */
    private void showSignInDialog() {
        // A new dialog is built on each tap and stored in signInDialog, replacing the earlier
        // reference.
        signInDialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme).create();
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sign_in, null);
        signInDialog.setView(inflate);
        // Blocks back-button and outside-touch dismissal.
        signInDialog.setCancelable(false);
        signInDialog.show();

        // These views come from the inflated dialog layout, and they are kept in fields that the
        // static getters return.
        integralList = inflate.findViewById(R.id.rl_integral);
        signInButton = inflate.findViewById(R.id.iv_sign_in);
        //签到状态，0未签到，1已签到
        if ("0".equals(signInState)) {
            signInButton.setImageResource(R.drawable.btn_sign_in);
        } else if ("1".equals(signInState)) {
            signInButton.setImageResource(R.drawable.btn_sign_in_ed);
        }
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new MyFragmentDismissListener(this));
        signInButton.setOnClickListener(new MyFragmentClickListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Lays the check-in score list out horizontally; its data is requested right after.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        integralList.setLayoutManager(manager);
        loadCheckInList();
    }


    private void loadCheckInList() {
        HttpClient2.post()
                .url("http://service.example:8068/api/User/CheckInScoreList")
                .addParams("appuserid", MyApp.getUserId())
                .tag(this)
                .build()
                .execute(new CheckInListCallback(this));
    }

    /**
     * 用户签到
     */
    private void addCheckInScore() {
        // The "签到中" indicator stays up until dismissLoading is called.
        showLoading("签到中");
        HttpClient2.post()
                .url("http://service.example:8068/api/User/AddCheckInScore")
                .addParams("appuserid", MyApp.getUserId())
                .tag(this)
                .build()
                .execute(new SignInCallback(this));
    }

    /**
     * 修改用户头像
     */
    private void uploadHeadImage(String imageUrl) {
        // headimgurl carries the URL passed in, and HeadUploadCallback receives the same URL.
        HttpClient2.post()
                .url("http://service.example:8068/api/User/UpdateAppUserHeadImg")
                .addParams("appuserid", MyApp.getUserId())
                .addParams("headimgurl", imageUrl)
                .tag(getActivity())
                .build()
                .execute(new HeadUploadCallback(this,imageUrl));
    }

    private void uploadImage(File file) {
        // A missing file is skipped with no request and no message.
        if (file.exists()) {
            // The multipart part name is empty, and the file's own name is sent.
            HttpClient2.post()
                    .url("http://service.example:8068/api/BaseData/UpLoadImg")
                    .addFile("", file.getName(), file)
                    .tag(getActivity())
                    .build()
                    .execute(new UploadCallback(this));
        }
    }

    public static GetRealNameVerProtocal getRealNameProtocol(MyFragment act) {
        return act.realNameProtocol;
    }

    public static GetRealNameVerProtocal setRealNameProtocol(MyFragment act, GetRealNameVerProtocal bool) {
        act.realNameProtocol = bool;
        return act.realNameProtocol;
    }

    /**
     * The eight hideBaseLoading variants, onIntegralLoadFailed and onIntegralLoaded all do the
     * same thing: they close the loading indicator.
     */
    public static void hideBaseLoadingB(MyFragment fragment) {
        fragment.dismissLoading();
    }

    public static void hideBaseLoadingD(MyFragment fragment) {
        fragment.dismissLoading();
    }

    public static void hideBaseLoadingE(MyFragment fragment) {
        fragment.dismissLoading();
    }

    public static void hideBaseLoadingG(MyFragment fragment) {
        fragment.dismissLoading();
    }

    public static void hideBaseLoadingH(MyFragment fragment) {
        fragment.dismissLoading();
    }

    public static void hideBaseLoadingJ(MyFragment fragment) {
        fragment.dismissLoading();
    }

    public static void hideBaseLoadingK(MyFragment fragment) {
        fragment.dismissLoading();
    }

    public static void hideBaseLoadingL(MyFragment fragment) {
        fragment.dismissLoading();
    }

    public static String getSignInState(MyFragment act) {
        return act.signInState;
    }

    public static String setSignInState(MyFragment act, String bool) {
        act.signInState = bool;
        return act.signInState;
    }

    public static RecyclerView getIntegralList(MyFragment act) {
        return act.integralList;
    }

    public static ImageView getSignInButton(MyFragment act) {
        return act.signInButton;
    }

    public static AlertDialog getSignInDialog(MyFragment act) {
        return act.signInDialog;
    }

    /**
     * These wrappers let outside code trigger the private sign-in, check-in list, score and
     * head-image requests.
     */
    public static void addSignInScoreStatic(MyFragment act) {
        act.addCheckInScore();
    }

    public static void reloadCheckInList(MyFragment act) {
        act.loadCheckInList();
    }

    public static void refreshScore(MyFragment act) {
        act.loadUserScore();
    }

    public static void startHeadUpload(MyFragment act,String imageUrl) {
        act.uploadHeadImage(imageUrl);
    }

    public static void onIntegralLoadFailed(MyFragment act) {
        act.dismissLoading();
    }

    public static void onIntegralLoaded(MyFragment act) {
        act.dismissLoading();
    }

}
