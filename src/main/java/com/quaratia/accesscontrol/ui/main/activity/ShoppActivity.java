/*
 * Hosts the mall's web pages in a WebView created at runtime and connects them to native payment,
 * photo upload, dialing, registration and login. initPresenter reads a launch state, or a
 * push-notification payload, to pick the page. It then configures the WebView, loads that page and
 * registers a receiver for pay-result broadcasts. Helper classes hold this activity and reach its
 * private methods and fields through the static accessors at the end. The order id, the pending
 * upload callbacks and the picture dialog are state shared between those helpers, onActivityResult
 * and onPhotoCaptured. Calls into the page are built as javascript: strings with JSON-quoted
 * arguments and run through evaluateJavascript.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.LoginProtocal;
import com.quaratia.accesscontrol.root.RootActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlbumClickListener;
import unnamed.FileChooserWebChromeClient;
import unnamed.HttpClient2;
import unnamed.ImageUtils;
import unnamed.LogUtil;
import unnamed.LoginCallback;
import unnamed.LoginRequest;
import unnamed.MemberIdCallback;
import unnamed.PayResultCallback;
import unnamed.PayResultCallback2;
import unnamed.RegisterDialogClickListener;
import unnamed.PayResultHandler;
import unnamed.PayRunnable;
import unnamed.PermissionRequest;
import unnamed.PictureDialogDismissListener;
import unnamed.RegisterLaterClickListener;
import unnamed.ShareValueCallback;
import unnamed.SharedPrefs;
import unnamed.ShoppCameraPermissionListener;
import unnamed.ShoppChromeClient;
import unnamed.ShoppDismissClickListener;
import unnamed.ShoppPayCallback;
import unnamed.ShoppResponseHandler;
import unnamed.ShoppWebViewClient;
import unnamed.ToastUtil;

public class ShoppActivity extends RootActivity {

    public static final String TAG = ShoppActivity.class.getSimpleName();
    @BindView(R.id.ll_layout)
    public LinearLayout mLLLayout;
    public WebView mWebView;
    public WebSettings mWebSettings;
    /**
     * Launch mode from the "state" extra: values 1 to 7 pick the page in initPresenter, and a push
     * payload can turn 0 into 7.
     */
    public int mState;
    public String mProductId;
    public String mActiveGoodsId;
    public IWXAPI mWxApi;
    public String mWxAppId;
    /**
     * Registered at the end of initPresenter and unregistered first in onDestroy, so the two calls
     * stay paired.
     */
    public PayResultReceiver mPayResultReceiver;
    public IntentFilter mIntentFilter;
    /**
     * Set by helpers through setPayOrderId and sent back to the page as the second argument of
     * AppPayStatus.
     */
    public String mPayOrderId;
    public FileChooserWebChromeClient mChromeClient;
    /**
     * Only startWithLimits supplies this; after start2 it stays null, and string concatenation
     * puts the text null into the immediate-buy URL.
     */
    public String mPurchaseLimits;

    /**
     * The int goes into "state", so callers pick the page with the same 1 to 7 values that
     * initPresenter tests.
     */
    public static void start2(Context context, int i, String productId, String activeGoodsId) {
        Intent starter = new Intent(context, ShoppActivity.class);
        starter.putExtra("state", i);
        starter.putExtra("productid", productId);
        starter.putExtra("activegoodsid", activeGoodsId);
        context.startActivity(starter);
    }

    public static void startWithLimits(Context context, int i, String productId, String activeGoodsId, String ispurchaselimits) {
        Intent starter = new Intent(context, ShoppActivity.class);
        starter.putExtra("state", i);
        starter.putExtra("productid", productId);
        starter.putExtra("activegoodsid", activeGoodsId);
        starter.putExtra("ispurchaselimits",ispurchaselimits);
        context.startActivity(starter);
    }

    /**
     * Returns null if called before initPresenter has created the request.
     */
    public static PermissionRequest getShareHelper(ShoppActivity activity) {
        return activity.mPermissionRequest;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopp;
    }

    /**
     * mLLLayout must already be bound, because the WebView is added to it here. The steps run in
     * order: read extras, build and configure the WebView, load the page for mState, attach the
     * clients, then register the pay receiver.
     */
    @Override
    public void initPresenter() {
        mPermissionRequest = new PermissionRequest(this);
        mWxAppId = "YOUR_WX_APP_ID";
        mWxApi = WXAPIFactory.createWXAPI(this, mWxAppId);
        mWxApi.registerApp(mWxAppId);
        Intent intent = getIntent();
        if (intent != null) {
            mState = intent.getIntExtra("state", 0);
            mProductId = intent.getStringExtra("productid");
            mActiveGoodsId = intent.getStringExtra("activegoodsid");
            mPurchaseLimits=intent.getStringExtra("ispurchaselimits");
            // The order-code extra is read only in state 7; other states leave mOrderGoodsCode
            // null unless the push payload below fills it.
            if (mState == 7) {
                mOrderGoodsCode = intent.getStringExtra("ordergoodscode");
            }
            // opened from a push notification: read the order id from its extras
            if (TextUtils.isEmpty(mOrderGoodsCode)&&mState==0) {
                Bundle bundle = intent.getExtras();
                String j_message_extra = bundle == null ? null : bundle.getString("JMessageExtra");
                if (j_message_extra != null) {
                    try {
                        // The payload is nested: JMessageExtra is JSON whose n_extras field is
                        // itself a JSON string holding orderid. If n_extras is absent, optString
                        // gives "" and the inner parse throws, so mState stays 0. If orderid is
                        // absent, the code becomes "" and mState is still set to 7.
                        JSONObject jsonObject = new JSONObject(j_message_extra);
                        String n_extras = jsonObject.optString("n_extras");
                        JSONObject jsonObject1 = new JSONObject(n_extras);
                        mOrderGoodsCode = jsonObject1.optString("orderid");
                        mState = 7;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Built in code rather than in the layout; onDestroy removes it from this parent again
        // before destroying it.
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(layoutParams);
        mLLLayout.addView(mWebView);
        mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        // Pages are always fetched from the network rather than from the HTTP cache.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAppCacheEnabled(true);
        String dir = mWebView.getContext().getCacheDir().getAbsolutePath();
        mWebSettings.setAppCachePath(dir);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        // Pinning text zoom at 100 keeps the system font-size setting from rescaling the page.
        mWebSettings.setTextZoom(100);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setNeedInitialFocus(true);
        // Mixed-content mode exists only from API 21; compatibility mode lets a secure page load
        // some insecure resources.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        //加载需要显示的网页
        String url = "";
        // In this class the indicator is cleared only through the static accessors that call
        // hideLoading. A state outside 1 to 7 matches no branch below, so no URL is loaded.
        showLoading("加载中");
        // Each branch builds a URL from the stored membershipid and the building id. For example,
        // state 4 with productid 12 and activegoodsid 3 opens the detail route with
        // productid=12&activegoodsid=3 followed by both ids. State 3 adds the onehair flag, state
        // 5 adds isSell=true and omits buildid, and state 7 sends only the order code.
        if (mState == 1) {
            url = "http://m.mall.example:8068/#/?membershipid=" + SharedPrefs.getInstance().getStringOrEmpty("membershipid") + "&buildid=" + MyApp.getBuildingId();
            mWebView.loadUrl(url);
        } else if (mState == 2) {
            url = "http://m.mall.example:8068/#/ImmediateBuy?productid=" + mProductId + "&activegoodsid=" + mActiveGoodsId + "&membershipid=" + SharedPrefs.getInstance().getStringOrEmpty("membershipid") + "&buildid=" + MyApp.getBuildingId()+"&ispurchaselimits="+mPurchaseLimits;
            mWebView.loadUrl(url);
        } else if (mState == 3) {
            url = "http://m.mall.example:8068/#/detail?productid=" + mProductId + "&activegoodsid=" + mActiveGoodsId + "&membershipid=" + SharedPrefs.getInstance().getStringOrEmpty("membershipid") + "&onehair=onehair&buildid=" + MyApp.getBuildingId();
            mWebView.loadUrl(url);
        } else if (mState == 4) {
            url = "http://m.mall.example:8068/#/detail?productid=" + mProductId + "&activegoodsid=" + mActiveGoodsId + "&membershipid=" + SharedPrefs.getInstance().getStringOrEmpty("membershipid") + "&buildid=" + MyApp.getBuildingId();
            mWebView.loadUrl(url);
        } else if (mState == 5) {
            url = "http://m.mall.example:8068/#/detail?productid=" + mProductId + "&activegoodsid=" + mActiveGoodsId + "&membershipid=" + SharedPrefs.getInstance().getStringOrEmpty("membershipid") + "&isSell=true";
            mWebView.loadUrl(url);
        } else if (mState == 6) {
            url = "http://m.mall.example:8068/#/self/mylist?membershipid=" + SharedPrefs.getInstance().getStringOrEmpty("membershipid") + "&buildid=" + MyApp.getBuildingId();
            mWebView.loadUrl(url);
        } else if (mState == 7) {
            url = "http://m.mall.example:8068/#/appCommon/orderDetails?ordergoodscode=" + mOrderGoodsCode;
            mWebView.loadUrl(url);
        }
        mWebView.setWebViewClient(new ShoppWebViewClient(this));
        mChromeClient = new FileChooserWebChromeClient();
        mWebView.setWebChromeClient(mChromeClient);
        mChromeClient.setListener(new ShoppChromeClient(this));
        // Pay results arrive as broadcasts with this action, and PayResultReceiver turns their
        // code extra into an AppPayStatus call on the page.
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("com.quaratia.accesscontrol.wxreceiver");
        mPayResultReceiver = new PayResultReceiver();
        registerReceiver(mPayResultReceiver, mIntentFilter);
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so it needs no call permission.
     */
    private void dialPhone(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_FILE_CHOOSER:
                // The Uri[] path is used only from Lollipop on. parseResult yields null on cancel,
                // and the page receives that as no file chosen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mUploadMessages == null) {
                        return;
                    }
                    mUploadMessages.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    mUploadMessages = null;
                    if (mPictureDialog != null) {
                        mPictureDialog.dismiss();
                    }
                }
                break;
            case REQUEST_FILE_CHOOSER_LEGACY:
                if (mUploadMessage == null) {
                    return;
                }
                // A cancelled or empty result still answers the legacy callback, with null.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                if (mPictureDialog != null) {
                    mPictureDialog.dismiss();
                }
                break;
            case REQUEST_TAKE_PHOTO:
                // The result code is not checked here; onPhotoCaptured decides by whether the
                // photo file exists.
                onPhotoCaptured();
                break;
            case REQUEST_REGISTER:
                // A login follows only a successful registration; any other result leaves the page
                // as it was.
                if (resultCode == RESULT_OK) {
                    loginUser();
                }
                break;
        }
    }

    /**
     * Posts only the order id; ShoppResponseHandler receives the reply along with a reference to
     * this activity.
     */
    private void requestAlipayOrder(String orderId) {
        HttpClient2.post().url("http://api.mall.example:8068/api/Shop/ZfbUnifiedOrder")
                .addParams("OrderId", orderId)
                .tag(this)
                .build()
                .execute(new ShoppResponseHandler(this));
    }

    /**
     * Fills a PayReq from the server's prepay fields and hands it to the WeChat app. The appId is
     * the one registered in initPresenter. If the app is not installed, a toast is shown and
     * nothing is sent.
     */
    private void startWxPay(String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        if (!mWxApi.isWXAppInstalled()) {
            ToastUtil.show("没有安装微信,请先安装微信!");
            return;
        }
        PayReq req = new PayReq();
        req.appId = mWxAppId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        req.checkArgs();
        mWxApi.sendReq(req);
    }

    /**
     * body, out_trade_no and total_fee are passed through unchanged, so they must already be in
     * the form the server expects. ShoppPayCallback receives the reply.
     */
    private void requestWxPayOrder(String body, String outTradeNo, String totalFee) {
        HttpClient2.post().url("http://api.mall.example:8068/api/WxPay/WxPay/WxPayUnifiedorder")
                .addParams("body", body)
                .addParams("out_trade_no", outTradeNo)
                .addParams("total_fee", totalFee)
                .tag(this)
                .build()
                .execute(new ShoppPayCallback(this));
    }

    /**
     * For the function showTip and the value a"b, this evaluates javascript:showTip("a\"b"). The
     * argument is JSON-quoted, so its quotes and backslashes are escaped, but the function name is
     * inserted as given.
     */
    @RequiresApi(19)
    private void callJsWithValue(String fuctionName, String value) {
        final String methodSring = "javascript:" + fuctionName + "(" + jsString(value) + ")";
        mWebView.evaluateJavascript(methodSring, new PayResultCallback(this));
    }


    /**
     * Each argument is quoted separately by jsString, so a null argument arrives as the string
     * "null".
     */
    @RequiresApi(19)
    private void callJsWithThreeArgs(String functionName, String value0, String value1, String value2) {
        String method = "javascript:" + functionName + "(" + jsString(value0) + "," + jsString(value1) + "," + jsString(value2) + ")";
        Log.d(TAG, "androidJSBridge: " + method);
        mWebView.evaluateJavascript(method, new PayResultCallback(this));
    }

    @RequiresApi(19)
    private void callJsWithFourArgs(String functionName, String value0, String value1, String value2, String value3) {
        String method = "javascript:" + functionName + "(" + jsString(value0) + "," + jsString(value1) + "," + jsString(value2) + "," + jsString(value3) + ")";
        Log.d(TAG, "androidJSBridge: " + method);
        mWebView.evaluateJavascript(method, new PayResultCallback(this));
    }

    /**
     * The receiver goes first, so a late pay broadcast cannot run script in a WebView being torn
     * down. The clients are cleared before the blank page loads so that load does not call back
     * here. The view is detached from its parent before destroy, which WebView expects.
     */
    @Override
    public void onDestroy() {
        unregisterReceiver(mPayResultReceiver);
        mWebSettings.setJavaScriptEnabled(false);
        if (mWebView != null) {
            mWebView.setWebViewClient(null);
            mWebView.setWebChromeClient(null);
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * As a non-static inner class it holds this activity, and it is registered only between
     * initPresenter and onDestroy.
     */
    class PayResultReceiver extends BroadcastReceiver {

        @Override
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public void onReceive(Context context, Intent intent) {
            // Only code 0 counts as success. A missing extra defaults to -1 and, like any other
            // value, reports 1 to the page.
            int code = intent.getIntExtra("code", -1);
            if (code == 0) {
                notifyPayStatus(0);
            } else {
                notifyPayStatus(1);
            }
        }
    }

    @RequiresApi(19)
    private void notifyPayStatus(int code) {
        String method = "javascript:AppPayStatus(" + jsString(String.valueOf(code)) + "," + jsString(mPayOrderId) + ")";
        Log.d(TAG, "getPayResult: " + method);
        mWebView.evaluateJavascript(method, new PayResultCallback(this));
    }

    /**
     * String.valueOf turns null into "null" before quoting, so every argument becomes a JSON
     * string literal; for example, a\b becomes "a\\b".
     */
    private static String jsString(String value) {
        return JSONObject.quote(String.valueOf(value));
    }

    /**
     * Registers the user's phone number with sourcetype 0; MemberIdCallback receives the reply and
     * this activity.
     */
    private void addMembership() {
        HttpClient2.post().url("http://api.mall.example:8068/api/Shop/AddMemberShip")
                .addParams("sourcetype", "0")
                .addParams("accountnum", MyApp.getUserTel())
                .tag(this)
                .build()
                .execute(new MemberIdCallback(this));
    }


    /**
     * The value returned by the page's getPayInfo goes to PayResultCallback2.
     */
    @RequiresApi(19)
    private void requestPayInfo() {
        mWebView.evaluateJavascript("javascript:getPayInfo()", new PayResultCallback2(this));
    }

    /**
     * The value returned by the page's handleShare goes to ShareValueCallback.
     */
    @RequiresApi(19)
    private void requestShare() {
        mWebView.evaluateJavascript("javascript:handleShare()", new ShareValueCallback(this));
    }


    /**
     * Runs PayRunnable on a new plain thread, so it must not touch views directly. mHandler, bound
     * to the main thread, is exposed through getHandler.
     */
    private void startLoginTask(String data) {
        PayRunnable payRunnable = new PayRunnable(this, data);
        Thread thread = new Thread(payRunnable);
        thread.start();
    }

    /**
     * Logs in again with the stored phone number, the saved password and the push registration id
     * after showing the loading text; LoginCallback receives the result and this activity.
     */
    private void loginUser() {
        showLoading("正在获取数据中，请稍等");
        String registrationID = JPushInterface.getRegistrationID(MyApp.appContext);
        LogUtil.log(TAG, "RegId:" + registrationID);
        String userName = MyApp.getUserTel();
        String userPassword = SharedPrefs.getInstance().getStringOrEmpty("user_password");

        LoginRequest loginRequest = new LoginRequest(LoginProtocal.class);
        loginRequest.setParams(userName, userPassword, registrationID);
        loginRequest.send(new LoginCallback(this));
    }

    public String mOrderGoodsCode;
    /**
     * These request codes are kept distinct so onActivityResult can tell the four flows apart.
     */
    public static final int REQUEST_FILE_CHOOSER = 100;
    public static final int REQUEST_FILE_CHOOSER_LEGACY = 101;
    public static final int REQUEST_TAKE_PHOTO = 102;
    public static final int REQUEST_REGISTER = 103;
    /**
     * Passed to ImageUtils.saveCompressedImage together with the 675 by 900 target size, a 3:4
     * frame.
     */
    public static final int IMAGE_MAX_SIZE = 400;
    public static final int IMAGE_HEIGHT = 900;
    public static final int IMAGE_WIDTH = 675;
    public static final int REQUEST_PERMISSION = 1;

    /**
     * Saves the photo under a nanoTime-based .jpg name in the public DCIM directory and keeps it
     * in mPhotoFile for onPhotoCaptured. Apps targeting above API 23 must pass a FileProvider
     * content URI, because file URIs in intents are rejected there; older targets use a plain file
     * URI.
     */
    private void openCamera() {
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String imagePath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM).getAbsolutePath();
            mPhotoFile = new File(imagePath, System.nanoTime() + ".jpg");
            if (getApplicationInfo().targetSdkVersion > 23) {
                Uri tmpUri = FileProvider.getUriForFile(this, "com.quaratia.accesscontrol.provider", mPhotoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, tmpUri);
            } else {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
            }
            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
        } else {
            Toast.makeText(this, "设备无摄像头", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compresses the captured photo, announces the result to the media scanner, then answers
     * whichever upload callbacks are pending with the compressed file. If the photo or its
     * compressed copy is missing, it returns early and those callbacks stay unanswered.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onPhotoCaptured() {
        if (mPhotoFile == null || !mPhotoFile.exists()) {
            return;
        }

        String photoPath = mPhotoFile.getAbsolutePath();
        File compressedImageFile = ImageUtils.saveCompressedImage(this, photoPath, IMAGE_WIDTH, IMAGE_HEIGHT, IMAGE_MAX_SIZE);
        if (compressedImageFile == null) {
            return;
        }
        Uri fileUri = Uri.fromFile(compressedImageFile);

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
        Uri compressedUri = Uri.fromFile(compressedImageFile);

        if (mUploadMessage != null) {
            Uri result = compressedUri;
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }

        if (mUploadMessages != null) {
            Uri[] result = new Uri[]{compressedUri};
            mUploadMessages.onReceiveValue(result);
            mUploadMessages = null;
        }
        if (mPictureDialog != null) {
            mPictureDialog.dismiss();
        }
    }

    /**
     * Each call builds a new bottom sheet and replaces mPictureDialog. All three button listeners
     * get this activity, and the album listener also gets chooserType and params.
     */
    private void showPictureChooser(int chooserType, WebChromeClient.FileChooserParams params) {
        mPictureDialog = new BottomSheetDialog(this, R.style.Dialog_NoTitle);
        mPictureDialog.setOnDismissListener(new PictureDialogDismissListener(this));
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView album = v.findViewById(R.id.tv_select_pictrue_album);
        TextView camera = v.findViewById(R.id.tv_select_pictrue_camera);
        TextView cancel = v.findViewById(R.id.tv_select_pictrue_cancel);
        album.setOnClickListener(new AlbumClickListener(this, chooserType, params));
        camera.setOnClickListener(new ShoppCameraPermissionListener(this));
        cancel.setOnClickListener(new ShoppDismissClickListener(this));

        mPictureDialog.setContentView(v);
        mPictureDialog.show();
    }

    /**
     * The buttons are wired after show(), but the view was already inflated, so the lookups still
     * succeed. Both listeners receive the dialog as well as this activity.
     */
    private void showRegisterDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.register_dailog_style, null);
        dialog.setView(inflate1);
        dialog.show();
        TextView header = inflate1.findViewById(R.id.dailog_title);
        header.setText("请先注册");
        TextView shaohou = inflate1.findViewById(R.id.shaohou);
        TextView sure = inflate1.findViewById(R.id.sure);
        shaohou.setOnClickListener(new RegisterLaterClickListener(this, dialog));
        sure.setOnClickListener(new RegisterDialogClickListener(this, dialog));
    }

    /**
     * Created while the activity is constructed on the main thread, so PayResultHandler handles
     * its messages on the main looper.
     */
    public Handler mHandler = new Handler(new PayResultHandler(this));
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessages;
    public File mPhotoFile;
    public BottomSheetDialog mPictureDialog;
    public PermissionRequest mPermissionRequest;

    public static String getTag() {
        return TAG;
    }

    public static String getTAG() {
        return TAG;
    }

    // The helpers in unnamed/ reach the private members below through these static accessors.
    public static void addMembershipFor(ShoppActivity act) {
        act.addMembership();
    }

    /**
     * These eleven accessors, from reloadView through refreshMenu and including onPayOrderError,
     * each only hide the loading indicator.
     */
    public static void reloadView(ShoppActivity act) {
        act.hideLoading();
    }

    public static void refreshLayout(ShoppActivity act) {
        act.hideLoading();
    }

    public static void refreshContent(ShoppActivity act) {
        act.hideLoading();
    }

    public static void refreshAll(ShoppActivity act) {
        act.hideLoading();
    }

    public static void refreshPage(ShoppActivity act) {
        act.hideLoading();
    }

    public static void refreshView(ShoppActivity act) {
        act.hideLoading();
    }

    public static void onPayOrderError(ShoppActivity act) {
        act.hideLoading();
    }

    public static void reloadPage(ShoppActivity act) {
        act.hideLoading();
    }

    public static void refreshData(ShoppActivity act) {
        act.hideLoading();
    }

    public static void refreshStatus(ShoppActivity act) {
        act.hideLoading();
    }

    public static void refreshMenu(ShoppActivity act) {
        act.hideLoading();
    }

    /**
     * Shows msg as the text of the loading indicator.
     */
    public static void showMessage(ShoppActivity act, String msg) {
        act.showLoading(msg);
    }

    public static void setPayOrderId(ShoppActivity act, String payOrderId) {
        act.mPayOrderId = payOrderId;
    }

    public static String getPayOrderId(ShoppActivity act) {
        return act.mPayOrderId;
    }

    public static void createWxOrder(ShoppActivity act, String body, String outTradeNo, String totalFee) {
        act.requestWxPayOrder(body, outTradeNo, totalFee);
    }

    public static void requestAlipayOrder(ShoppActivity act, String orderId) {
        act.requestAlipayOrder(orderId);
    }

    public static void startWxPay(ShoppActivity act, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        act.startWxPay(partnerId, prepayId, packageValue, nonceStr, timeStamp, sign);
    }

    public static void startLoginTask(ShoppActivity act, String data) {
        act.startLoginTask(data);
    }

    public static void setUploadMessage(ShoppActivity act, ValueCallback<Uri> uploadMessage) {
        act.mUploadMessage = uploadMessage;
    }

    /**
     * Upload callbacks set through these accessors are answered and cleared by onActivityResult or
     * onPhotoCaptured.
     */
    public static ValueCallback<Uri[]> getUploadMessageAboveL(ShoppActivity act) {
        return act.mUploadMessages;
    }

    public static void setUploadMessageAboveL(ShoppActivity act, ValueCallback<Uri[]> uploadMessages) {
        act.mUploadMessages = uploadMessages;
    }

    public static void showPictureChooser(ShoppActivity act, int chooserType, WebChromeClient.FileChooserParams params) {
        act.showPictureChooser(chooserType, params);
    }

    public static BottomSheetDialog getPictureDialog(ShoppActivity act) {
        return act.mPictureDialog;
    }

    public static void openCameraFor(ShoppActivity act) {
        act.openCamera();
    }

    public static void callJsWithValue(ShoppActivity act, String functionName, String value) {
        act.callJsWithValue(functionName, value);
    }

    public static void notifyPayStatus(ShoppActivity act, int code) {
        act.notifyPayStatus(code);
    }

    public static void dialPhone(ShoppActivity act, String tel) {
        act.dialPhone(tel);
    }

    public static void requestPayInfo(ShoppActivity act) {
        act.requestPayInfo();
    }

    public static void showRegisterDialogFor(ShoppActivity act) {
        act.showRegisterDialog();
    }

    public static void requestShareFor(ShoppActivity act) {
        act.requestShare();
    }

    public static Handler getHandler(ShoppActivity act) {
        return act.mHandler;
    }
}
