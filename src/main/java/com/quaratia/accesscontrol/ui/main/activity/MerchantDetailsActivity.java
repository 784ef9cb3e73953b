/*
 * Shows one merchant's detail page: it reads the shop id and coordinates from the launching
 * intent, requests the merchant details through the presenter, and fills the text views, image
 * banner and a three-tab pager when handleData receives a successful reply. For users whose stored
 * identity is 1 it also shows a collect button that adds or removes a CollectBean row in the
 * LitePal database, keyed by shop id and the user's phone. A navigation button hands the user's
 * position and the merchant's position to an installed map app or a web map. The shared navigating
 * flag records whether a launch attempt succeeded.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.db.CollectBean;
import com.quaratia.accesscontrol.fragment.MerchantDetailsFragment;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.IBannerItem;
import com.quaratia.accesscontrol.mode.MerchantDetailsMode;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.wigdet.ViewPagerForScrollView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import unnamed.BannerClickListener;
import unnamed.BannerImageLoader;
import unnamed.ListDialog;
import unnamed.Logger;
import unnamed.MapUtils;
import unnamed.MerchantDetailsDialogClickListener;
import unnamed.MerchantPagerAdapter;
import unnamed.MerchantTabSelectedListener;
import unnamed.PhoneItemClickListener;
import unnamed.SharedPrefs;
import unnamed.StatusBarUtils;
import unnamed.ToastUtil;
import unnamed.cd;
import unnamed.dd;

/**
 * 商家详情 页
 */
public class MerchantDetailsActivity extends RootActivity {
    public final String TAG = MerchantDetailsActivity.class.getSimpleName();

    /**
     * Merchant coordinates are kept as the raw strings from the intent extras and are parsed to
     * double only when the navigation button is pressed.
     */
    public String longitude;
    public String latitude;
    public String locationName;
    /**
     * These four fields, along with locationName, are read from the intent only when identity is
     * 1. They exist only to be copied into the CollectBean saved by the collect button.
     */
    public String image;
    public String userPhone;
    public String label;
    public String distance;
    public String shopName;

    @BindView(R.id.merchant_details_name_tv)
    public TextView nameTv;
    @BindView(R.id.merchant_details_business_hours_tv)
    public TextView businessHoursTv;
    @BindView(R.id.merchant_details_explain_tv)
    public TextView explainTv;
    @BindView(R.id.merchant_details_location_address_tv)
    public TextView locationAddressTv;
    @BindView(R.id.merchant_details_phone_tv)
    public TextView phoneTv;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.fl_top_icon)
    public FrameLayout mFlTopIcon;
    @BindView(R.id.tv_icon_info)
    public TextView mTvIconInfo;
    @BindView(R.id.tv_collect)
    public TextView mTvCollect;
    @BindView(R.id.title_tab)
    public TabLayout mTitleTab;
    @BindView(R.id.viewpager)
    public ViewPagerForScrollView mViewPager;

    public MerchantDetailsMode merchantDetails;
    /**
     * Stays null until a details reply has a non-empty M_Tel. The phone button treats null and an
     * empty array the same way.
     */
    public String[] phoneNumbers;
    public String merchantName;
    public List<String> imageUrls;
    public List<String> tabTitles;
    public Intent intent;
    /**
     * fillMerchantDetails appends exactly three fragments in page order 0, 1, 2, which matches the
     * three entries initViewPager puts in tabTitles.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Set to true by a successful launch in navigateByScheme or navigateByAmap. navigateToMap
     * reads it to decide whether to try the next fallback, and onResume resets it.
     */
    public boolean navigating;
    /**
     * Passed into the MapUtils URI builders: packageName goes to the Baidu app URI, and appName
     * goes to the Amap URI and the web URL.
     */
    public static String packageName = "andr.hhgk.accesscontrol";
    public static String appName = "脸家";
    public String startPointName = "起点";
    public String shopId;
    /**
     * Mirrors whether a matching CollectBean row exists. The collect click uses it to choose
     * between delete and save.
     */
    public boolean collected = false;

    // Accessors used by the page's adapter and listener classes
    public static List<String> getImageUrls(MerchantDetailsActivity activity) {
        return activity.imageUrls;
    }

    public static List<Fragment> getFragments(MerchantDetailsActivity activity) {
        return activity.mFragments;
    }

    public static List<String> getTabTitles(MerchantDetailsActivity activity) {
        return activity.tabTitles;
    }

    public static String[] getPhoneNumbers(MerchantDetailsActivity activity) {
        return activity.phoneNumbers;
    }

    public static String getMerchantName(MerchantDetailsActivity activity) {
        return activity.merchantName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_details;
    }

    @Override
    public void initPresenter() {
        // Defaults to 0 when nothing is stored, so the collect button stays hidden unless the
        // value is exactly 1.
        int identity = SharedPrefs.getInstance().getInt("types_identity", 0);

        StatusBarUtils.setStatusBarColorWithMode(this, true, R.color.white);
        setStatusBarTransparent();

        // The banner delay is given in milliseconds, so 5 * 1000 turns the page every five
        // seconds.
        mBanner.setDelayTime(5 * 1000);
        intent = getIntent();
        userPhone = MyApp.getUserTel();
        if (intent != null) {
            shopId = intent.getStringExtra("id");
            longitude = intent.getStringExtra("M_Longitude");
            latitude = intent.getStringExtra("M_Latitude");
            // An empty or missing id returns before the details request. It also skips the banner
            // click listener registration at the end of the method.
            if (TextUtils.isEmpty(shopId)) {
                return;
            }
            if (identity == 1) {
                image = intent.getStringExtra("M_Image");
                shopName = intent.getStringExtra("M_Name");
                locationName = intent.getStringExtra("M_LocatName");
                label = intent.getStringExtra("M_Label");
                distance = intent.getStringExtra("M_Distance");
                mTvCollect.setVisibility(View.VISIBLE);
                // Any row matching both the shop id and the current user's phone counts as already
                // collected. The button starts in the "已收藏" (collected) state in that case.
                List<CollectBean> collectBeans = LitePal.where("shopId = ? and tel = ?", shopId, userPhone).find(CollectBean.class);
                if (collectBeans != null && collectBeans.size() > 0) {
                    Drawable collectYesDrawable = ContextCompat.getDrawable(this, R.drawable.shopdetails_icon_collectyes);
                    mTvCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectYesDrawable, null, null);
                    mTvCollect.setText("已收藏");
                    collected = true;
                }
            } else {
                mTvCollect.setVisibility(View.GONE);
            }
            //===提交接口,获取商家信息===========================================
            subscribe4(presenter.getMerchantDetails(shopId));
        }

        mBanner.setOnBannerListener(new BannerClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this page after a map app was opened clears the flag, so the next
        // navigation attempt runs the full fallback chain again.
        navigating = false;
    }

    @OnClick({R.id.merchant_details_phone_iv, R.id.iv_navi, R.id.tv_back, R.id.tv_collect})
    public void onViewClicked(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.merchant_details_phone_iv:
                Logger.debug(TAG, "click merchant_details_phone_iv");

                // phoneNumbers is only set after details arrive. Tapping before then, or when the
                // merchant has no phone, shows a toast instead of the number list.
                if (phoneNumbers == null || phoneNumbers.length == 0) {
                    ToastUtil.show("无电话号码");
                    return;
                }
                new AlertDialog.Builder(this).setTitle("").setItems(phoneNumbers, new PhoneItemClickListener(this))
                        .show();
                break;
            case R.id.iv_navi:
                // Both parts of the user's position come from the stored location info, and all
                // four strings must be non-empty. A non-numeric value makes Double.parseDouble
                // throw NumberFormatException, and this method does not catch it.
                String currentLatitude = MyApp.getLocationInfo().getCommunityName();
                String currentLongitude = MyApp.getLocationInfo().getStreetName();
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude) || TextUtils.isEmpty(currentLatitude) ||
                        TextUtils.isEmpty(currentLongitude)) {
                    ToastUtil.show("经度或纬度为空");
                } else {
                    // The city from the location info is passed as the current address argument.
                    navigateToMap(Double.parseDouble(currentLatitude), Double.parseDouble(currentLongitude), Double.parseDouble(latitude), Double.parseDouble(longitude), startPointName, MyApp.getLocationInfo().getCity());
                }
                break;
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.tv_collect:
                // Each tap flips the state. Deleting removes every row for this shop and phone,
                // and saving inserts one new row, so the icon, text and flag always change
                // together.
                if (collected) {
                    LitePal.deleteAll(CollectBean.class, "shopId = ? and tel = ?", shopId, userPhone);
                    Drawable collectNoDrawable = ContextCompat.getDrawable(this, R.drawable.shopdetails_icon_collectno);
                    mTvCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectNoDrawable, null, null);
                    mTvCollect.setText("点击收藏");
                    collected = false;
                } else {
                    // The row is built from the values taken from the intent in initPresenter, not
                    // from the details reply.
                    CollectBean collectBean = new CollectBean(userPhone, shopId, longitude, latitude, image,
                            shopName, locationName, label, distance);
                    collectBean.save();
                    Drawable collectYesDrawable = ContextCompat.getDrawable(this, R.drawable.shopdetails_icon_collectyes);
                    mTvCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectYesDrawable, null, null);
                    mTvCollect.setText("已收藏");
                    collected = true;
                }
                break;
        }
    }

    /**
     * With both map apps installed, the user picks one in a dialog. Otherwise the apps are tried
     * in a fixed order.
     */
    private void navigateToMap(double currentLatitude, double currentLongitude, double latitude, double longitude, String startPointName, String currentLocationAddress) {
        if (MapUtils.isBaiduMapInstalled() && MapUtils.isAmapInstalled()) {
            showMapChooser(currentLatitude, currentLongitude, latitude, longitude, startPointName, currentLocationAddress);
        } else {
            // The order is the Baidu app, then the Amap app, then the Baidu web page.
            // navigateByScheme always overwrites navigating, so a stale true from an earlier
            // launch cannot skip the later steps. For example, when only Amap is installed, the
            // first step sets false and the second step launches.
            navigateByScheme(currentLatitude, currentLongitude, startPointName, latitude, longitude, merchantName, currentLocationAddress);
            if (!navigating) {
                navigateByAmap(currentLatitude, currentLongitude, startPointName, latitude, longitude, merchantName);
            }
            if (!navigating) {
                openBaiduMapWeb(currentLatitude, currentLongitude, startPointName, latitude, longitude, merchantName, currentLocationAddress);
            }
        }
    }

    @Override
    public <T> void handleData(T t, int cmd) {
        // cmd is not checked, so every reply is cast to MerchantDetailsMode.
        merchantDetails = (MerchantDetailsMode) t;
        Logger.error(TAG, "merchantDetailsMode =" + merchantDetails);
        if (merchantDetails == null) {
            Logger.error(TAG, "merchantDetailsMode = null");
            return;
        }
        int resCode = merchantDetails.getResCode();
        // Only resCode 0 fills the page. Any other code shows a toast such as "ResCode=3,ResMsg=…"
        // and leaves the views empty.
        if (resCode == 0) {
            fillMerchantDetails();
        } else {
            String resMsg = merchantDetails.getResMsg();
            ToastUtil.show("ResCode=" + resCode + ",ResMsg=" + resMsg);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Request failures are only shown to the user; nothing is retried.
        ToastUtil.show("error=" + e);

    }

    /**
     * Static entry point that takes the activity explicitly and forwards to the private method.
     */
    public static void navigateByScheme(MerchantDetailsActivity activity, double currentLatitude, double currentLongitude, String startPointName, double latitude, double longitude, String merchantName, String currentLocationAddress) {
        activity.navigateByScheme(currentLatitude, currentLongitude, startPointName, latitude, longitude, merchantName, currentLocationAddress);
    }

    /**
     * Sets navigating on every path: true after a successful startActivity, and false when the app
     * is missing or the URI parse or launch throws.
     */
    private void navigateByScheme(double currentLatitude, double currentLongitude, String startPointName, double latitude, double longitude, String merchantName, String currentLocationAddress) {
        if (MapUtils.isBaiduMapInstalled()) {
            try {
                Intent intent1 = Intent.parseUri(MapUtils.getBaiduMapUri(String.valueOf(currentLatitude), String.valueOf(currentLongitude), startPointName, String.valueOf(latitude), String.valueOf(longitude), merchantName, currentLocationAddress, packageName), 0);
                startActivity(intent1);
                navigating = true;
            } catch (Exception e) {
                navigating = false;
                e.printStackTrace();
            }
        } else {
            navigating = false;
        }
    }

    public static void navigateByAmap(MerchantDetailsActivity activity, double currentLatitude, double currentLongitude, String startPointName, double latitude, double longitude, String merchantName) {
        activity.navigateByAmap(currentLatitude, currentLongitude, startPointName, latitude, longitude, merchantName);
    }

    /**
     * Sets navigating to true only when both points are available and the launch succeeds. If a
     * point is null, the flag keeps whatever the previous step left.
     */
    private void navigateByAmap(double currentLatitude, double currentLongitude, String startPointName, double latitude, double longitude, String merchantName) {
        if (MapUtils.isAmapInstalled()) {
            try {
                // Convert both points from Baidu coordinates before handing them to Amap
                cd converter = new cd(this);
                converter.a(cd.a_2.BAIDU);
                dd endPoint = null;
                dd startPoint = null;
                try {
                    // One converter instance is given the start point and read, then given the end
                    // point and read, so each read must directly follow its own input. An
                    // exception leaves the remaining point null.
                    converter.a(new dd(currentLatitude, currentLongitude));
                    startPoint = converter.a();
                    converter.a(new dd(latitude, longitude));
                    endPoint = converter.a();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (startPoint != null && endPoint != null) {
                    String url = MapUtils.getAmapUri(appName, String.valueOf(startPoint.a()),
                            String.valueOf(startPoint.b()), startPointName,
                            String.valueOf(endPoint.a()), String.valueOf(endPoint.b()),
                            merchantName);
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    // setPackage limits the VIEW intent to that one app instead of letting any app
                    // handle the URL.
                    intent3.setPackage("com.autonavi.minimap");
                    intent3.setData(Uri.parse(url));
                    startActivity(intent3);
                    navigating = true;
                }
            } catch (Exception e) {
                navigating = false;
                e.printStackTrace();
            }
        } else {
            navigating = false;
        }
    }

    /**
     * Last fallback: it checks for no installed app and opens the built URL with a plain VIEW
     * intent.
     */
    private void openBaiduMapWeb(double lat, double lon, String startPointName, double merchantLatitude, double merchantLongitude, String merchantName, String location) {
        Uri uri = Uri.parse(MapUtils.getBaiduMapWebUrl(String.valueOf(lat), String.valueOf(lon), startPointName, String.valueOf(merchantLatitude), String.valueOf(merchantLongitude), merchantName, location, appName));
        startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    private void showMapChooser(double currentLatitude, double currentLongitude, double merchantLatitude, double merchantLongitude, String startPointName, String location) {
        // The dialog items are ids 0 and 1. The listener receives the coordinates and names at
        // construction, so the choice uses the values from the moment the dialog was opened.
        new ListDialog.Builder(this).setTitle("请选择").addItem(0, "百度地图").addItem(1, "高德地图").setOnItemClickListener(new MerchantDetailsDialogClickListener(this, currentLatitude, currentLongitude, startPointName, merchantLatitude, merchantLongitude, location)).build().show();
    }

    private void fillMerchantDetails() {
        if (merchantDetails == null) {
            Logger.error(TAG, "merchantDetailsMode = null");
            return;
        }
        MerchantDetailsMode.InfoDetail infoDetail = merchantDetails.getInfoDetail();
        if (infoDetail == null) {
            return;
        }
        String phones = infoDetail.getM_Tel();
        if (TextUtils.isEmpty(phones)) {
            Logger.debug(TAG, "label is null");
        } else {
            // A value such as "0101,0202" becomes two entries for the phone chooser dialog.
            phoneNumbers = phones.split(",");
        }
        //商家名字
        merchantName = infoDetail.getM_Name();
        nameTv.setText(merchantName);
        //商家位置地址
        String locationName = infoDetail.getM_LocatName();
        locationAddressTv.setText(locationName);
        //营业时间
        String businessHours = infoDetail.getM_ServiceTime();
        businessHoursTv.setText(businessHours);
        //说明
        String encapsulation = infoDetail.getM_Scope();
        explainTv.setText(encapsulation);
        //联系号码
        String phoneNumber = infoDetail.getM_Tel();
        // The phone text view shows only the first number. For "0101,0202" it shows "0101".
        if (!TextUtils.isEmpty(phoneNumber)) {
            String[] split = phoneNumber.split(",");
            if (split != null && split.length > 0) {
                phoneNumber = split[0];
            }
        }
        phoneTv.setText(phoneNumber);
        //图片集合
        imageUrls = infoDetail.getM_ImageInfo();

        if (imageUrls != null && imageUrls.size() > 0) {
            List<IBannerItem> list = new ArrayList<>();
            for (String url : imageUrls) {
                IBannerItem item = new IBannerItem();
                item.setImageUrl(url);
                list.add(item);
            }
            // With three image URLs, the label reads "共 3 图片", with the number in white.
            mTvIconInfo.setText(Html.fromHtml("共 <font color='#ffffff'>" + list.size() + "</font> 图片"));
            mFlTopIcon.setVisibility(View.VISIBLE);
            mBanner.setImages(list).setImageLoader(new BannerImageLoader()).start();
        } else {
            mFlTopIcon.setVisibility(View.GONE);
        }


        // The certificates page is created with null when the list is null or empty, so all three
        // pages always exist.
        Fragment fragment0 = MerchantDetailsFragment.newInstanceWithDisclaimer(0, infoDetail.getM_Introduction());
        mFragments.add(fragment0);
        ((MerchantDetailsFragment) fragment0).setViewPager(mViewPager);
        Fragment fragment1 = null;
        List<String> certificateImage = infoDetail.getM_CertificateImage();
        if (certificateImage != null && certificateImage.size() > 0) {
            fragment1 = MerchantDetailsFragment.newInstanceWithCertificates(1, certificateImage);
        } else {
            fragment1 = MerchantDetailsFragment.newInstanceWithCertificates(1, null);
        }
        mFragments.add(fragment1);
        ((MerchantDetailsFragment) fragment1).setViewPager(mViewPager);

        Fragment fragment2 = MerchantDetailsFragment.newInstanceWithDisclaimer(2, infoDetail.getM_Disclaimer());
        mFragments.add(fragment2);
        ((MerchantDetailsFragment) fragment2).setViewPager(mViewPager);


        // Must run after the three fragments are added, because the adapter reads mFragments
        // through the static accessor.
        initViewPager();
    }

    private void initViewPager() {
        // The title order must match the fragment order in mFragments.
        tabTitles = new ArrayList<>();
        tabTitles.add("简介");
        tabTitles.add("相关证件");
        tabTitles.add("免责声明");

        Log.d(TAG, "initViewPager: " + mFragments.size());
        mViewPager.setCurrentPosition(0);
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new MerchantPagerAdapter(this, getSupportFragmentManager()));
        mViewPager.setScrollble(false);  // true：允许滚动 ；false将当前的view水平方向设置不能滚动
        // setupWithViewPager builds the tabs from the adapter, which is why the adapter must be
        // set first.
        mTitleTab.setupWithViewPager(mViewPager);
        mTitleTab.addOnTabSelectedListener(new MerchantTabSelectedListener(this));
    }


    private void setStatusBarTransparent() {
        // Below Lollipop the status bar is left unchanged. From Lollipop on, the layout extends
        // under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
