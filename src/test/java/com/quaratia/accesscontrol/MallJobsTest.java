package com.quaratia.accesscontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.Collections;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.adapter.GoodsGroupAdapter;
import com.quaratia.accesscontrol.mode.GoodsMode;
import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.mode.LocationEvent;
import com.quaratia.accesscontrol.ui.main.activity.GuideAdAct;

import com.quaratia.accesscontrol.ui.main.activity.LinkPageActivity;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.MallActivity;
import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;
import com.quaratia.accesscontrol.ui.main.activity.WebAct;
import com.quaratia.accesscontrol.ui.main.activity.X5WebActivity;
import com.quaratia.accesscontrol.ui.my.activity.GoodProductActivity;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import org.greenrobot.eventbus.EventBus;
import unnamed.PrefKeys;
import unnamed.SharedPrefs;

import static org.robolectric.Shadows.shadowOf;

/**
 * The mall and web page jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    @Before
    public void setUp() {
        Jobs.freshStart();
    }

    /** A tap, and the main looper idles after it (as between a person's taps). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's script answers the app's last call with this value. */
    static void pageAnswers(WebView web, String value) {
        ShadowWebView page = shadowOf(web);
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(value);
    }

    /** WeChat answers a payment as its SDK's channel does: it starts the app's WXPayEntryActivity with the
     * PayResp in the extras. */
    static Activity weChatAnswersPayment(Activity from, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = from.getPackageName();
        answer.targetClassName = answer.targetPkgName + ".wxapi.WXPayEntryActivity";
        answer.content = "weixin://sendresp?appid=" + PrefKeys.wxAppId;
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), answer));
        return Jobs.open(from);
    }

    /** My orders opens the web mall; the page asks to pay with WeChat Pay (not installed here), is told by
     * WeChat's answer how the payment ended, and shares a product on the share board. */
    @Test
    public void myOrdersPayWithWeChatAndShare() throws Exception {
        MainActivity main = (MainActivity) Jobs.open(Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD));
        main.findViewById(R.id.rl_my).performClick();
        Jobs.settle();
        MyFragment me = main.myFragment;
        me.getView().findViewById(R.id.my_order).performClick();
        ShoppActivity shop = (ShoppActivity) Jobs.open(main);
        assertTrue(shadowOf(shop.mWebView).getLastLoadedUrl().startsWith("http://m.mall.example:8068/#/self/mylist?membershipid="));

        shadowOf(shop.mWebView).getWebViewClient().shouldOverrideUrlLoading(shop.mWebView, "tobepay://");
        assertEquals("javascript:getPayInfo()", shadowOf(shop.mWebView).getLastEvaluatedJavascript());
        pageAnswers(shop.mWebView, "{\"type\":\"0\",\"body\":\"牛奶\",\"out_trade_no\":\"O100\",\"total_fee\":\"1200\"}");
        assertTrue(Jobs.settleUntil(() -> "没有安装微信,请先安装微信!".equals(ShadowToast.getTextOfLatestToast()), 8000));
        Activity answer = weChatAnswersPayment(shop, BaseResp.ErrCode.ERR_USER_CANCEL);
        Jobs.settle();
        assertTrue(answer.isFinishing());
        assertEquals("javascript:AppPayStatus(\"1\",\"O100\")", shadowOf(shop.mWebView).getLastEvaluatedJavascript());

        shadowOf(shop.mWebView).getWebViewClient().shouldOverrideUrlLoading(shop.mWebView, "share://goods");
        pageAnswers(shop.mWebView, "{\"url\":\"http://m.mall.example:8068/#/detail?productid=P1\",\"title\":\"牛奶\",\"description\":\"鲜牛奶\",\"thumbUrl\":\"\"}");
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        board.getListView().performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.tencent.mm", shadowOf(shop).getNextStartedActivity().getDataString());
    }

    /** The Shop tab's mall page opens in the X5 web view; its back arrow leaves the page. */
    @Test
    public void mallPageOpensInX5ViewAndBackArrowLeaves() {
        String mall = "http://mall.example:8068/?mobile=" + Jobs.OWNER;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebActivity.class).putExtra("intent_param", mall);
        X5WebActivity web = Jobs.launch(X5WebActivity.class, intent);
        assertEquals(mall, web.webView.getUrl());

        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }

    /** Paying with Alipay asks the server for the order string and hands it to Alipay, which answers not paid here. */
    @Test
    public void alipayAnswersNotPaid() throws Exception {
        Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD);
        ShoppActivity shop = Jobs.launch(ShoppActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShoppActivity.class).putExtra("state", 1));
        shadowOf(shop.mWebView).getWebViewClient().shouldOverrideUrlLoading(shop.mWebView, "tobepay://");
        pageAnswers(shop.mWebView, "{\"type\":\"1\",\"out_trade_no\":\"O200\",\"total_fee\":\"800\"}");
        assertTrue(Jobs.settleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals("javascript:AppPayStatus(\"1\",\"O200\")", shadowOf(shop.mWebView).getLastEvaluatedJavascript());
    }

    /** The start-up ad opens its landing page; the lead form and its coupon are sent, and the ad's link opens. */
    @Test
    public void adLandingPageSendsTheLeadFormWithACoupon() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GuideAdAct ad = Jobs.launch(GuideAdAct.class);
        EventBus.getDefault().post(new LocationEvent("北京市", "北京市", "朝阳区", "116.4", "39.9"));
        assertTrue(Jobs.settleUntil(() -> ad.guideImage.getVisibility() == View.VISIBLE, 8000));
        ad.guideImage.performClick();
        WebAct page = (WebAct) Jobs.open(ad);
        assertEquals("http://web.portal.example:8068/ad/1", page.mWebView.getUrl());
        assertTrue(Jobs.settleUntil(() -> "立即领取".equals(page.submitBt.getText().toString()), 8000));
        assertEquals(View.VISIBLE, page.adLl.getVisibility());

        tap(page.showLl);
        assertEquals("地址", page.ageEt.getHint().toString());
        assertEquals("十元券", page.coupons1tv.getText().toString());
        page.nameEt.setText("王五");
        tap(page.submitBt);
        assertEquals("电话不能为空！", ShadowToast.getTextOfLatestToast());
        page.phoneEt.setText("13900000000");
        tap(page.coupons1Rg);
        assertTrue(page.coupons1Rb.isChecked());
        tap(page.submitBt);
        assertTrue(Jobs.settleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertEquals(View.VISIBLE, page.showLl.getVisibility());
        Intent link = shadowOf(page).getNextStartedActivity();
        assertEquals("http://web.portal.example:8068/ad/1/done", link.getStringExtra("url"));
    }

    /** A row of group goods (no screen of this app lists them: the row is shown here as a list would)
     * goes into the cart, or is bought on the mall page, whose script gets the goods once the page is loaded. */
    @Test
    public void groupGoodsGoIntoTheCartOrAreBoughtOnTheMallPage() throws Exception {
        MainActivity main = (MainActivity) Jobs.open(Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD));
        assertTrue(Jobs.settleUntil(() -> !SharedPrefs.getInstance().getStringOrEmpty("membershipid").isEmpty(), 8000));
        GoodsMode.TodaylistBean rice = new Gson().fromJson("{\"activegoodsid\":\"AG1\",\"productid\":\"P1\",\"productname\":\"有机大米5kg\","
                + "\"activityprice\":39.9,\"originalprice\":59.9,\"surplusnum\":100,\"activegoodsnum\":120}", GoodsMode.TodaylistBean.class);
        GoodsGroupAdapter goods = new GoodsGroupAdapter(main, Collections.singletonList(rice));
        View row = goods.getView(0, null, new ListView(main));
        row.findViewById(R.id.cart_btn).performClick();
        assertTrue(Jobs.settleUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()), 8000));

        row.findViewById(R.id.buy_btn).performClick();
        MallActivity mall = (MallActivity) Jobs.open(main);
        assertEquals("http://mall.example:8068/", shadowOf(mall.webView).getLastLoadedUrl());
        shadowOf(mall.webView).getWebChromeClient().onProgressChanged(mall.webView, 100);
        assertEquals("javascript:AppGoodsBuy('P1','AG1','')", shadowOf(mall.webView).getLastEvaluatedJavascript());
    }

    /** "Good stuff" on the Me tab offers a product for sale: a photo is required, then uploaded with the offer. */
    @Test
    public void aProductIsOfferedForSaleWithAPhoto() throws Exception {
        MyFragment me = MeJobsTest.me();
        me.getView().findViewById(R.id.ll_my_good_stuff).performClick();
        GoodProductActivity offer = (GoodProductActivity) Jobs.open(me.getActivity());
        offer.tvProductName.setText("自家腊肉");
        offer.tvLinkman.setText("张三");
        offer.tvTel.setText(Jobs.OWNER);
        offer.productDescription.setText("烟熏腊肉，每斤六十元。");
        tap(offer.feedbackSubmit);
        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast());
        offer.mGridView.getAdapter().getView(0, null, offer.mGridView).findViewById(R.id.item_feedback_add).performClick();
        MeJobsTest.answer(offer, Intent.ACTION_GET_CONTENT, new Intent().setData(MeJobsTest.photo()));
        tap(offer.feedbackSubmit);
        assertTrue(Jobs.settleUntil(offer::isFinishing, 8000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** A shared product link opens the app's start screen; once logged in, the main screen opens the product in the web mall. */
    @Test
    public void aSharedProductLinkOpensTheProductInTheMall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.mall.example:8068/share?url=http%3A%2F%2Fm.mall.example%3A8068%2F%23%2Fdetail%3Factivegoodsid%3DAG1%26productid%3DP1"));
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
        Activity start = Jobs.launch(Class.forName(handler.activityInfo.name).asSubclass(Activity.class), link);
        start.findViewById(R.id.skip_btn).performClick();
        MainActivity main = (MainActivity) Jobs.open(start);
        assertTrue(Jobs.settleUntil(() -> ShoppActivity.class.getName().equals(Jobs.nextScreen(main)), 8000));
        ShoppActivity shop = (ShoppActivity) Jobs.open(main);
        assertTrue(shadowOf(shop.mWebView).getLastLoadedUrl().startsWith("http://m.mall.example:8068/#/detail?productid=P1&activegoodsid=AG1&membershipid=MS"));
    }

    /** The mini-program launches that reached the WeChat SDK (which refuses them here: WeChat is not installed). */
    static long miniProgramRequests() {
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().filter(l -> l.msg.startsWith("sendReq failed")).count();
    }

    /** A home banner of the mini-program kind, and the link page, ask WeChat to open the mini program. */
    @Test
    public void bannerAndLinkPageLaunchTheMiniProgram() throws Exception {
        HomeFragment home = HomeCommunityTest.homePage();
        // The community's own banners come with a pull to refresh, once the home is known.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(home.refreshView)).onRefresh();
        assertTrue(Jobs.settleUntil(() -> HomeFragment.getBannerItems(home).size() == 2, 8000));
        ViewPager pages = (ViewPager) home.banner.getChildAt(0);
        View miniProgramBanner = (View) pages.getAdapter().instantiateItem(pages, 1);
        long before = miniProgramRequests();
        miniProgramBanner.performClick();
        assertEquals(before + 1, miniProgramRequests());

        Intent link = new Intent(RuntimeEnvironment.getApplication(), LinkPageActivity.class).putExtra("info_url", "gh_mini").putExtra("info_path", "pages/index/index");
        LinkPageActivity page = Jobs.launch(LinkPageActivity.class, link);
        assertEquals(before + 2, miniProgramRequests());
        page.findViewById(R.id.ok).performClick();
        assertEquals(MainActivity.class.getName(), Jobs.nextScreen(page));
    }
}
