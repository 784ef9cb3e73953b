/*
 * Shows a full-screen launch ad and then sends the user on to the login screen, the main screen or
 * a web page. onCreate sets up the window, pulls two ids out of an incoming link, reads the stored
 * login flag and starts the permission request, which also registers the activity with EventBus. A
 * sticky LocationEvent with both province and city sends a region check to the server; outside
 * callback objects then fill type, infoUrl, infoPath, adParam and agreeId through the static
 * setters and can start the countdown. Where the user goes next is decided by clicks on the ad
 * image or the skip button, or by the message the handler receives when the five-second countdown
 * ends.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.LocationEvent;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdStartCallback;
import unnamed.AddSeeNumsCallback2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SplashHandler;
import unnamed.HttpClient2;
import unnamed.LocationManager;
import unnamed.Logger;
import unnamed.PermissionObserver;
import unnamed.PermissionRequest;
import unnamed.SharedPrefs;

/***
 * 开屏广告页
 */
public class GuideAdAct extends Activity {
    /**
     * Log tag; it is also the HTTP tag of the view-count request.
     */
    public final String tag = GuideAdAct.class.getSimpleName();
    /**
     * Messages sent here, including the one sent when the countdown ends, are handled by a
     * SplashHandler built around this activity.
     */
    public Handler handler = new Handler(new SplashHandler(this));
    @BindView(R.id.guide_image)
    public ImageView guideImage;
    @BindView(R.id.skip_btn)
    public Button skipBtn;
    public SkipCountDownTimer skipTimer;
    public boolean isLogin;
    public LocationManager locationHelper;
    /**
     * Starts as an empty string, so clicks on the ad are ignored until a callback supplies a URL.
     */
    public String infoUrl = "";
    public String infoPath;
    /**
     * Ad kind as a string: "1" or "2" open a web page and "3" records a view and moves on; when
     * empty, a URL containing http still opens the web page.
     */
    public String type;
    public String agreeId;
    public String adParam;
    /**
     * Both are filled from the incoming link in onCreate and passed to MainActivity on skip when
     * logged in; they stay null when the link lacks them.
     */
    public String activeGoodsId;
    public String productId;
    @BindView(R.id.iv_launcher1)
    public ImageView mIvLauncher1;
    @BindView(R.id.iv_bottom)
    public ImageView mIvBottom;
    /**
     * Set to 1 whenever a click on the ad leads away from this screen.
     */
    public int jumped = 0;

    // 供外部回调读取页面状态
    public static boolean isLoggedIn(GuideAdAct act) {
        return act.isLogin;
    }

    public static String getActiveGoodsId(GuideAdAct act) {
        return act.activeGoodsId;
    }

    public static String getProductId(GuideAdAct act) {
        return act.productId;
    }

    /**
     * Lets a callback start location updates and the skip countdown.
     */
    public static void beginCountDown(GuideAdAct act) {
        act.startCountDown();
    }

    public static String getTag(GuideAdAct act) {
        return act.tag;
    }

    public static Handler getHandler(GuideAdAct act) {
        return act.handler;
    }

    public static String getAdParam(GuideAdAct act) {
        return act.adParam;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window flags and requestWindowFeature have to come before setContentView, since a
        // feature requested after content is added is rejected with an exception.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制为竖屏
        //隐藏状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//定义全屏参数
        View decorView = window.getDecorView();
        // Lays the content out behind the system bars and hides the navigation bar; IMMERSIVE
        // keeps it hidden until the user swipes in from an edge.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;//设置相关标记
        decorView.setSystemUiVisibility(option);//设置系统UI元素的可见性
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_ad_act);
        ButterKnife.bind(this);
        //初始化沉浸式
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            window.setAttributes(lp);
        }
        Uri uriData = getIntent().getData();
        if (uriData != null) {
            try {
                // The decoded link is split on '?', and only a link with at least two '?' has its
                // third part read; the first two key=value pairs there give activeGoodsId and
                // productId in that order. For example a?b?g=7&p=9 splits into three parts and
                // g=7&p=9 yields 7 and 9, while a link with one '?' sets neither.
                String decodedUrl = URLDecoder.decode(uriData.toString(), "UTF-8");
                Log.d(tag, ("uriData1: " + decodedUrl));
                String[] urlParts = decodedUrl.split("\\?");
                if (urlParts.length > 2) {
                    String[] queryParams = urlParts[2].split("&");
                    activeGoodsId = queryParams[0].split("=")[1];
                    productId = queryParams[1].split("=")[1];
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        // Defaults to false; later decides between the login screen and the main screen.
        isLogin = SharedPrefs.getInstance().getBoolean("isLogin", false);
        // Also registers with EventBus, so the sticky location event can arrive.
        requestPermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending HTTP requests tagged with this activity, the tag validateAdStart uses.
        HttpClient2.getInstance().cancelTag(this);
        // Pairs with the registration in requestPermissions.
        EventBus.getDefault().unregister(this);
        if (handler != null) handler.removeCallbacks(null);
        if (locationHelper != null) locationHelper.stop();
        // Cancelling the timer keeps its onFinish from posting to the handler after destroy.
        if (skipTimer != null) skipTimer.cancel();
    }

    /**
     * Sticky delivery hands over the last posted LocationEvent as soon as the activity registers,
     * even if it was posted earlier; events missing province or city are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent locationEvent) {
        Logger.debug(tag, "onLocationEvent, locationEvent=" + locationEvent);
        if (locationEvent != null && !TextUtils.isEmpty(locationEvent.province) && !TextUtils.isEmpty(locationEvent.city))
            validateAdStart(locationEvent);
    }

    @OnClick({R.id.guide_image, R.id.skip_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide_image:
                Logger.debug(tag, "onViewClicked, guide_image");
                // Nothing happens until a callback has filled infoUrl.
                if (!TextUtils.isEmpty(infoUrl)) {
                    // With no type, a URL containing http still opens the web page, but without
                    // the "from" extra that types 1 and 2 add.
                    if (TextUtils.isEmpty(type)) {
                        Logger.error(tag, "type类型未知，type=null");
                        if (!TextUtils.isEmpty(infoUrl) && infoUrl.contains("http")) {
                            jumped = 1;
                            Intent intent = new Intent(this, WebAct.class);
                            intent.putExtra("url", infoUrl);
                            intent.putExtra("agreeid", agreeId);
                            intent.putExtra("type", type);
                            startActivity(intent);
                            finish();
                        } else {
                            Logger.error(tag, "infoUrl is null");
                        }
                        return;
                    }

                    Logger.error(tag, "info_url=" + infoUrl);
                    Logger.error(tag, "type=" + type);

                    if (type.equals("1") || type.equals("2")) {
                        if (TextUtils.isEmpty(infoUrl)) {
                            Logger.error(tag, "onViewClicked, info_url = null");
                            return;
                        }

                        jumped = 1;
                        Intent intent = new Intent(this, WebAct.class);
                        intent.putExtra("url", infoUrl);
                        intent.putExtra("agreeid", agreeId);
                        intent.putExtra("type", type);
                        intent.putExtra("from", "guide");
                        startActivity(intent);
                        finish();
                    } else if (type.equals("3")) {
                        // Type 3 reports the view to the server, then leaves for the next screen
                        // with the ad's URL and path attached.
                        jumped = 1;
                        addSeeNums(agreeId); // 后台记录广告记录
                        jumpToNext(true);
                    } else {
                        Logger.error(tag, "type类型未知，type=" + type);
                    }
                } else {
                    Logger.error(tag, "info_url is null");
                }
                break;
            case R.id.skip_btn:
                // When the launching intent carries tag 1, skipping only closes this screen and
                // starts nothing.
                if (getIntent().getIntExtra("tag", 0) == 1) {
                    finish();
                } else {
                    if (!isLogin) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, MainActivity.class);
                        // Both ids may be null when no link came in.
                        intent.putExtra("activegoodsid", activeGoodsId);
                        intent.putExtra("productid", productId);
                        startActivity(intent);
                    }
                    finish();
                }
                break;
            default:
                break;
        }
    }

    // 供外部回调写入页面状态
    public static String setType(GuideAdAct act, String type) {
        act.type = type;
        return type;
    }

    public static String setInfoUrl(GuideAdAct act, String infoUrl) {
        act.infoUrl = infoUrl;
        return infoUrl;
    }

    public static String setInfoPath(GuideAdAct act, String infoPath) {
        act.infoPath = infoPath;
        return infoPath;
    }

    public static String setAdParam(GuideAdAct act, String adParam) {
        act.adParam = adParam;
        return adParam;
    }

    public static String setAgreeId(GuideAdAct act, String agreeId) {
        act.agreeId = agreeId;
        return agreeId;
    }

    // 跳转到登录页或主页
    private synchronized void jumpToNext(boolean type) {
        Logger.debug(tag, "startCheck, startWenxin=" + type);
        if (handler != null) handler.removeCallbacks(null);
        if (skipTimer != null) skipTimer.cancel();
        if (!isLogin) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            if (type) {
                intent.putExtra("info_url", infoUrl);
                intent.putExtra("info_path", infoPath);
            }
            startActivity(intent);
        }
        finish();
    }

    /**
     * The location helper is created once and reused; the timer runs for 5000 ms with a tick every
     * 1000 ms, and each tick updates the skip button.
     */
    private void startCountDown() {
        if (locationHelper == null) locationHelper = new LocationManager(getApplicationContext());
        locationHelper.start();
        skipTimer = new SkipCountDownTimer(5000, 1000);
        skipTimer.start();
    }

    /**
     * 请求权限
     */
    public void requestPermissions() {
        // Must run only once per activity, since EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);
        // The permission results go to a PermissionObserver built around this activity.
        new PermissionRequest(this).request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new PermissionObserver(this));
    }

    private void addSeeNums(String agreeId) {
        Logger.debug(tag, "do AddSeeNums()");
        // Without an ad id no report is sent.
        if (TextUtils.isEmpty(agreeId)) {
            Logger.error(tag, "agreeid is null");
            return;
        }
        String url = "http://api.example:8068/api/AdAdmin/AppOrder/AddSeeNums";
        // Sends the ad id and the current user id; the reply is handled by AddSeeNumsCallback2.
        HttpClient2.post()
                .url(url)
                .addParams("agreeid", "" + agreeId)
                .addParams("UserId", "" + MyApp.getUserId())
                .tag(tag)
                .build()
                .execute(new AddSeeNumsCallback2(this));
    }

    /**
     * 广告跳转区域判断
     */
    private void validateAdStart(LocationEvent locationEvent) {
        Logger.info(tag, "UserId=" + MyApp.getUserId());
        String url = "http://api.example:8068/api/AdAdmin/AppStart/ValiAdStart35";

        // Sends the user id, province and city; AdStartCallback handles the reply.
        HttpClient2.post()
                .url(url)
                .addParams("UserId", MyApp.getUserId())
                .addParams("province", locationEvent.province)
                .addParams("city", locationEvent.city)
                .tag(this)
                .build()
                .execute(new AdStartCallback(this));
    }

    /**
     * 跳过按钮倒计时
     */
    class SkipCountDownTimer extends CountDownTimer {

        public SkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // An empty message is sent, so the handler sees what = 0.
            Message msg = new Message();
            handler.sendMessage(msg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left, rounded down: 4999 ms shows 跳过 4.
            skipBtn.setText("跳过 " + millisUntilFinished / 1000);
        }
    }
}
