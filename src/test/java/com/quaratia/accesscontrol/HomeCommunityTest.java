/*
 * Robolectric tests that drive the home page, news, search, merchant and saved-merchant screens
 * with real clicks, against the StubServer that Jobs.freshStart restarts before each test. A test
 * reaches each screen the way a user would. Jobs.open builds the activity from the intent the
 * previous screen started last, and Jobs.settleUntil runs the main looper until the awaited reply
 * has been applied. The static helpers homePage, search and merchantFromSearch chain these steps.
 * The later tests can then begin from a loaded home page or an open merchant page, instead of
 * repeating the walk.
 */
package com.quaratia.accesscontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;

import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.MenuAct2;
import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity;
import com.quaratia.accesscontrol.ui.main.activity.NewsAct;
import com.quaratia.accesscontrol.ui.main.activity.NewsInfoAct;
import com.quaratia.accesscontrol.ui.main.activity.SearchAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * D. Home page, news, search and merchants: each job through its screens as the app opens them,
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCommunityTest {

    /**
     * Runs before every test, so each test starts with fresh server data and an empty preference
     * store.
     */
    @Before
    public void setUp() throws Exception {
        Jobs.freshStart();
        // Forces ButterKnife's static debounce flag back on. Otherwise the first click of this
        // test could be dropped if a previous test ended while clicks were switched off.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    /**
     * Shortcut for the account that has a home.
     */
    static HomeFragment homePage() throws Exception {
        return homePage(Jobs.OWNER);
    }

    /** The user logs in (in Beijing); the main screen picks the user's home, if any, and shows the home page. */
    static HomeFragment homePage(String tel) throws Exception {
        // Province and city are put on the app object before login, so the screens that load after
        // it read the same location for every test.
        MyApp.getInstance().setProvince("北京市");
        MyApp.getInstance().setCity("北京市");
        MainActivity main = (MainActivity) Jobs.open(Jobs.logIn(tel, Jobs.PASSWORD));
        // Waits, for up to 8 s, until the main screen has stored a building name. NEWCOMER is
        // skipped because the tests treat that account as having no home, so the wait could only
        // time out.
        if (!tel.equals(Jobs.NEWCOMER)) Jobs.settleUntil(() -> !MyApp.getBuildingName().isEmpty(), 8000);
        HomeFragment home = CommunityLifeTest.shown(main, HomeFragment.class);
        // The result is not checked. If news, menu items or the JD address never arrive, the
        // failure shows up in the caller's assertions instead of here.
        Jobs.settleUntil(() -> home.newsList.size() > 0 && home.menuItems.size() > 0 && home.jdUrl != null, 8000);
        return home;
    }

    @Test
    public void homeDashboardShowsBannersModulesAdsShopsAndTheJdPage() throws Exception {
        HomeFragment home = homePage();
        // The banner, ad, shop-list and bottom-text parts of the page fill in from separate
        // replies. The test therefore waits until all of them are in before it checks any.
        assertTrue(Jobs.settleUntil(() -> HomeFragment.getBannerItems(home) != null && !home.adItems.isEmpty()
                && !HomeFragment.getBxkAdapter(home).getData().isEmpty() && home.mTvBottom.getVisibility() == View.VISIBLE, 8000));
        assertEquals("http://api.example:8068/img/banner-1.png", HomeFragment.getBannerItems(home).get(0).getImageUrl());
        assertEquals("http://api.example:8068/img/business-1.png", home.adItems.get(0).getAdurl());
        assertFalse(HomeFragment.getRecommendAdapter(home).getData().isEmpty());
        assertEquals(3, home.menuItems.size());

        // Tapping the JD title must hand the stored address to an external viewer as an
        // ACTION_VIEW intent.
        home.mIvJdTitle.performClick();
        Intent jd = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, jd.getAction());
        assertEquals("http://web.portal.example:8068/jd", jd.getDataString());

        // The menu is paged: child 0 is the GridView of the first page. getView(1, null, page)
        // builds the cell for menu item index 1 so that its item_view can be clicked. The test
        // expects that cell to open MenuAct2 with the id "M2".
        GridView page = (GridView) home.menuList.getChildAt(0);
        page.getAdapter().getView(1, null, page).findViewById(R.id.item_view).performClick();
        Intent menu = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(MenuAct2.class.getName(), menu.getComponent().getClassName());
        assertEquals("M2", menu.getStringExtra("id"));
    }

    @Test
    public void reachingTheBottomOfTheHomePageLoadsTheNextNewsPage() throws Exception {
        HomeFragment home = homePage();
        // The first news page holds 10 items. One scroll to the bottom adds the remaining 2,
        // giving 12.
        assertEquals(10, home.newsList.size());
        home.onScrollToBottom(true);
        assertTrue(Jobs.settleUntil(() -> home.newsList.size() == 12, 8000));
        // A second scroll, after the last page, must not add anything. settle runs the looper for
        // 1.5 s so that any reply would have arrived before the count is checked.
        home.onScrollToBottom(true);
        Jobs.settle();
        assertEquals("the last page was reached", 12, home.newsList.size());
    }

    @Test
    public void newsListOpensAnArticle() throws Exception {
        HomeFragment home = homePage();
        home.getView().findViewById(R.id.more_btn).performClick();
        // The "more" button starts the news screen. Jobs.open builds that started activity so the
        // test can use its list.
        NewsAct news = (NewsAct) Jobs.open(home.getActivity());
        assertTrue(Jobs.settleUntil(() -> news.newsList.size() == 10, 8000));
        // Builds row 0 outside any layout. Clicking it must start the article screen for the first
        // news item, whose title is compared below.
        View row = news.newsAdapter.getView(0, null, news.news_Data);
        row.performClick();
        NewsInfoAct article = (NewsInfoAct) Jobs.open(news);
        assertTrue(Jobs.settleUntil(() -> article.titleTxt.getText().length() > 0, 8000));
        assertEquals(news.newsList.get(0).getI_Title(), article.titleTxt.getText().toString());
    }

    /**
     * Opens search from the home page and fires the keyboard's search action. It does not wait for
     * the reply, so callers settle on searchList or errView themselves.
     */
    static SearchAct search(HomeFragment home, String text) {
        home.getView().findViewById(R.id.layout_home_add).performClick();
        SearchAct search = (SearchAct) Jobs.open(home.getActivity());
        search.searchEdit.setText(text);
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void searchFindsMerchantsAndOpensOne() throws Exception {
        SearchAct search = search(homePage(), "保洁");
        assertTrue(Jobs.settleUntil(() -> search.searchList.size() == 1, 8000));
        assertEquals("洁净家政", search.searchList.get(0).getM_Name());
        // Measure and layout make the list create its row views. Before a layout pass it has no
        // child 0 to click.
        search.mRlData.measure(0, 0);
        search.mRlData.layout(0, 0, 480, 800);
        search.mRlData.getChildAt(0).performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(MerchantDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("S1", details.getStringExtra("id"));
    }

    @Test
    public void searchWithoutTextOrWithoutHitsSaysSo() throws Exception {
        // Blank input is rejected at once, without a request, so the toast can be read without
        // settling.
        SearchAct search = search(homePage(), "  ");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // A term with no matches must show errView and a second toast once the reply arrives.
        search.searchEdit.setText("火箭");
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Jobs.settleUntil(() -> search.errView.getVisibility() == View.VISIBLE, 8000));
        assertEquals("没有找到相关商家", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Shortcut for the account that has a home.
     */
    static MerchantDetailsActivity merchantFromSearch() throws Exception {
        return merchantFromSearch(Jobs.OWNER);
    }

    /** Search "保洁" and open the merchant found, as the search screen does. */
    static MerchantDetailsActivity merchantFromSearch(String tel) throws Exception {
        SearchAct search = search(homePage(tel), "保洁");
        Jobs.settleUntil(() -> search.searchList.size() == 1, 8000);
        search.mRlData.measure(0, 0);
        search.mRlData.layout(0, 0, 480, 800);
        search.mRlData.getChildAt(0).performClick();
        MerchantDetailsActivity details = (MerchantDetailsActivity) Jobs.open(search);
        // The phone numbers are set once the merchant's details have loaded, so their presence
        // marks the page as ready.
        Jobs.settleUntil(() -> MerchantDetailsActivity.getPhoneNumbers(details) != null, 8000);
        return details;
    }

    /** As a user with no home: the list has no point to measure from. */
    @Test
    public void merchantsOfACategoryAreListedAndOneIsCalled() throws Exception {
        // Grants CALL_PHONE up front so tapping a number can start ACTION_CALL without a
        // permission request.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        HomeFragment home = homePage(Jobs.NEWCOMER);
        GridView page = (GridView) home.menuList.getChildAt(0);
        page.getAdapter().getView(0, null, page).findViewById(R.id.item_view).performClick();
        MenuAct2 menu = (MenuAct2) Jobs.open(home.getActivity());
        assertTrue(Jobs.settleUntil(() -> menu.tablayout.getTabCount() == 2, 8000));
        assertEquals("保洁", menu.tablayout.getTabAt(0).getText().toString());
        // The first fragment belongs to the first tab.
        com.quaratia.accesscontrol.fragment.MerchantFrag merchants = (com.quaratia.accesscontrol.fragment.MerchantFrag) MenuAct2.getFragments(menu).get(0);
        assertTrue(Jobs.settleUntil(() -> merchants.merchants.size() == 1, 8000));
        View row = merchants.listData.getAdapter().getView(0, null, merchants.listData);
        // With no home to measure from, the distance column shows "0.0m".
        assertEquals("0.0m", ((android.widget.TextView) row.findViewById(R.id.tv_distance)).getText().toString());
        // Fires the list's item-click listener for position 0 without a row view.
        merchants.listData.performItemClick(null, 0, 0);
        MerchantDetailsActivity details = (MerchantDetailsActivity) Jobs.open(menu);
        assertTrue(Jobs.settleUntil(() -> MerchantDetailsActivity.getPhoneNumbers(details) != null, 8000));
        // The phone icon opens a list dialog of the merchant's numbers. Picking entry 0 must start
        // a call to the first one.
        details.findViewById(R.id.merchant_details_phone_iv).performClick();
        android.widget.ListView numbers = ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        numbers.performItemClick(numbers.getChildAt(0), 0, 0);
        Intent call = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    @Test
    public void merchantDetailsShowPhotosAndAreSavedAsFavourite() throws Exception {
        MerchantDetailsActivity details = merchantFromSearch();
        assertEquals("洁净家政", details.nameTv.getText().toString());
        assertEquals("08:00-20:00", details.businessHoursTv.getText().toString());
        // The banner's first child holds the photo pages. It is laid out so that page 0 exists and
        // can be clicked, which opens BigPhotoActivity.
        android.view.ViewGroup photos = (android.view.ViewGroup) details.mBanner.getChildAt(0);
        photos.measure(0, 0);
        photos.layout(0, 0, 480, 300);
        photos.getChildAt(0).performClick();
        assertEquals(com.quaratia.accesscontrol.ui.main.activity.BigPhotoActivity.class.getName(), Jobs.nextScreen(details));
        // The merchant data has no coordinates, so navigation stops with a toast instead of
        // starting a screen.
        details.findViewById(R.id.iv_navi).performClick();
        assertEquals("经度或纬度为空", ShadowToast.getTextOfLatestToast());

        // Running the looper first lets earlier clicks' posted work finish, including
        // ButterKnife's re-enabling of clicks, so the favourite tap below is not dropped.
        Jobs.settle();
        details.mTvCollect.performClick();
        assertEquals("已收藏", details.mTvCollect.getText().toString());
        // The favourite is stored locally in LitePal, keyed by shop id and the logged-in phone.
        assertEquals(1, org.litepal.LitePal.where("shopId = ? and tel = ?", "S1", Jobs.OWNER)
                .find(com.quaratia.accesscontrol.db.CollectBean.class).size());
        Jobs.settle();
        // A second tap turns the favourite off and must delete the row, leaving none for this
        // user.
        details.mTvCollect.performClick();
        assertEquals("点击收藏", details.mTvCollect.getText().toString());
        assertTrue(org.litepal.LitePal.where("tel = ?", Jobs.OWNER).find(com.quaratia.accesscontrol.db.CollectBean.class).isEmpty());
    }

    /** As a user with no home, whose merchant was found with no point to measure from. */
    @Test
    public void savedMerchantsAreListedOpenedAndRemoved() throws Exception {
        // The newcomer, who has no home, saves the merchant, so the saved list below also has no
        // point to measure from.
        merchantFromSearch(Jobs.NEWCOMER).mTvCollect.performClick();
        // The saved-merchant screen is launched directly. It reads the row that the tap above
        // wrote.
        com.quaratia.accesscontrol.ui.my.activity.MyCollectActivity saved = Jobs.launch(com.quaratia.accesscontrol.ui.my.activity.MyCollectActivity.class);
        assertEquals(1, saved.collectAdapter.getData().size());
        saved.mRlCollect.measure(0, 0);
        saved.mRlCollect.layout(0, 0, 480, 800);
        assertEquals("0.0m", ((android.widget.TextView) saved.mRlCollect.getChildAt(0).findViewById(R.id.tv_distance)).getText().toString());
        saved.mRlCollect.getChildAt(0).performClick();
        assertEquals(MerchantDetailsActivity.class.getName(), Jobs.nextScreen(saved));
        // Cancelling removes the entry both from the adapter and from the local table.
        saved.mRlCollect.getChildAt(0).findViewById(R.id.btn_cancel).performClick();
        assertEquals(0, saved.collectAdapter.getData().size());
        assertTrue(org.litepal.LitePal.where("tel = ?", Jobs.NEWCOMER).find(com.quaratia.accesscontrol.db.CollectBean.class).isEmpty());
    }
}
