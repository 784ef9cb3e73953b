/*
 * Runs the app's main screen. A bottom bar swaps the home, message and profile fragments in one
 * container, the shop entry opens a web page, and a key button requests a door key. initPresenter
 * does the following in order: it reads the stored identity flags, uploads the version, checks for
 * an update, adds the home fragment, starts the key animation, loads banner ads and requests
 * permissions. onResume reports an app open and, for identityType 1, logs in again. Network
 * replies go to separate callback objects that hold this activity and reach its private steps
 * through the public static helpers. The EventBus subscription runs from onStart to onStop, and
 * onDestroy cancels every request tagged with this activity.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.fragment.MessageCatalogFragment;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.FiveDayAdMode;
import com.quaratia.accesscontrol.mode.IBannerItem;
import com.quaratia.accesscontrol.mode.LocationEvent;
import com.quaratia.accesscontrol.mode.LoginProtocal;
import com.quaratia.accesscontrol.mode.MessageEvent;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;
import com.quaratia.accesscontrol.wigdet.DoorPopup;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccessUtils;
import unnamed.AppInfoUtil;
import unnamed.AppVersionCallback;
import unnamed.BannerImageLoader;
import unnamed.ConfirmOkListener;
import unnamed.DialogConfirmListener;
import unnamed.DialogDismissListener2;
import unnamed.KeyAnimationStarter;
import unnamed.LocationManager;
import unnamed.LogUtil;
import unnamed.LoginCallback2;
import unnamed.LoginRequest;
import unnamed.MainActivityCallback;
import unnamed.MainActivityCallback2;
import unnamed.MainActivityKeyCallback;
import unnamed.MainKeyListener;
import unnamed.MemberIdCallback2;
import unnamed.PermissionObserver2;
import unnamed.PermissionRequest;
import unnamed.SharedPrefs;
import unnamed.ShowHintOkListener;
import unnamed.SnackbarActionListener;
import unnamed.UiHelper;
import unnamed.ToastUtil;
import unnamed.UpdateAppCallback;
import unnamed.UpdateDialogClickListener;
import unnamed.MainDismissClickListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.HttpClient2;

public class MainActivity extends RootActivity implements View.OnClickListener {
    public static final String TAG = "MainActivity";
    /**
     * Kept so that a newly built door list can dismiss the previous popup before replacing it.
     */
    public DoorPopup doorPopup;
    /**
     * Server door entries, each a JSON object with "name" and "code"; it must be set through
     * setDoorList before showDoorList reads it.
     */
    public JSONArray doorList;
    /**
     * Created lazily by startLocationHelper; onDestroy stops it and clears it.
     */
    public LocationManager locationHelper;
    /**
     * Each tab fragment is created on first selection and afterwards only hidden or shown, so its
     * state survives tab switches.
     */
    public HomeFragment homeFragment;
    public MessageCatalogFragment messageFragment;
    public MyFragment myFragment;

    /**
     * switchTab recolours the home, message and profile labels and icons together; the shop views
     * are not restyled because the shop tab leaves this activity.
     */
    @BindView(R.id.tv_home)
    public TextView tvHome;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_shop)
    public TextView tvShop;
    @BindView(R.id.tv_my)
    public TextView tvMy;
    @BindView(R.id.iv_home)
    public ImageView ivHome;
    @BindView(R.id.iv_message)
    public ImageView ivMessage;
    @BindView(R.id.iv_shop)
    public ImageView ivShop;
    @BindView(R.id.iv_my)
    public ImageView ivMy;
    /**
     * Filled in handleData when the banner ad request (flag 1) succeeds.
     */
    @BindView(R.id.banner)
    public Banner banner;
    /**
     * Its background is replaced with the key_anim drawable in initPresenter.
     */
    @BindView(R.id.iv_key)
    public ImageView mIvKey;
    /**
     * Unread-message dot, shown on resume when the "mgs" preference is true.
     */
    @BindView(R.id.view_dot)
    public View mViewDot;
    /**
     * Hint shown when "isOneLogin" is set at startup; tapping iv_hint_open hides it.
     */
    @BindView(R.id.ll_hint_open)
    public LinearLayout mLLHintOpen;
    /**
     * Taken from the key image background once key_anim is set; KeyAnimationStarter is posted to
     * start it.
     */
    public AnimationDrawable keyAnimation;
    /**
     * Rows for DoorPopup: the first row is the password entry with only a name, and each later row
     * holds a door's name and code.
     */
    public ArrayList<HashMap<String, String>> doorItems;
    public List<IBannerItem> bannerItems;
    /**
     * Value of "IsIdentity"; "1" suppresses the real-name prompt in getLocationEvent.
     */
    public String identityStatus;
    /**
     * This field and productId come from launch-intent extras and are exposed through static
     * getters.
     */
    public String activeGoodsId;
    public String productId;
    /**
     * Only 1 unlocks key opening, messages, profile, re-login on resume and version upload; any
     * other value gets a login prompt. The initial 1 is overwritten in initPresenter with the
     * stored value, which defaults to 0.
     */
    public int identityType = 1;
    /**
     * Assigned by showUpdateWarn and readable or replaceable by outside callbacks through the
     * static accessors.
     */
    public AlertDialog updateDialog = null;
    /**
     * Replaced on every logged-in resume; onDestroy unsubscribes it.
     */
    public LoginRequest loginRequest;

    // 供外部回调读写页面状态
    public static void refreshMain(MainActivity act) {
        act.hideLoading();
    }

    /**
     * Same effect as refreshMain: it hides the loading indicator that loadBuildingAccounts shows.
     */
    public static void refreshMainAgain(MainActivity act) {
        act.hideLoading();
    }

    public static void setDoorList(MainActivity act, JSONArray doorList) {
        act.doorList = doorList;
    }

    /**
     * Delegates to showDoorList, so doorList must already hold the server's door array.
     */
    public static void showDoorPopup(MainActivity act) {
        act.showDoorList();
    }

    public static void loadBuildingAccounts(MainActivity act) {
        act.loadBuildingAccounts();
    }

    /**
     * A forceUpdate of "1" makes the dialog ignore outside touches and sends key presses to
     * MainKeyListener.
     */
    public static void showUpdateDialogStatic(MainActivity act, String forceUpdate, String updateTitle, String downloadUrl) {
        act.showUpdateDialog(forceUpdate, updateTitle, downloadUrl);
    }

    public static void startLocation(MainActivity act) {
        act.startLocationHelper();
    }

    public static String getActiveGoodsId(MainActivity act) {
        return act.activeGoodsId;
    }

    public static String getProductId(MainActivity act) {
        return act.productId;
    }

    public static AlertDialog getUpdateDialog(MainActivity act) {
        return act.updateDialog;
    }

    public static void setUpdateDialog(MainActivity act, AlertDialog dialog) {
        act.updateDialog = dialog;
    }

    /**
     * Asks for location, phone-state and storage permissions in one batch; PermissionObserver2
     * receives the outcome with a reference to this activity.
     */
    private void requestPermissions() {
        new PermissionRequest(this).request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new PermissionObserver2(this));
    }

    /**
     * The house ids are a comma-separated string: part 0 is the building accounts code and part 1
     * the housing id, so "12,34" sends 12 and 34. The string is expected to hold at least two
     * parts. The loading indicator shown here is hidden by refreshMain or refreshMainAgain.
     */
    private void loadBuildingAccounts() {
        String buildingaccountscode = MyApp.getHouseIds().split(",")[0];
        String household = MyApp.getHouseholdId();
        String housingid = MyApp.getHouseIds().split(",")[1];
        showLoading();
        Log.i("tag", "buildingaccountscode " + buildingaccountscode +
                " householdid " + household + " housingid " + housingid + "appuserid" + MyApp.getAppUserId());
        // Tagged with this activity so that cancelTag in onDestroy drops the request.
        HttpClient2.get()
                .url("http://access-api.example:8068/api/HomeDoor/GetNewBuildAC")
                .addParams("buildingaccountscode", buildingaccountscode)
                .addParams("householdid", household)
                .addParams("housingid", housingid)
                .addParams("appuserid", MyApp.getAppUserId())
                .tag(this)
                .build().execute(new MainActivityCallback2(this));
    }


    /**
     * Registers the stored phone number as a shop member with source type 0. It is called from
     * initHomeFragment for logged-in users and again from onActivityResult for request code 103.
     */
    private void addMemberShip() {
        HttpClient2.post().url("http://shop-api.example:8068/api/Shop/AddMemberShip")
                .addParams("sourcetype", "0").addParams("accountnum", MyApp.getPhone())
                .tag(this)
                .build()
                .execute(new MemberIdCallback2(this));
    }

    private void initHomeFragment() {
        //设置状态栏的透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // When the fragment already exists it is shown rather than added again, so the container
        // never holds two home fragments.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            transaction.add(R.id.fragment_container, homeFragment);
        } else {
            transaction.show(homeFragment);
        }
        transaction.commit();
        // Reads the same key as initPresenter, so the membership call follows the stored login
        // state.
        identityType = SharedPrefs.getInstance().getInt("types_identity", 0);
        if (identityType==1) {
            addMemberShip();
        }
    }

    /**
     * Sends the installed version code with file type 1; UpdateAppCallback handles the reply.
     */
    private void fetchFileUrl() {
        HttpClient2.post().url("http://access-api.example:8068/api/Device/GetFileUrl")
                .addParams("vernum", String.valueOf(AppInfoUtil.getVersionCode(this)))
                .addParams("filetype", "1")
                .tag(this)
                .build()
                .execute(new UpdateAppCallback(this));
    }

    private void startLocationHelper() {
        // One helper is reused across calls, and the application context keeps it from referencing
        // this activity.
        if (locationHelper == null) {
            locationHelper = new LocationManager(getApplicationContext());
        }
        locationHelper.start();
    }

    private void loginOnResume() {
        // The login request carries the JPush registration id with the stored phone and password;
        // its callback is attached after the request is issued.
        String jPushRegistrationID = JPushInterface.getRegistrationID(MyApp.appContext);
        LogUtil.log(TAG, "RegId:" + jPushRegistrationID);
        String tel = MyApp.getPhone();
        String password = SharedPrefs.getInstance().getStringOrEmpty("user_password");
        loginRequest = new LoginRequest(LoginProtocal.class);
        loginRequest.login(tel, password, jPushRegistrationID);
        loginRequest.setCallback(new LoginCallback2(this, tel, password));
    }

    /**
     * Builds the popup rows: row 0 is the password option with no code, then one row per doorList
     * entry, so two doors give three rows. If an entry lacks "name" or "code", the JSONException
     * ends the loop and the popup still shows the rows built so far.
     */
    private void showDoorList() {

        doorItems = new ArrayList<HashMap<String, String>>();

                try {
                    /*添加一个密码开门选项*/
                    HashMap<String, String> doorItem = new HashMap<String, String>();
                    doorItem.put("name", "密码开门");
                    doorItems.add(doorItem);
                    for (int i = 0; i < doorList.length(); i++) {
                        HashMap<String, String> doorItem1 = new HashMap<String, String>();
                        JSONObject json = (JSONObject) doorList.get(i);
                        String doorName = json.getString("name");
                        String doorCode = json.getString("code");
                        doorItem1.put("name", doorName);
                        doorItem1.put("code", doorCode);
                        doorItems.add(doorItem1);
                        Log.i("tag", json.getString("code"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only one door popup stays on screen: the old one is dismissed before the new one
                // is created.
                if (doorPopup != null) {
                    doorPopup.dismiss();
                }
                doorPopup = new DoorPopup(this, doorItems);
                doorPopup.show();
    }

    /**
     * Runs on every onResume, so each return to this screen is reported as an app open.
     */
    private void reportAppOpen() {
        HttpClient2.post().url("http://stats-api.example:8068/api/Count/AppUsers/AppOpen")
                .addParams("Ao_UseType", "1").addParams("Ao_OpSys", "Android").tag(this).build().execute(new MainActivityCallback(this));
    }

    /**
     * Sends the version name together with the phone number and app type 0; AppVersionCallback
     * receives the reply.
     */
    private void uploadAppVersion() {
        HttpClient2.post().url("http://access-api.example:8068/api/BaseData/UploadAppVer")
                .addParams("appversion", String.valueOf(AppInfoUtil.getVersionName(this)))
                .addParams("tel", MyApp.getPhone()).addParams("apptype", "0").tag(this)
                .build().execute(new AppVersionCallback(this));
    }

    @Override
    public void finish() {
        // Removes every child of the window's decor view before the normal finish runs.
        View view = getWindow().getDecorView();
        ((ViewGroup) view).removeAllViews();
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getLocationEvent(LocationEvent event) {
        // The "isOneLogin" flag is cleared before the check, so the real-name prompt appears on at
        // most one location event after a first login. initPresenter reads the same flag earlier
        // to show the open-door hint.
        if (SharedPrefs.getInstance().getBoolean("isOneLogin", false)) {
            SharedPrefs.getInstance().putBoolean("isOneLogin", false);
            // The prompt appears only when no real name is stored and the identity status is not
            // "1"; the confirm button goes to ShowHintOkListener.
            if (TextUtils.isEmpty(MyApp.getRealName()) && !"1".equals(identityStatus)) {
                final AlertDialog dialogCheck = new AlertDialog.Builder(this).create();
                View viewCheck = LayoutInflater.from(this).inflate(R.layout.register_dailog_style, null);
                dialogCheck.setView(viewCheck);
                dialogCheck.show();
                TextView title = viewCheck.findViewById(R.id.dailog_title);
                title.setText("请先实名认证");
                TextView cancel = (TextView) viewCheck.findViewById(R.id.shaohou);
                TextView sure = (TextView) viewCheck.findViewById(R.id.sure);
                cancel.setOnClickListener(new DialogDismissListener2(this, dialogCheck));
                sure.setOnClickListener(new ShowHintOkListener(this, dialogCheck));
            }
        }
    }

    public void requestCheckKey() {
        // If the house ids have fewer than two parts, no house is selected yet, so the address
        // list is loaded instead of requesting a key.
        String cIds[] = MyApp.getHouseIds().split(",");
        if (cIds.length < 2) {
            AccessUtils.loadAddressList(this);
            return;
        }
        String buildingaccountscode = MyApp.getHouseIds().split(",")[0];
        String household = MyApp.getHouseholdId();
        String housingid = MyApp.getHouseIds().split(",")[1];

        // The query string is concatenated by hand; MainActivityKeyCallback handles the reply.
        HttpClient2.get()
                .url("http://access-api.example:8068/api/HomeDoor/GetCheckKey" + "?buildingaccountscode=" +
                        buildingaccountscode +
                        "&householdid=" + household +
                        "&housingid=" + housingid)
                .tag(this)
                .build().execute(new MainActivityKeyCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, including a cancelled screen that returns for
        // request code 103.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 103) {
            addMemberShip();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press asks for confirmation instead of finishing; ConfirmOkListener acts on the
        // confirm button.
        showConfirmDialog("您确认退出本应用？", "取消", "确认");
    }

    @OnClick({R.id.rl_shop, R.id.iv_open_key, R.id.rl_message, R.id.rl_home, R.id.rl_my, R.id.iv_hint_open})
    @Override
    public void onClick(View v) {
        // The shop tab needs no login. The key button checks three things in order: login state, a
        // stored real name, then a building name.
        switch (v.getId()) {
            case R.id.iv_hint_open:
                mLLHintOpen.setVisibility(View.GONE);
                break;
            case R.id.rl_shop://商城
                switchTab(2);
                break;
            case R.id.iv_open_key://钥匙开门
                if (identityType==1) {
                    if (TextUtils.isEmpty(MyApp.getRealName())) {
                        // Without a real name the user is sent to RealNameVerActivity, and the
                        // toast explains why.
                        Intent intent = new Intent(this, RealNameVerActivity.class);
                        startActivity(intent);
                        ToastUtil.show("请先实名认证");
                        return;
                    } else if (MyApp.getBuildingName().equals("")) {
                        UiHelper.showToast(this, "请先添加小区");
                    } else {
                        requestCheckKey();
                    }
                }else {
                    ToastUtil.show("请先登录");
                }
                break;
            case R.id.rl_home://主页
                switchTab(0);
                break;
            case R.id.rl_message://消息
                if (identityType==1) {
                    // Clearing "mgs" before the switch keeps the unread dot hidden on the next
                    // resume.
                    SharedPrefs.getInstance().putBoolean("mgs", false);
                    switchTab(1);
                }else {
                    ToastUtil.show("请先登录");
                }
                break;
            case R.id.rl_my://我的
                if (identityType==1) {
                    switchTab(3);
                }else {
                    // The snackbar's action button is handled by SnackbarActionListener.
                    Snackbar.make(v, "请先登录", Snackbar.LENGTH_SHORT).setAction("确定", new SnackbarActionListener(this)).show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling tagged requests keeps late replies from reaching this activity after it is
        // destroyed.
        HttpClient2.getInstance().cancelTag(this);
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper = null;
        }
        if (null != loginRequest) {
            loginRequest.unsubscribe();
        }
    }

    /**
     * Sticky delivery means a MessageEvent posted before this activity registered in onStart still
     * reaches it, and it finishes the activity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        reportAppOpen();
        if (identityType==1) {
            loginOnResume();
        }
        // The "mgs" preference decides the unread dot each time the screen returns to the
        // foreground.
        if (SharedPrefs.getInstance().getBoolean("mgs", false)) {
            mViewDot.setVisibility(View.VISIBLE);
        } else {
            mViewDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop limit event delivery to while the screen
        // is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The isRegistered check keeps unregister from running on a subscriber that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Inflates the custom update layout; an empty updateTitle falls back to the default prompt.
     * The cancel image and the confirm button both get the forceUpdate value, so their listeners
     * can act differently for a forced update.
     */
    private void showUpdateDialog(final String forceUpdate, final String updateTitle, final String downloadUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
        LayoutInflater inflater = this.getLayoutInflater();
        View aview = inflater.inflate(R.layout.dailog_updata, null);
        builder.setView(aview);
        final AlertDialog dialog = builder.create();
        ImageView cancel = aview.findViewById(R.id.shaohou);
        cancel.setOnClickListener(new UpdateDialogClickListener(this, forceUpdate, dialog));
        Button ok = aview.findViewById(R.id.sure);
        ok.setOnClickListener(new DialogConfirmListener(this, downloadUrl, forceUpdate, dialog));

        TextView title = aview.findViewById(R.id.tv_title);
        title.setText(TextUtils.isEmpty(updateTitle) ? "有新版本是否更新？" : updateTitle);
        dialog.show();
        // Only a forceUpdate of exactly "1" locks the dialog: outside taps no longer cancel it and
        // MainKeyListener receives key events.
        if ("1".equals(forceUpdate)) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new MainKeyListener(this));
        }
    }

    /**
     * Non-cancelable warning stored in updateDialog; both buttons use the same
     * MainDismissClickListener.
     */
    private void showUpdateWarn(String updateTitle) {
        Log.d(TAG, "showUpdateWarn: ");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.register_dailog_style, null);
        builder.setView(view);
        builder.setCancelable(false);
        updateDialog = builder.create();
        TextView ok = view.findViewById(R.id.sure);
        TextView cancel = view.findViewById(R.id.shaohou);
        TextView title = view.findViewById(R.id.dailog_title);
        title.setText(updateTitle);
        ok.setOnClickListener(new MainDismissClickListener(this));

        cancel.setOnClickListener(new MainDismissClickListener(this));
        updateDialog.show();
    }

    @Override
    public void initPresenter() {
        // When no building name is stored, the address list is loaded first.
        if (TextUtils.isEmpty(MyApp.getBuildingName())) {
            AccessUtils.loadAddressList(this);
        }
        identityStatus = SharedPrefs.getInstance().getString("IsIdentity", "");
        identityType = SharedPrefs.getInstance().getInt("types_identity", 0);
        if (identityType==1) {
            uploadAppVersion();
        }
        fetchFileUrl();
        initHomeFragment();
        // Setting key_anim as the background first lets the cast to AnimationDrawable succeed.
        mIvKey.setBackgroundResource(R.drawable.key_anim);
        keyAnimation = (AnimationDrawable) mIvKey.getBackground();
        // Starting is posted to the view's queue because an AnimationDrawable may not run when
        // started before its view is attached to a window.
        mIvKey.post(new KeyAnimationStarter(this));
        if (SharedPrefs.getInstance().getBoolean("isOneLogin", false)) {
            mLLHintOpen.setVisibility(View.VISIBLE);
        } else {
            mLLHintOpen.setVisibility(View.GONE);
        }
        // Flag 1 ties this subscription to case 1 in handleData, which fills the banner.
        subscribe(presenter.cacheAdStart(), 1);
        String id = JPushInterface.getRegistrationID(getApplicationContext());
        LogUtil.log(TAG, "JPushRegistrationID=" + id);

        requestPermissions();

        // activeGoodsId and productId are stored before the early return, so they are kept even
        // when no mini program is opened.
        Intent intent = getIntent();
        if (null != intent) {
            String infoUrl = intent.getStringExtra("info_url");
            String path = intent.getStringExtra("info_path");
            activeGoodsId = intent.getStringExtra("activegoodsid");
            productId = intent.getStringExtra("productid");
            if (TextUtils.isEmpty(infoUrl)) return;
            openMiniProgram(infoUrl, path);
        }
    }

    private void openMiniProgram(String infoUrl, String path) {
        // The trimmed info_url is used as the mini program user name, and the path is set only
        // when one is provided.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = infoUrl.trim(); // 填小程序原始id
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        // One specific user name overrides the path with a fixed mall page, replacing any path
        // from the intent.
        if ("YOUR_MINI_PROGRAM_ID".equals(req.userName)) {
            req.path = "pages/tabbar/mall/mall?scene=issue_552069342284496896";
        }
        // Opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public <T> void handleData(T t, int flag) {
        switch (flag) {
            case 1:
                FiveDayAdMode  fiveDayAdMode = (FiveDayAdMode) t;
                if (fiveDayAdMode.getResCode()==0) {
                    bannerItems = new ArrayList<>();
                    for (int i = 0; i < fiveDayAdMode.getCacheAdStartImageList().size(); i++) {
                        IBannerItem item = new IBannerItem();
                        item.setImageUrl(fiveDayAdMode.getCacheAdStartImageList().get(i).getAdurl());
                        bannerItems.add(item);
                    }
                    banner.setImages(bannerItems).setImageLoader(new BannerImageLoader()).start();
                }
                break;
        }
    }

    /**
     * Shared two-button dialog whose title and button texts come from the caller; the jijiang view
     * is hidden, and the cancel button only dismisses.
     */
    private void showConfirmDialog(String dialog_title, String cancel, String ok) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(R.layout.register_dailog_style, null);
        builder.setView(view);
        final AlertDialog dailog = builder.create();
        TextView register_dailog_hint = view.findViewById(R.id.dailog_title);
        register_dailog_hint.setText(dialog_title);
        TextView shaohou = (TextView) view.findViewById(R.id.shaohou);
        shaohou.setText(cancel);
        shaohou.setOnClickListener(new DialogDismissListener2(this, dailog));
        TextView sure = (TextView) view.findViewById(R.id.sure);
        sure.setText(ok);
        sure.setOnClickListener(new ConfirmOkListener(this, dailog));
        TextView jijiang = (TextView) view.findViewById(R.id.jijiang);
        jijiang.setVisibility(View.GONE);
        dailog.show();
    }

    /**
     * Tabs 0, 1 and 3 highlight their own icon and label, hide every existing fragment, then add
     * or show the chosen one in the same transaction. Tab 2 instead opens X5WebActivity and leaves
     * the current tab selection unchanged.
     */
    private void switchTab(int tabIndex) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (tabIndex) {
            case 0: //点击主页
                ivHome.setImageResource(R.drawable.home_icon_home_yes);
                tvHome.setTextColor(ContextCompat.getColor(this, R.color.view_color1));
                ivMessage.setImageResource(R.drawable.home_icon_message_no);
                tvMessage.setTextColor(ContextCompat.getColor(this, R.color.font_color5));
                ivMy.setImageResource(R.drawable.home_icon_my_no);
                tvMy.setTextColor(ContextCompat.getColor(this, R.color.font_color5));
                hideFragments(fragmentTransaction);
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.fragment_container, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                fragmentTransaction.commit();
                break;
            case 1: //点击消息
                ivHome.setImageResource(R.drawable.home_icon_home_no);
                tvHome.setTextColor(ContextCompat.getColor(this, R.color.font_color5));
                ivMessage.setImageResource(R.drawable.home_icon_message_yes);
                tvMessage.setTextColor(ContextCompat.getColor(this, R.color.view_color1));
                ivMy.setImageResource(R.drawable.home_icon_my_no);
                tvMy.setTextColor(ContextCompat.getColor(this, R.color.font_color5));
                hideFragments(fragmentTransaction);
                if (messageFragment == null) {
                    messageFragment = new MessageCatalogFragment();
                    fragmentTransaction.add(R.id.fragment_container, messageFragment);
                } else {
                    fragmentTransaction.show(messageFragment);
                }
                fragmentTransaction.commit();
                break;
            case 2: //点击商城
                Intent shopIntent = new Intent(this, X5WebActivity.class);
                StringBuilder paramsBuilder = new StringBuilder();
                // The mall URL carries the phone number, the URI-encoded real name and the
                // URI-encoded building name as query parameters.
                String params = paramsBuilder.append("http://mall.example:8068/?").append("mobile=").append(MyApp.getPhone())
                        .append("&username=").append(Uri.encode(MyApp.getRealName()))
                        .append("&account=ExampleCo").append("&buildingname=").append(Uri.encode(MyApp.getBuildingName())).toString();
                Log.d(TAG, "urlParams: " + params);
                shopIntent.putExtra("intent_param", params);
                startActivity(shopIntent);
                break;
            case 3: //点击我的
                ivHome.setImageResource(R.drawable.home_icon_home_no);
                tvHome.setTextColor(ContextCompat.getColor(this, R.color.font_color5));
                ivMessage.setImageResource(R.drawable.home_icon_message_no);
                tvMessage.setTextColor(ContextCompat.getColor(this, R.color.font_color5));
                ivMy.setImageResource(R.drawable.home_icon_my_yes);
                tvMy.setTextColor(ContextCompat.getColor(this, R.color.view_color1));
                hideFragments(fragmentTransaction);
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    fragmentTransaction.add(R.id.fragment_container, myFragment);
                } else {
                    fragmentTransaction.show(myFragment);
                }
                fragmentTransaction.commit();
                break;
        }
    }

    /**
     * Null checks let this run before every fragment has been created, hiding only those that
     * exist.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null)
            fragmentTransaction.hide(homeFragment);
        if (messageFragment != null)
            fragmentTransaction.hide(messageFragment);
        if (myFragment != null) {
            fragmentTransaction.hide(myFragment);
        }
    }
}
