/*
 * Hosts a web page in a com.tencent.smtt WebView, with a panel below it that holds up to ten text
 * inputs and five coupon check rows built from server data. initPresenter reads url, agreeid and
 * type from the launching Intent. It then records a view, loads the page, registers the widgets in
 * fixed-order lists and last posts a request for the link's form data. Reply callbacks built with
 * this activity write couponsList, linkInfoList, their sizes and appLinkInfo through the static
 * accessors at the end. showEditView, showReadOnlyView and submitForm all work from those shared
 * values. onDestroy cancels every request tagged with this activity and tears down the WebView and
 * its cookies.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.AppLinkMode;
import com.quaratia.accesscontrol.root.RootActivity;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddSeeNumsCallback;
import unnamed.AppLinkCallback;
import unnamed.AppLinkCallback2;
import unnamed.AppWebViewClient;
import unnamed.RequestBuilder;
import unnamed.TitleBackClickListener;
import unnamed.Logger;
import unnamed.MiniProgramLauncher;
import unnamed.TbsWebChromeClient;
import unnamed.UiHelper;
import unnamed.HttpClient2;

public class WebAct extends RootActivity {
    /**
     * TAG is an instance field, so code outside the class reads it through getTag(act).
     */
    public final String TAG = WebAct.class.getSimpleName();

    @BindView(R.id.web_view)
    public WebView mWebView;
    @BindView(R.id.title_back1)
    public ImageView titleBack1;
    @BindView(R.id.title_back)
    public ImageView titleBack;

    /**
     * Cached in initWebView; it is the settings object of mWebView.
     */
    public WebSettings settings;
    @BindView(R.id.act_web_ad_ll)
    public LinearLayout adLl;
    @BindView(R.id.act_web_name_et)
    public EditText nameEt;
    @BindView(R.id.act_web_phone_et)
    public EditText phoneEt;
    @BindView(R.id.act_web_age_et)
    public EditText ageEt;
    @BindView(R.id.act_web_address_et)
    public EditText addressEt;
    @BindView(R.id.act_web_five_et)
    public EditText fiveEt;
    @BindView(R.id.act_web_six_et)
    public EditText sixEt;
    @BindView(R.id.act_web_seven_et)
    public EditText sevenEt;
    @BindView(R.id.act_web_eight_et)
    public EditText eightEt;
    @BindView(R.id.act_web_nine_et)
    public EditText nineEt;
    @BindView(R.id.act_web_ten_et)
    public EditText tenEt;

    @BindView(R.id.act_web_coupons_title)
    public TextView couponsTitleTv;
    @BindView(R.id.act_web_coupons1_rg)
    public LinearLayout coupons1Rg;
    @BindView(R.id.act_web_coupons1_rb)
    public CheckBox coupons1Rb;
    @BindView(R.id.act_web_coupons1_tv)
    public TextView coupons1tv;
    @BindView(R.id.act_web_coupons2_rg)
    public LinearLayout coupons2Rg;
    @BindView(R.id.act_web_coupons2_rb)
    public CheckBox coupons2Rb;
    @BindView(R.id.act_web_coupons2_tv)
    public TextView coupons2tv;
    @BindView(R.id.act_web_coupons3_rg)
    public LinearLayout coupons3Rg;
    @BindView(R.id.act_web_coupons3_rb)
    public CheckBox coupons3Rb;
    @BindView(R.id.act_web_coupons3_tv)
    public TextView coupons3tv;
    @BindView(R.id.act_web_coupons4_rg)
    public LinearLayout coupons4Rg;
    @BindView(R.id.act_web_coupons4_rb)
    public CheckBox coupons4Rb;
    @BindView(R.id.act_web_coupons4_tv)
    public TextView coupons4tv;
    @BindView(R.id.act_web_coupons5_rg)
    public LinearLayout coupons5Rg;
    @BindView(R.id.act_web_coupons5_rb)
    public CheckBox coupons5Rb;
    @BindView(R.id.act_web_coupons5_tv)
    public TextView coupons5tv;
    @BindView(R.id.act_web_hide_ll)
    public LinearLayout hideLl;
    @BindView(R.id.act_web_show_ll)
    public LinearLayout showLl;
    @BindView(R.id.act_web_submit_bt)
    public Button submitBt;

    /**
     * gender holds one of these two codes. It starts at genderMale and is changed only by the nan
     * and nv clicks.
     */
    public final int genderMale = 1;
    public final int genderFemale = 2;
    public int gender = genderMale;
    public String url;
    /**
     * Filled in initPresenter in a fixed order: ten inputs, then five of each coupon widget. Index
     * i in inputFields pairs with linkInfoList entry i, and index i in the three coupon lists
     * pairs with couponsList entry i.
     */
    public List<EditText> inputFields = new ArrayList<>();
    public List<LinearLayout> couponLayouts = new ArrayList<>();
    public List<CheckBox> couponCheckBoxes = new ArrayList<>();
    public List<TextView> couponTextViews = new ArrayList<>();
    /**
     * Number of server-defined input fields. It stays 0 until setLinkInfoSize is called, so until
     * then every loop over inputFields is skipped. The loops need it to be at most 10 and
     * couponsSize at most 5, or the get(i) calls throw.
     */
    public int linkInfoSize = 0;
    public ProgressDialog progressDialog;
    public List<AppLinkMode.CouponsList> couponsList;
    public List<AppLinkMode.AppLinkInfoList> linkInfoList;
    public int couponsSize = 0;
    public AppLinkMode.AppLinkInfo appLinkInfo;
    /**
     * Read and written only through getStatusText and setStatusText; no method here uses it
     * directly.
     */
    public String statusText = "";
    /**
     * Comes from the "agreeid" extra. When it is empty, both addSeeNums and requestAppLinkInfo
     * return without sending anything.
     */
    public String agreeId;
    public String adType;//1 展示广告，2不展示广告

    //从服务器获取链接相关信息
    private void requestAppLinkInfo() {
        // Both extras are required. If either is empty no request is sent, linkInfoSize and
        // couponsSize stay 0, and the panel never gets server fields. The reply goes to
        // AppLinkCallback2, which is built with this activity; tag(this) lets onDestroy cancel the
        // request.
        if (TextUtils.isEmpty(agreeId)) {
            Logger.error(TAG, "agreeid is null");
            return;
        }
        if (TextUtils.isEmpty(adType)) {
            Logger.error(TAG, "adType is null");
            return;
        }

        HttpClient2.request()
                .url("http://api.example:8068/api/AdAdmin/AppOrder/GetAppLinkInfo")
                .param("agreeid", ""+agreeId)
                .tag(this)
                .build()
                .doPost(new AppLinkCallback2(this));
    }

    private void goLink() {
        Logger.debug(TAG, "goLink, appLinkInfo=" + appLinkInfo);
        // Works from appLinkInfo, which is set only through setAppLinkInfo. A null value, an empty
        // linktype or an empty link all return without navigating.
        if (appLinkInfo == null) {
            return;
        }
        String linktype = appLinkInfo.getLinktype();
        String link = appLinkInfo.getLink();
        String linkdetail = appLinkInfo.getLinkdetail();
        String submittext = appLinkInfo.getSubmittext();

        if (TextUtils.isEmpty(linktype)) {
            return;
        }
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // Type "1" opens the link in a new WebAct that carries only the "url" extra. That instance
        // has no agreeid or type, so its counting and link-info requests return early and its ad
        // panel stays hidden. Type "2" passes link and linkdetail to MiniProgramLauncher; any
        // other type does nothing.
        if (linktype.equals("1")) {//跳转到webview
            Intent intent = new Intent(this, WebAct.class);
            intent.putExtra("url", link);
            this.startActivity(intent);
        } else if (linktype.equals("2")) {
            MiniProgramLauncher.launchMiniProgram(this, link, linkdetail);
        }
    }

    private void showReadOnlyView() {
        // Collapses the panel. The submit button and hide toggle disappear and the show toggle
        // appears, so clicking it leads to showEditView.
        submitBt.setVisibility(View.GONE);
        hideLl.setVisibility(View.GONE);
        showLl.setVisibility(View.VISIBLE);

        if (linkInfoSize != 0) {
            for (int i = 0; i < linkInfoSize; i++) {
                // Only the first two input fields stay visible. For example, with linkInfoSize 4
                // the fields at index 2 and 3 are hidden and nameEt and phoneEt remain. Fields
                // beyond linkInfoSize keep whatever visibility they already had.
                if (i >= 2) {
                    inputFields.get(i).setVisibility(View.GONE);
                }
            }
        }
        couponsTitleTv.setVisibility(View.GONE);
        if (couponsSize != 0) {
            for (int i = 0; i < couponsSize; i++) {
                // The coupon rows are hidden, but their labels are still refreshed from
                // couponsList so they read correctly when showEditView reveals them. Checkbox
                // states are left as they are.
                couponLayouts.get(i).setVisibility(View.GONE);
                couponTextViews.get(i).setText(couponsList.get(i).getCname().trim());
            }
        }
    }

    private void initWebView() {
        // Script, DOM storage and zoom are turned on and file access is turned off.
        // setSupportMultipleWindows is called twice, and the later false call is the value left in
        // force.
        settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(false);
        settings.setTextZoom(100);
        // Both clients are built with this activity; onDestroy sets them back to null before
        // destroying the view.
        mWebView.setWebViewClient(new AppWebViewClient(this));
        mWebView.setWebChromeClient(new TbsWebChromeClient(this));

        // url is whatever the "url" extra held. It is loaded before initPresenter registers the
        // panel widgets.
        mWebView.loadUrl(url);

        // adType "1" shows the ad panel, and an empty value or "2" hides it. Any other value
        // leaves the visibility set in the layout.
        if (TextUtils.isEmpty(adType)) {
            adLl.setVisibility(View.GONE);
        } else if ("1".equals(adType)) {
            adLl.setVisibility(View.VISIBLE);
        } else if ("2".equals(adType)) {
            adLl.setVisibility(View.GONE);
        }
    }

    private void clearInputs() {
        // Empties all ten registered inputs whatever linkInfoSize is. Code outside the class
        // reaches it through clearInputsFor.
        for (int i = 0; i < inputFields.size(); i++) {
            inputFields.get(i).setText("");
        }
    }

    private void showEditView() {
        // The reverse of showReadOnlyView. It shows the submit button and hide toggle, and reveals
        // the first linkInfoSize inputs, using each server field's trimmed name as the hint.
        submitBt.setVisibility(View.VISIBLE);
        hideLl.setVisibility(View.VISIBLE);
        showLl.setVisibility(View.GONE);

        //显示信息输入栏
        if (linkInfoSize != 0) {
            for (int i = 0; i < linkInfoSize; i++) {
                inputFields.get(i).setVisibility(View.VISIBLE);
                inputFields.get(i).setHint(linkInfoList.get(i).getName().trim());
            }
        }
        //显示优惠券
        if (couponsSize == 0) {
            couponsTitleTv.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < couponsSize; i++) {
                couponLayouts.get(i).setVisibility(View.VISIBLE);
                couponTextViews.get(i).setText(couponsList.get(i).getCname().trim());
            }
            couponsTitleTv.setVisibility(View.VISIBLE);
        }
    }

    private void submitForm() {
        // A zero size is only logged. The request is still built and sent, with agreeid and any
        // checked coupon ids.
        if (linkInfoSize == 0) {
            Logger.error(TAG, "submit(),linkInfoSize = 0");
        }
        //先验证前两项是否都已输入
        if (linkInfoSize >= 2) {
            for (int i = 0; i < linkInfoSize; i++) {
                if (i < 2) {
                    if (TextUtils.isEmpty(inputFields.get(i).getText().toString().trim())) {
                        String name = linkInfoList.get(i).getName().trim();
                        UiHelper.showToastAppContext(getApplicationContext(), ""+name+"不能为空！");
                        return;
                    }
                }
            }
        }

        //通过验证，放入数据。
        RequestBuilder dbas = HttpClient2.request()
                .url("http://api.example:8068/api/AdAdmin/AppOrder/SetAppLinkRecord")
                .param("agreeid", agreeId);

        // Each value is trimmed and posted under its field's id from linkInfoList, so input i must
        // match linkInfoList entry i.
        if (linkInfoSize != 0) {
            for (int i = 0; i < linkInfoSize; i++) {
                dbas.param(""+linkInfoList.get(i).getId(), inputFields.get(i).getText().toString().trim());
            }
        }
        if (couponsSize == 0) {//没有优惠券
            Logger.error(TAG, "couponsSize = 0");
        } else {//获取已经选择的优惠券的id
            // Builds the id list by putting a comma before each checked row's cid, then strips the
            // first comma. Checking rows 1 and 3 with cids 7 and 9 gives ",7,9" and then "7,9".
            // With nothing checked, the cidList parameter is left out.
            StringBuffer sb = new StringBuffer();
            int checkedCount = 0;
            for (int i = 0; i < couponsSize; i++) {
                if (couponCheckBoxes.get(i).isChecked()) {
                    checkedCount++;
                    sb.append(","+couponsList.get(i).getCid());
                }
            }
            Logger.debug(TAG, "checked count="+checkedCount);
            if (checkedCount > 0) {
                String cidListStr = sb.toString().replaceFirst(",", "");
                Logger.info(TAG, "cidListStr="+cidListStr);
                dbas.param("cidList", cidListStr);
            }
        }
        Logger.debug(TAG, "do SetAppLinkRecord()");
        // The loading indicator is shown just before posting, and this class hides it only in
        // reinitView and reinitViewAlt. The reply goes to AppLinkCallback.
        showLoading();
        dbas.tag(this)
                .build()
                .doPost(new AppLinkCallback(this));
    }

    @Override
    public <T> void handleData(T data, int id) {

    }

    @Override
    public void initPresenter() {
        // The three launch extras are read first, because addSeeNums, initWebView and
        // requestAppLinkInfo all depend on them.
        setTitle2("");
        titleBack1.setOnClickListener(new TitleBackClickListener(this));
        Logger.info(TAG, "url="+getIntent().getStringExtra("url"));
        url = getIntent().getStringExtra("url");
        agreeId = getIntent().getStringExtra("agreeid");
        adType = getIntent().getStringExtra("type");

        //统计一下次数
        addSeeNums(agreeId);

        initWebView();
        // The add order fixes the index mapping used everywhere. Index 0 is nameEt and index 1 is
        // phoneEt, the two fields that submitForm requires and that showReadOnlyView keeps
        // visible.
        inputFields.add(nameEt);
        inputFields.add(phoneEt);
        inputFields.add(ageEt);
        inputFields.add(addressEt);
        inputFields.add(fiveEt);
        inputFields.add(sixEt);
        inputFields.add(sevenEt);
        inputFields.add(eightEt);
        inputFields.add(nineEt);
        inputFields.add(tenEt);
        couponLayouts.add(coupons1Rg);
        couponLayouts.add(coupons2Rg);
        couponLayouts.add(coupons3Rg);
        couponLayouts.add(coupons4Rg);
        couponLayouts.add(coupons5Rg);
        couponCheckBoxes.add(coupons1Rb);
        couponCheckBoxes.add(coupons2Rb);
        couponCheckBoxes.add(coupons3Rb);
        couponCheckBoxes.add(coupons4Rb);
        couponCheckBoxes.add(coupons5Rb);
        couponTextViews.add(coupons1tv);
        couponTextViews.add(coupons2tv);
        couponTextViews.add(coupons3tv);
        couponTextViews.add(coupons4tv);
        couponTextViews.add(coupons5tv);

        // Sent last, so the widget lists are filled before any reply handler can reach them
        // through the accessors.
        requestAppLinkInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_web;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消该tag下的所有请求
        HttpClient2.getInstance().cancelTag(this);
        // Cookies are removed from the app-wide CookieManager instance, so they are cleared for
        // every WebView in the app, not only this page.
        CookieSyncManager.createInstance(MyApp.appContext);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // Both clients are unset and history and cache are cleared. The view is then detached from
        // its parent before destroy() is called.
        if (mWebView != null) {
            mWebView.setWebViewClient(null);
            mWebView.setWebChromeClient(null);
            mWebView.clearHistory();
            mWebView.clearCache(true);
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history and consumes the key. With no history it
        // finishes the activity, first opening MainActivity when the "from" extra is present, and
        // still passes the key on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                if (getIntent().getStringExtra("from") != null) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.title_back, R.id.title_close, R.id.act_web_submit_bt, R.id.act_web_show_ll, R.id.act_web_hide_ll,
            R.id.act_web_rg_nan, R.id.act_web_rg_nv, R.id.act_web_coupons1_rg, R.id.act_web_coupons2_rg,
            R.id.act_web_coupons3_rg, R.id.act_web_coupons4_rg, R.id.act_web_coupons5_rg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The same exit as back with no history: MainActivity is started only when "from" was
            // supplied.
            case R.id.title_close:
                if (getIntent().getStringExtra("from") != null) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;
            // A click on a coupon row flips that row's own checkbox, so the whole row acts as the
            // toggle. The two gender cases below only set gender.
            case R.id.act_web_coupons1_rg:
                Logger.debug(TAG, "coupons1Rb.isChecked()="+coupons1Rb.isChecked());
                if (coupons1Rb.isChecked()) {
                    coupons1Rb.setChecked(false);
                } else {
                    coupons1Rb.setChecked(true);
                }
                break;
            case R.id.act_web_coupons2_rg:
                if (coupons2Rb.isChecked()) {
                    coupons2Rb.setChecked(false);
                } else {
                    coupons2Rb.setChecked(true);
                }
                break;
            case R.id.act_web_coupons3_rg:
                if (coupons3Rb.isChecked()) {
                    coupons3Rb.setChecked(false);
                } else {
                    coupons3Rb.setChecked(true);
                }
                break;
            case R.id.act_web_coupons4_rg:
                if (coupons4Rb.isChecked()) {
                    coupons4Rb.setChecked(false);
                } else {
                    coupons4Rb.setChecked(true);
                }
                break;
            case R.id.act_web_coupons5_rg:
                if (coupons5Rb.isChecked()) {
                    coupons5Rb.setChecked(false);
                } else {
                    coupons5Rb.setChecked(true);
                }
                break;
            case R.id.act_web_rg_nan:
                gender = genderMale;
                break;
            case R.id.act_web_rg_nv:
                gender = genderFemale;
                break;
            // The hide toggle collapses the panel and the show toggle expands it; each one makes
            // the other toggle visible.
            case R.id.act_web_hide_ll:
                Logger.debug(TAG, "hide");
                showReadOnlyView();
                break;
            case R.id.act_web_show_ll:
                Logger.debug(TAG, "show");
                showEditView();
                break;
            case R.id.act_web_submit_bt:
                Logger.debug(TAG, "submit");
                submitForm();
                break;
        }
    }

    private void addSeeNums(String agreeid) {
        // Posts agreeid together with the user id from MyApp, and returns without a request when
        // agreeid is empty. initPresenter calls it once, before the page loads.
        Logger.debug(TAG, "do AddSeeNums()");

        if (TextUtils.isEmpty(agreeid)) {
            Logger.error(TAG, "agreeid is null");
            return;
        }

        HttpClient2.request()
                .url("http://api.example:8068/api/AdAdmin/AppOrder/AddSeeNums")
                .param("agreeid", ""+agreeid)
                .param("UserId", ""+MyApp.getUserId())
                .tag(this)
                .build()
                .doPost(new AddSeeNumsCallback(this));
    }

    public static String getTag(WebAct act) {
        return act.TAG;
    }

    // The reply handlers in unnamed/ reach the page's state through these static accessors.
    public static String getStatusText(WebAct act) {
        return act.statusText;
    }

    public static void setStatusText(WebAct act, String statusText) {
        act.statusText = statusText;
    }

    public static List<AppLinkMode.CouponsList> getCouponsList(WebAct act) {
        return act.couponsList;
    }

    public static void setCouponsList(WebAct act, List<AppLinkMode.CouponsList> couponsList) {
        act.couponsList = couponsList;
    }

    /**
     * Each list and its size are set separately. The loops use couponsSize and linkInfoSize rather
     * than list.size(), so each size must be set with its list and be no larger than it.
     */
    public static void setCouponsSize(WebAct act, int couponsSize) {
        act.couponsSize = couponsSize;
    }

    public static List<AppLinkMode.AppLinkInfoList> getLinkInfoList(WebAct act) {
        return act.linkInfoList;
    }

    public static void setLinkInfoList(WebAct act, List<AppLinkMode.AppLinkInfoList> linkInfoList) {
        act.linkInfoList = linkInfoList;
    }

    public static void setLinkInfoSize(WebAct act, int linkInfoSize) {
        act.linkInfoSize = linkInfoSize;
    }

    public static AppLinkMode.AppLinkInfo getAppLinkInfo(WebAct act) {
        return act.appLinkInfo;
    }

    public static void setAppLinkInfo(WebAct act, AppLinkMode.AppLinkInfo appLinkInfo) {
        act.appLinkInfo = appLinkInfo;
    }

    /**
     * Both reinit variants only hide the loading indicator that submitForm shows.
     */
    public static void reinitView(WebAct act) {
        act.hideLoading();
    }

    public static void reinitViewAlt(WebAct act) {
        act.hideLoading();
    }

    /**
     * These give code outside the class access to the private clearInputs, showReadOnlyView and
     * goLink.
     */
    public static void clearInputsFor(WebAct act) {
        act.clearInputs();
    }

    public static void showReadOnlyViewFor(WebAct act) {
        act.showReadOnlyView();
    }

    public static void goLinkFor(WebAct act) {
        act.goLink();
    }
}
