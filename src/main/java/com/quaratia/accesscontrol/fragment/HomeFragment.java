/*
 * Builds the home screen: initData attaches adapters and layout managers to the ButterKnife-bound
 * views, wires listeners, then sends requests for banners, the icon menu, ads, the shop list, a
 * Kepler link and app info. Each response goes to a callback object constructed with this
 * fragment, and the public static accessors at the end give outside code a way to reach private
 * fields and methods such as setupMenu and showCachedBanner. Requests carry a string tag, this
 * fragment or its activity as tag, so onDestroyView can cancel all of them. News is paged:
 * onResume requests the current page and reaching the bottom of the scroll view advances
 * newsPageIndex up to maxNewsPages.
 */
package com.quaratia.accesscontrol.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.AdAdapter;
import com.quaratia.accesscontrol.adapter.BxkWindowAdapter;
import com.quaratia.accesscontrol.adapter.MyViewPagerAdapter;
import com.quaratia.accesscontrol.adapter.RecommendAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.AdMode;
import com.quaratia.accesscontrol.mode.BuildingNameEvent;
import com.quaratia.accesscontrol.mode.IBannerItem;
import com.quaratia.accesscontrol.mode.MainMenuMode;
import com.quaratia.accesscontrol.mode.NewsMode;
import com.quaratia.accesscontrol.root.BaseFragment;
import com.quaratia.accesscontrol.ui.main.activity.MyAddressActivity;
import com.quaratia.accesscontrol.ui.main.activity.NewsAct;
import com.quaratia.accesscontrol.ui.main.activity.SearchAct;
import com.quaratia.accesscontrol.ui.main.activity.X5WebActivity;
import com.quaratia.accesscontrol.view.MyGridLayoutManager;
import com.quaratia.accesscontrol.wigdet.ImbeddedListView;
import com.quaratia.accesscontrol.wigdet.ObservableScrollView;
import com.quaratia.accesscontrol.wigdet.VerticalSwipeRefreshLayout;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BannerImageLoader;
import unnamed.SharedPrefs;
import unnamed.NewsListCallback;
import unnamed.HomeFragmentMenuCallback;
import unnamed.ScrollToTopTask;
import unnamed.SeeNumsCallback;
import unnamed.ToastUtil;
import unnamed.HomeDataCallback;
import unnamed.JdImageCallback;
import unnamed.AppInfoCallback;
import unnamed.Logger;
import unnamed.HomeDataCallback2;
import unnamed.JdOpenAppAction;
import unnamed.BannerClickListener2;
import unnamed.HomeItemClickListener;
import unnamed.HomeItemClickListener2;
import unnamed.HomeRefreshListener;
import unnamed.AccessUtils;
import unnamed.IndicatorPageListener;
import okhttp3.MediaType;
import unnamed.HomeLayoutListener;
import unnamed.BannerCallback;
import unnamed.AdCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.MenuPageAdapter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.NewsAdapter;
import unnamed.AppInfoUtil;
import unnamed.HttpClient2;

public class HomeFragment extends BaseFragment implements ObservableScrollView.OnScrollToBottomListener {
    public static final String TAG = "HomeFragment";
    /**
     * Request code for the address picker started from ll_location; onActivityResult acts only on
     * this code.
     */
    public static final int REQUEST_CODE_LOCATION = 105;
    public static final int REQUEST_CODE_OTHER = 103;

    @BindView(R.id.iv_jd_title)
    public ImageView mIvJdTitle;
    @BindView(R.id.iv_search)
    public ImageView mIvSearch;
    @BindView(R.id.menu_list)
    public ViewPager menuList;
    @BindView(R.id.points)
    public LinearLayout group;
    @BindView(R.id.tv_bottom)
    public TextView mTvBottom;
    @BindView(R.id.refresh_view)
    public VerticalSwipeRefreshLayout refreshView;
    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.news_data)
    public ImbeddedListView newsData;
    @BindView(R.id.to_top)
    public ImageView ToTop;
    @BindView(R.id.title_bar)
    public RelativeLayout titleBar;
    @BindView(R.id.ad_list)
    public ListView adList;
    @BindView(R.id.menu_view)
    public RelativeLayout menuView;
    @BindView(R.id.scrollView)
    public ObservableScrollView scrollView;
    @BindView(R.id.layout_home_add)
    public FrameLayout mLayoutHomeAdd;
    @BindView(R.id.home_title_text)
    public TextView homeTitleText;
    @BindView(R.id.ll_location)
    public LinearLayout mLLLocation;
    @BindView(R.id.home_add)
    public ImageView homeAdd;
    @BindView(R.id.rl_bxk)
    public RecyclerView mRlBxk;
    @BindView(R.id.rv_recommend)
    public RecyclerView mRvRecommend;

    /**
     * First child of scrollView, captured once in initData and kept across later calls.
     */
    public View scrollContent;
    public NewsAdapter newsAdapter;
    public AdAdapter adAdapter;

    public String province = "";
    public String city = "";
    /**
     * newsPageIndex is 1-based and sent as PageIndex; with maxNewsPages 5, onResume loads page 1
     * and scrolling can advance through pages 2, 3, 4 and 5, after which the `newsPageIndex <
     * maxNewsPages` check stops it.
     */
    public int maxNewsPages = 5;
    public int newsPageIndex = 1;
    /**
     * The same list object is handed to NewsAdapter in initData.
     */
    public List<NewsMode.InfoListBean> newsList = new ArrayList<>(); //新闻集合

    /**
     * Read and written only through getCurrentPage/setCurrentPage in the shown code.
     */
    public int currentPage;   //用户翻页到的页数
    public List<MainMenuMode.ModuOneListBean> menuItems = new ArrayList<>(); //图标功能数据集合
    /**
     * Number of ViewPager pages, computed in setupMenu as ceil(menuItems.size() / menuPageSize).
     */
    public int menuPageCount;

    public List<View> menuPages;

    /**
     * One of the four conditions checked in onScrollToBottom before another news page is
     * requested.
     */
    public boolean canLoadMore = true;

    public int menuPageSize = 5;

    /**
     * The same list object is handed to AdAdapter in initData.
     */
    public List<AdMode.AdBusinessImageInfoBean> adItems = new ArrayList<>(); //广告数据

    public List<IBannerItem> bannerItems; //banner数据

    /**
     * Tags attached to the banner, ad, news and menu requests; onDestroyView cancels each by this
     * tag.
     */
    public String bannerTag = "getBanner";
    public String adTag = "getAD";
    public String newsTag = "getNews";
    public String menuTag = "getMainMenu";

    public RecommendAdapter recommendAdapter;
    /**
     * Reloaded from SharedPrefs key "types_identity" on every onResume, 0 when absent.
     */
    public int identity;

    /**
     * Both are passed to the Kepler web-view service when iv_jd_title is clicked, together with
     * jdUrl.
     */
    public KeplerAttachParameter attachParameter = new KeplerAttachParameter();
    public OpenAppAction openAppAction = new JdOpenAppAction(this);
    /**
     * Must be non-empty for the iv_jd_title click to open anything; otherwise a toast is shown.
     */
    public String jdUrl;//京东Urls

    /**
     * Holds the task returned by the last openAppWebViewPage call.
     */
    public KelperTask kelperTask;

    public BxkWindowAdapter bxkAdapter;
    /**
     * Created at the end of initData on the thread running it; it is null before that point.
     */
    public Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice without unregistering in between.
        EventBus.getDefault().register(this);

        if (scrollContent == null) {
            scrollContent = scrollView.getChildAt(0);
        }

        newsData.setFocusable(false);
        // Routes bottom-of-scroll events to onScrollToBottom, which drives news paging.
        scrollView.setOnScrollToBottomListener(this);
        newsData.setDividerHeight(0);

        newsAdapter = new NewsAdapter(getContext(), newsList);
        newsData.setAdapter(newsAdapter);


        adAdapter = new AdAdapter(getActivity(), adItems);
        adList.setAdapter(adAdapter);


        // Banner pages rotate every 5000 ms; clicks are handled by BannerClickListener2.
        banner.setDelayTime(5000);
        banner.setOnBannerListener(new BannerClickListener2(this));
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRlBxk.setLayoutManager(linearLayoutManager1);
        bxkAdapter = new BxkWindowAdapter();
        mRlBxk.setAdapter(bxkAdapter);
        bxkAdapter.setOnItemClickListener(new HomeItemClickListener(this));
        // Two-column vertical grid; declared as LinearLayoutManager so setOrientation can be
        // called on it.
        LinearLayoutManager manager = new MyGridLayoutManager(getActivity(), 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRecommend.setLayoutManager(manager);
        recommendAdapter = new RecommendAdapter();
        mRvRecommend.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClickListener(new HomeItemClickListener2(this));
        setupRefresh();
        setupTitleBarListener();

        // Must run before requestBanners, because it fills province and city, which requestBanners
        // sends.
        loadUserInfo();
        requestBanners();
        requestMenu();
        requestTodayShop();
        requestJdImage();
        requestAppInfo();
        handler = new Handler();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BuildingNameEvent event) {
        // Sticky, so an event posted before registration is still delivered here on the main
        // thread once register runs.
        if (event == null) {
            return;
        }
        Logger.error(TAG, "buildingNameEvent.message=" + event.message);
        // Null or empty messages leave the current title untouched.
        if (TextUtils.isEmpty(event.message)) {
            return;
        }
        // Guards against the event arriving while the title view is not bound.
        if (homeTitleText == null) {
            Logger.error(TAG, "homeTitleText == null");
            return;
        }
        homeTitleText.setText(event.message);
    }

    //从缓存获取banners数据
    private void showCachedBanner() {
        // Shows the banner from the JSON cached under "GetIndexImg"; without that key the user
        // only sees a failure toast.
        if (SharedPrefs.getInstance().contains("GetIndexImg")) {
            try {
                String json = SharedPrefs.getInstance().getString("GetIndexImg");
                JSONObject jsonObject = new JSONObject(json);
                JSONArray bannerArray = jsonObject.getJSONArray("AdBannerImageList");
                // A fresh list replaces bannerItems before parsing, so a JSONException midway
                // leaves it partly filled and the banner is not restarted.
                bannerItems = new ArrayList<>();
                for (int i = 0; i < bannerArray.length(); i++) {
                    JSONObject adObject = bannerArray.getJSONObject(i);
                    IBannerItem bannerItem = new IBannerItem();
                    bannerItem.setAdid(adObject.optString("adid"));
                    // adurl and infourl are required (getString throws when missing); adid,
                    // agreeid and type fall back to "" through optString.
                    bannerItem.setImageUrl(adObject.getString("adurl"));
                    bannerItem.setInfoUrl(adObject.getString("infourl"));
                    bannerItem.setAgreeid(adObject.optString("agreeid"));
                    bannerItem.setType(adObject.optString("type"));
                    bannerItems.add(bannerItem);
                }
                banner.setImages(bannerItems)
                        .setImageLoader(new BannerImageLoader())
                        .start();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.show("加载失败");
        }

    }

    /**
     * 请求京东底部图标转跳链接
     */
    private void requestJdImage() {
        // Tagged with this fragment so the cancelTag(this) call in onDestroyView covers it.
        HttpClient2.post()
                .tag(this)
                .url("http://device.portal.example:8068/api/Device/GetJdImgUrl")
                .build()
                .execute(new JdImageCallback(this));
    }

    private void requestAppInfo() {
        // Also tagged with this fragment and cancelled by cancelTag(this) in onDestroyView.
        HttpClient2.get()
                .tag(this)
                .url("http://shop.storefront.example:8081/application/FaceHome")
                .build()
                .execute(new AppInfoCallback(this));
    }

    private void loadUserInfo() {
        // Copies province and city from MyApp before the ad request, which sends them.
        province = MyApp.getInstance().getProvince();
        city = MyApp.getInstance().getCity();
        requestAds();
    }

    /**
     * 今日优店--网络请求
     */
    private void requestTodayShop() {
        // Android's JSONObject.put drops the key when the value is null, so a missing mobile, user
        // name or building name is left out of the body.
        String mobile = MyApp.getMobile();
        String taobaoId = MyApp.getUserName();
        String buildNumber = MyApp.getBuildingName();
        JSONObject params = new JSONObject();
        try {
            params.put("account", "FaceHome");
            params.put("mobile", mobile);
            // Always requests the first page of 10 items; no later page is requested here.
            params.put("pageno", 1);   //页码
            params.put("pagesize", 10);//商品数量
            params.put("username", taobaoId);
            params.put("buildingname", buildNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient2.postString()
                .tag(this)
                .url("http://shop.storefront.example:8081/todayshop/")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params.toString())
                .build()
                .execute(new HomeDataCallback(this));

    }


    /**
     * 接收地址选择页面的返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.getActivity();
        // Any result other than RESULT_OK returns before the request code is checked.
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            case REQUEST_CODE_LOCATION:
                if (data != null) {
                    // Reads the four extras the address picker returns.
                    String buildingName = data.getStringExtra("buildingname");
                    String buildingCode = data.getStringExtra("buildingaccountscode");
                    String housingId = data.getStringExtra("housingid");
                    String houseHoldId = data.getStringExtra("householdid");
                    MyApp.setBuildingName(buildingName);
                    // The title shows only the text before the first comma, e.g. "Tower A,Unit 3"
                    // displays "Tower A"; the full string is kept in MyApp.
                    String[] buildings = buildingName.split(",");
                    homeTitleText.setText(buildings[0]);


                    MyApp.setHouseholdId(houseHoldId);
                    // Stored as one comma-joined string, building code first, then housing id.
                    MyApp.setBuildingHousingIds(buildingCode + "," + housingId);
                    AccessUtils.requestCheckKey(buildingCode, housingId, houseHoldId, getActivity());
                }
                break;
            default:
                break;
        }
    }




    private void requestBanners() {
        // Concatenating with "" turns a null user id, province or city into the text "null" in the
        // form parameters.
        HttpClient2.post()
                .url("http://api.portal.example:8068/api/AdAdmin/AppBanner/GetAdBannerList35")
                .addParams("UserId", MyApp.getUserId() + "")
                .addParams("province", province + "")
                .addParams("city", "" + city)
                .addParams("buildingid", MyApp.getBuildingId())
                .tag(bannerTag)
                .build()
                .execute(new BannerCallback(this));
    }


    /**
     * Shows menuView and rebuilds the paged icon grid from menuItems; menuItems must already hold
     * the data.
     */
    private void setupMenu() {
        if (menuView != null) {
            menuView.setVisibility(View.VISIBLE);
            // 当图标数量大于8个时显示图标指示器
            if (menuItems.size() <= 8) {
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88, getResources().getDisplayMetrics());
                menuView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                group.setVisibility(View.GONE);
            } else {
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88, getResources().getDisplayMetrics());
                menuView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                group.setVisibility(View.VISIBLE);
            }
        }


        // Example: 12 icons with menuPageSize 5 gives ceil(2.4) = 3 pages; an empty menuItems
        // gives 0 pages and no indicators.
        menuPageCount = (int) Math.ceil((double) menuItems.size() / menuPageSize);   //Math.ceil()向上取整,防止截断
        menuPages = new ArrayList<>();
        for (int i = 0; i < menuPageCount; i++) {
            GridView gridView = (GridView) View.inflate(getContext(), R.layout.item_gridview, null);
            // Each page gets the whole list plus its page index and page size, so MenuPageAdapter
            // picks its own slice.
            gridView.setAdapter(new MenuPageAdapter(getContext(), menuItems, i, menuPageSize));
            menuPages.add(gridView);
        }

        menuList.setAdapter(new MyViewPagerAdapter(menuPages));
        //添加页面标记  通过添加View实现

        ImageView[] indicators = new ImageView[menuPageCount];
        group.removeAllViews();  //防止重复添加指示器
        for (int i = 0; i < menuPageCount; i++) {
            indicators[i] = new ImageView(getContext());
            if (i == 0) {
                // The first indicator starts with the selected style and wider horizontal padding
                // (22 versus 14) because the pager opens on page 0.
                indicators[i].setBackgroundResource(R.drawable.shape_underline);
                indicators[i].setPadding(22, 4, 22, 4);
            } else {
                indicators[i].setBackgroundResource(R.drawable.shape_underline1);
                indicators[i].setPadding(14, 4, 14, 4);
            }
            group.addView(indicators[i]); //将指示器添加到容器中

            AppInfoUtil.setMargins(indicators[i], 8, 8, 8, 8);
        }
        //设置监听器
        menuList.addOnPageChangeListener(new IndicatorPageListener(this, indicators));


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onDestroy runs before initData has built the adapter.
        if (adAdapter != null) {
            adAdapter.cancelRequests();
        }

    }

    @Override
    public void onDestroyView() {
        // Unregisters and cancels every request tag before the views go away, so late callbacks do
        // not reach unbound views.
        EventBus.getDefault().unregister(this);
        HttpClient2.getInstance().cancelTag(menuTag);
        HttpClient2.getInstance().cancelTag(newsTag);
        HttpClient2.getInstance().cancelTag(adTag);
        HttpClient2.getInstance().cancelTag(bannerTag);
        // Covers the AddSeeNums request, which is tagged with the activity rather than the
        // fragment.
        HttpClient2.getInstance().cancelTag(getActivity());
        HttpClient2.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    private void requestMenu() {
        HttpClient2.post()
                .url("http://api.portal.example:8068/api/Modu/ModuOne/ModuOneList")
                .tag(menuTag)
                .build()
                .execute(new HomeFragmentMenuCallback(this));
    }

    private void requestNews() {
        // Sends the current newsPageIndex; onResume and onScrollToBottom both come here.
        HttpClient2.post()
                .url("http://api.portal.example:8068/api/Business/Info/GetInformationList")
                .addParams("PageIndex", newsPageIndex + "")
                .tag(newsTag)
                .build()
                .execute(new NewsListCallback(this));
    }

    /**
     * Requests the first 20 shops under the given parent id with shop label 6; reached through
     * callRequestShopList.
     */
    private void requestShopList(String id) {
        JSONObject params = new JSONObject();
        try {
            params.put("pageno", 1);
            params.put("pagesize", 20);
            params.put("pid", id);
            params.put("shoplabelid", 6);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient2.postString()
                .tag(this)
                .url("http://shop.storefront.example:8081/shop")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params.toString())
                .build()
                .execute(new HomeDataCallback2(this));

    }


    private void requestAds() {

        // Sends the province and city that loadUserInfo just read; tagged adTag for cancellation.
        HttpClient2.post()
                .url("http://api.portal.example:8068/api/AdAdmin/AppBusiness/ValiAdBusiness35")
                .addParams("UserId", "" + MyApp.getUserId())
                .addParams("province", "" + province)
                .addParams("city", "" + city)
                .addParams("buildingid", MyApp.getBuildingId())
                .tag(adTag)
                .build()
                .execute(new AdCallback(this));
    }

    private void setupTitleBarListener() {
        // The listener fires on every layout pass of the title bar until it is removed.
        titleBar.getViewTreeObserver().addOnGlobalLayoutListener(new HomeLayoutListener(this));
    }

    private void setupRefresh() {
        // The refresh spinner cycles through these four colors; the pull action is handled by
        // HomeRefreshListener.
        refreshView.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        refreshView.setOnRefreshListener(new HomeRefreshListener(this));
    }

    private void addSeeNums(String agreeId) {
        Logger.debug(TAG, "do AddSeeNums()");
        // Null or empty ids are logged and skipped without a request.
        if (TextUtils.isEmpty(agreeId)) {
            Logger.error(TAG, "agreeid is null");
            return;
        }

        HttpClient2.post()
                .url("http://api.portal.example:8068/api/AdAdmin/AppOrder/AddSeeNums")
                .addParams("agreeid", agreeId + "")
                .addParams("UserId", MyApp.getUserId() + "")
                .tag(getActivity())
                .build()
                .execute(new SeeNumsCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        identity = SharedPrefs.getInstance().getInt("types_identity", 0);
        // Each resume re-requests whatever page newsPageIndex currently points to, not always page
        // 1.
        requestNews();
        String buildingName = MyApp.getBuildingName();
        //头部显示楼盘名的第一段
        String[] buildingNames = buildingName.split(",");
        if (buildingNames == null || buildingNames.length == 0) {
            homeTitleText.setText("脸家");
        } else {
            if (TextUtils.isEmpty(buildingNames[0])) {
                homeTitleText.setText("脸家");
            } else {
                homeTitleText.setText(buildingNames[0]);
            }
        }

    }

    @OnClick({R.id.ll_location, R.id.layout_home_add, R.id.more_btn, R.id.to_top, R.id.iv_search, R.id.iv_jd_title,
            R.id.tv_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_btn:
                Intent newsIntent = new Intent(getActivity(), NewsAct.class);
                startActivity(newsIntent);
                break;
            case R.id.iv_jd_title:
                // Without a loaded jdUrl the click shows a toast and does nothing else.
                if(TextUtils.isEmpty(jdUrl)){
                    ToastUtil.show("链接失效，请刷新重试");
                    return;
                }
                kelperTask = KeplerApiManager.getWebViewService()
                        .openAppWebViewPage(getActivity(), jdUrl, attachParameter, openAppAction);
                break;
            case R.id.layout_home_add:
                Intent intent = new Intent(getActivity(), SearchAct.class);
                startActivity(intent);
                break;
            case R.id.iv_search:
                Intent intent1 = new Intent(getActivity(), X5WebActivity.class);
                String taobaoId = MyApp.getMobile();
                String taoBaoTel = MyApp.getUserName();
                String buildName = MyApp.getBuildingName();
                // Mobile, user name and building name are Uri-encoded; this URL adds isback=1,
                // which the tv_bottom URL does not.
                String urlParams = "http://web.portal.example:8068/search?mobile=" + Uri.encode(taobaoId)
                        + "&username=" + Uri.encode(taoBaoTel) + "&account=" + "FaceHome&isback=1" + "&buildingname=" + Uri.encode(buildName);
                Log.d(TAG, "surlParams: " + urlParams);
                intent1.putExtra("intent_param", urlParams);
                startActivity(intent1);
                break;
            case R.id.to_top:   // 回到顶部
                // Posting queues the scroll until the view's pending work runs; the button is
                // hidden right away instead of waiting.
                scrollView.post(new ScrollToTopTask(this));   //将滚动任务投入队列等待执行

                ToTop.setVisibility(View.GONE);
                break;
            case R.id.ll_location:
                Intent locationIntent = new Intent(getActivity(), MyAddressActivity.class);
                // The result arrives in onActivityResult under REQUEST_CODE_LOCATION.
                startActivityForResult(locationIntent, REQUEST_CODE_LOCATION);
                break;
            case R.id.tv_bottom:
                Intent intent2 = new Intent(getActivity(), X5WebActivity.class);
                String taobaoIds = MyApp.getMobile();
                String taoBaoTels = MyApp.getUserName();
                String buildNames = MyApp.getBuildingName();
                String urlParamsw = "http://web.portal.example:8068/?mobile=" + Uri.encode(taobaoIds)
                        + "&username=" + Uri.encode(taoBaoTels) + "&account=" + "FaceHome&buildingname=" + Uri.encode(buildNames);
                Log.d(TAG, "urlParams: " + urlParamsw);
                intent2.putExtra("intent_param", urlParamsw);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onScrollToBottom(boolean atBottom) {   //重写滚动加载新闻时的函数
        // All four checks must pass; startLoading runs first, so while the list reports it is
        // loading, repeated bottom events are ignored.
        if (canLoadMore && atBottom && !newsData.isLoading() && newsPageIndex < maxNewsPages) {
            newsData.startLoading();
            ++newsPageIndex;
            requestNews();
        }

    }


    /**
     * 打开微信里的小程序
     *
     * @param userName [拉起的小程序的username]
     * @param istentId [拉起小程序页面的可带参路径，不填默认拉起小程序首页]
     */
    private void openMiniProgram(String userName, String istentId) {
        // Builds a launch request for a mini program and hands it to the WeChat API.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Trimmed so stray whitespace in the id does not break the launch.
        req.userName = userName.trim(); // 填小程序原始id
        // Without a path the mini program opens its home page.
        if (!TextUtils.isEmpty(istentId)) {
            req.path = istentId;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        // For this one id, the fixed path below replaces any path passed in.
        if ("YOUR_MINI_PROGRAM_ID".equals(req.userName)) {
            req.path = "pages/tabbar/mall/mall?scene=issue_552069342284496896";
        }
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; //正式版
        api.sendReq(req);
    }

    /**
     * Sets the list's height to fit every row at once, so the list itself needs no scrolling.
     */
    public void fitListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Each row is built fresh through getView with no recycled view and measured with
            // unspecified size specs.
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);  // 计算子项View 的宽高
            height += listItem.getMeasuredHeight();  // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: 3 rows of 100 px with 2 px dividers gives 300 + 2 * 2 = 304 px.
        params.height = height + (listView.getDividerHeight() * (count - 1));   // listView.getDividerHeight()获取子项间分隔符占用的高度
        listView.setLayoutParams(params);   // params.height最后得到整个ListView完整显示需要的高度
    }

    /**
     * These static accessors give outside code access to private fields and methods of the given
     * fragment instance.
     */
    public static void callShowCachedBanner(HomeFragment fragment) {
        fragment.showCachedBanner();
    }

    public static List<IBannerItem> getBannerItems(HomeFragment fragment) {
        return fragment.bannerItems;
    }

    /**
     * Replaces the banner list and returns the list that was passed in.
     */
    public static List<IBannerItem> setBannerItems(HomeFragment fragment, List<IBannerItem> items) {
        fragment.bannerItems = items;
        return items;
    }

    /**
     * Sends the AddSeeNums request for the id, or nothing when it is empty, and returns the id
     * unchanged.
     */
    public static String setAgreeId(HomeFragment fragment, String agreeId) {
        fragment.addSeeNums(agreeId);
        return agreeId;
    }

    /**
     * Passes the mini program id and optional page path through to openMiniProgram.
     */
    public static void openInfoPath(HomeFragment fragment, String infoUrl, String infoPath) {
        fragment.openMiniProgram(infoUrl, infoPath);
    }

    public static BxkWindowAdapter getBxkAdapter(HomeFragment fragment) {
        return fragment.bxkAdapter;
    }

    public static RecommendAdapter getRecommendAdapter(HomeFragment fragment) {
        return fragment.recommendAdapter;
    }

    public static int getCurrentPage(HomeFragment fragment) {
        return fragment.currentPage;
    }

    /**
     * Stores the page and returns the same value.
     */
    public static int setCurrentPage(HomeFragment fragment, int currentPage) {
        fragment.currentPage = currentPage;
        return currentPage;
    }

    public static List<MainMenuMode.ModuOneListBean> getMenuItems(HomeFragment fragment) {
        return fragment.menuItems;
    }

    public static int getMenuPageCount(HomeFragment fragment) {
        return fragment.menuPageCount;
    }

    /**
     * Rebuilds the menu pager and indicators from the current menuItems.
     */
    public void callSetupMenu() {
        setupMenu();
    }

    public static void callRequestMenu(HomeFragment fragment) {
        fragment.requestMenu();
    }

    public static void callRequestBanners(HomeFragment fragment) {
        fragment.requestBanners();
    }

    /**
     * Runs loadUserInfo, which refreshes province and city from MyApp and requests ads only.
     */
    public static void callRequestMenuAll(HomeFragment fragment) {
        fragment.loadUserInfo();
    }

    public static void callRequestNews(HomeFragment fragment) {
        fragment.requestNews();
    }

    public static void callRequestTodayShop(HomeFragment fragment) {
        fragment.requestTodayShop();
    }

    public static void callRequestJdImage(HomeFragment fragment) {
        fragment.requestJdImage();
    }

    public static void callRequestAppInfo(HomeFragment fragment) {
        fragment.requestAppInfo();
    }

    /**
     * Forwards the parent id to requestShopList.
     */
    public static void callRequestShopList(HomeFragment fragment, String id) {
        fragment.requestShopList(id);
    }
}
