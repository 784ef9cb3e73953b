/*
 * Screen for choosing a residential community: on start it requests communities within a radius
 * around a stored location and also the province list, and it offers two more ways to search, by a
 * typed name and by a province, city and area picked from a three-tab drop-down. Requests go
 * through HttpClient2 tagged with the activity and are handled by callback and listener classes
 * constructed with this activity, which reach its state through the static helpers at the bottom.
 * Picking a province stores its id and requests its cities, while city and area picks only store
 * ids. Requests that show a loading indicator depend on a refresh helper to close it.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.GirdDropDownAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.ProvinceMode;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.view.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AreaItemClickListener;
import unnamed.CityItemClickListener;
import unnamed.SelectionPlotRangeClickListener;
import unnamed.SelectionPlotCallback;
import unnamed.SearchEditorActionListener2;
import unnamed.SelectionPlotCallback2;
import unnamed.ProvinceCallback;
import unnamed.CityCallback;
import unnamed.SelectionPlotCityCallback;
import unnamed.SelectionPlotCallback3;
import unnamed.ProvinceItemClickListener;
import unnamed.Logger;
import unnamed.HttpClient2;

public class SelectionPlotActivity extends RootActivity {

    public static final String TAG = "SelectionPlotActivity";

    @BindView(R.id.selection_plot_listview)
    public RecyclerView selectionPlotListview;
    @BindView(R.id.selection_plot_et)
    public EditText selectionPlotEt;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.selection_plot_s)
    public ImageView selectionPlotS;
    @BindView(R.id.dropDownMenu)
    public DropDownMenu mDropDownMenu;
    @BindView(R.id.tvRight)
    public TextView tvRight;
    /**
     * Tab labels, in the same order as the three list views that initDropDownMenu adds to
     * dropDownViews.
     */
    public String[] tabTitles = {"省", "市", "区"};
    public String provinceName;
    public GirdDropDownAdapter provinceAdapter;
    public String cityName;
    public String areaName;
    public GirdDropDownAdapter cityAdapter;
    public GirdDropDownAdapter areaAdapter;
    /**
     * Backing lists for the three drop-down levels; every level uses ProvinceMode.ListBean, so
     * city and area entries are also read through getProvincename and getProvinceid.
     */
    public List<ProvinceMode.ListBean> provinceList = new ArrayList<>();
    public List<ProvinceMode.ListBean> cityList = new ArrayList<>();
    public List<ProvinceMode.ListBean> areaList = new ArrayList<>();
    public List<View> dropDownViews = new ArrayList<>();
    /**
     * Ids of the current pick at each level, set by selectItem and all three sent by
     * loadBuildingsOfArea.
     */
    public String provinceId = "";
    public String cityId = "";
    public String areaId = "";
    /**
     * Filled in initPresenter from two MyApp getters and sent as Longitude and Latitude in the
     * first GetDistances request.
     */
    public String longitude = "";
    public String latitude = "";
    /**
     * Radius string sent with GetDistances; initPresenter starts it at "3000" and setDistance lets
     * the callbacks change it.
     */
    public String distance;
    /**
     * Longitude and latitude of the last radius search (DistanceDialogListener).
     */
    public String x;
    public String y;
    /**
     * Level codes passed to selectItem to choose which id field a matching entry updates.
     */
    public final int MODE_PROVINCE = 101;
    public final int MODE_CITY = 102;
    public final int MODE_AREA = 103;

    // Hides the soft keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The focus check runs only on ACTION_DOWN, so the keyboard is hidden when a gesture
        // starts, not on every move, and the down event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (manager != null) {
                    // v is non-null here because isTouchOutside returns false for a null view or
                    // any view that is not an EditText.
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window and fall back to onTouchEvent when no view
        // consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * True only when the view is an EditText and the point lies outside its window bounds. Bounds
     * are strict, so a touch exactly on an edge counts as outside. Example: an EditText at (100,
     * 200) sized 300 by 50 spans x 100 to 400 and y 200 to 250, so a touch at (150, 220) gives
     * false and one at (150, 260) gives true.
     */
    public boolean isTouchOutside(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            // Window coordinates are compared with the event's x and y, which the activity
            // receives relative to its window.
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selection_plot;
    }

    @Override
    public void onBackPressed() {
        finish();
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every request in this class is built with tag(this), so this cancels whichever of them
        // are still pending.
        HttpClient2.getInstance().cancelTag(this);
    }

    /**
     * Start-up order: search editor listener, the default radius search with its label and range
     * picker, then the province request. The drop-down menu is not built here; runInitDropDownMenu
     * exposes that step.
     */
    @Override
    public void initPresenter() {
        setTitle2("选择小区");
        setupSearchEditor();
        longitude = MyApp.getInstance().getStreetName();
        latitude = MyApp.getInstance().getCommunityName();
        // Initial radius, shown to the user through the tvRight label that is set just after the
        // request.
        distance = "3000";
        loadDistances(longitude, latitude, distance);
        tvRight.setText("3公里");
        tvRight.setOnClickListener(new SelectionPlotRangeClickListener(this));
        loadProvinces();
    }

    private void loadProvinces() {
        HttpClient2.get().url("http://api.example:8068/api/MapApi/GetProvince").tag(this).build().execute(new ProvinceCallback(this));
    }

    private void loadCities(String provinceId) {
        HttpClient2.get().url("http://api.example:8068/api/MapApi/Getcity?provinceid=" + provinceId).tag(this).build().execute(new CityCallback(this));
    }

    private void loadAreas(String cityId) {
        HttpClient2.get().url("http://api.example:8068/api/MapApi/GetCityArea?cityid=" + cityId).tag(this).build().execute(new SelectionPlotCityCallback(this));
    }

    /**
     * Posts the three ids and shows a loading indicator that only a refresh helper closes.
     */
    private void loadBuildings(String provinceId, String cityId, String areaId) {
        showLoading("请稍后...", true);
        HttpClient2.post().url("http://api.example:8068/api/MapApi/GetBuilding")
                .addParams("provinceid", provinceId)
                .addParams("cityid", cityId)
                .addParams("cityareaid", areaId)
                .tag(this).build().execute(new SelectionPlotCallback3(this));
    }

    /**
     * Resets the three tab labels to their default texts, then queries by the trimmed search text;
     * an empty field is still sent.
     */
    private void searchBuilding() {
        mDropDownMenu.setTabText(0, "省");
        mDropDownMenu.setTabText(2, "市");
        mDropDownMenu.setTabText(4, "区");
        showLoading("请稍后...", true);
        HttpClient2.get().url("http://api.example:8068/api/MapApi/QueryBuilding")
                .addParams("buildingname", selectionPlotEt.getText().toString().trim())
                .tag(this).build().execute(new SelectionPlotCallback2(this));
    }

    /**
     * Parameters go out in the order longitude, latitude, radius, so callers must pass them in
     * that order.
     */
    private void loadDistances(String longitude, String latitude, String distance) {
        showLoading("请稍后...", true);
        HttpClient2.post().url("http://api.example:8068/api/MapApi/GetDistances")
                .addParams("Longitude", longitude)
                .addParams("Latitude", latitude)
                .addParams("distance", distance)
                .tag(this).build().execute(new SelectionPlotCallback(this));
    }

    private void setupSearchEditor() {
        selectionPlotEt.setOnEditorActionListener(new SearchEditorActionListener2(this));
    }

    /**
     * Builds one divider-free ListView per level, each with a GirdDropDownAdapter over the list
     * object its field holds at call time, and hands them to mDropDownMenu with the tab titles and
     * a hidden content view. The order in which views are added to dropDownViews must stay
     * province, city, area to line up with tabTitles.
     */
    private void initDropDownMenu() {
        ListView provinceView = new ListView(this);
        List<ProvinceMode.ListBean> list = provinceList;
        provinceAdapter = new GirdDropDownAdapter(this, list);
        provinceView.setDividerHeight(0);
        provinceView.setAdapter(provinceAdapter);
        ListView cityView = new ListView(this);
        cityView.setDividerHeight(0);
        cityAdapter = new GirdDropDownAdapter(this, cityList);
        cityView.setAdapter(cityAdapter);
        ListView areaView = new ListView(this);
        areaView.setDividerHeight(0);
        areaAdapter = new GirdDropDownAdapter(this, areaList);
        areaView.setAdapter(areaAdapter);
        dropDownViews.add(provinceView);
        dropDownViews.add(cityView);
        dropDownViews.add(areaView);
        //init content view
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.setBackgroundColor(Color.parseColor("#FF2196F5"));
        contentView.setVisibility(View.GONE);
        // Each level gets its own item listener class, constructed with this activity.
        provinceView.setOnItemClickListener(new ProvinceItemClickListener(this));
        cityView.setOnItemClickListener(new CityItemClickListener(this));
        areaView.setOnItemClickListener(new AreaItemClickListener(this));
        //init dropdownview
        mDropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), dropDownViews, contentView);
    }

    @OnClick({R.id.title_back, R.id.selection_plot_s})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.selection_plot_s:
                searchBuilding();
                break;
        }
    }

    /**
     * Finds the first entry whose getProvincename equals name, marks that position selected in the
     * adapter and stores the entry's getProvinceid in the id field chosen by mode; only
     * MODE_PROVINCE also requests that province's cities. A null adapter throws
     * IllegalArgumentException even for an empty list, and a null or empty list does nothing.
     * Example: names A, B, C with name B select position 1.
     */
    private void selectItem(int mode, String name, List<ProvinceMode.ListBean> list, GirdDropDownAdapter adapter) {
        Logger.d(TAG, "mode=" + mode);
        if (adapter == null) {
            throw new IllegalArgumentException();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ProvinceMode.ListBean bean = list.get(i);
                // An empty name fails this test for every entry, so nothing is selected and the
                // error is logged once per entry.
                if (bean != null && !TextUtils.isEmpty(name)) {
                    if (name.equals(bean.getProvincename())) {
                        Logger.d(TAG, "name=" + name);
                        adapter.setSelectedPosition(i);
                        if (mode == MODE_PROVINCE) {
                            provinceId = bean.getProvinceid();
                            loadCities(provinceId);
                        } else if (mode == MODE_CITY) {
                            cityId = bean.getProvinceid();
                        } else if (mode == MODE_AREA) {
                            areaId = bean.getProvinceid();
                        }
                        // Stops at the first match, so a later entry with the same name is never
                        // selected.
                        break;
                    }
                } else {
                    Logger.e(TAG, "province is null");
                }
            }
        }
    }

    /**
     * Static access for the callbacks and listeners in unnamed/.
     */
    public static List<ProvinceMode.ListBean> getProvinceList(SelectionPlotActivity activity) {
        return activity.provinceList;
    }

    public static void setProvinceList(SelectionPlotActivity activity, List<ProvinceMode.ListBean> list) {
        // Stores an empty list in place of null, so getProvinceList does not return null after
        // this setter runs.
        activity.provinceList = list == null ? new ArrayList<ProvinceMode.ListBean>() : list;
    }

    public static List<ProvinceMode.ListBean> getCityList(SelectionPlotActivity activity) {
        return activity.cityList;
    }

    public static List<ProvinceMode.ListBean> getAreaList(SelectionPlotActivity activity) {
        return activity.areaList;
    }

    public static GirdDropDownAdapter getProvinceAdapter(SelectionPlotActivity activity) {
        return activity.provinceAdapter;
    }

    public static GirdDropDownAdapter getCityAdapter(SelectionPlotActivity activity) {
        return activity.cityAdapter;
    }

    public static GirdDropDownAdapter getAreaAdapter(SelectionPlotActivity activity) {
        return activity.areaAdapter;
    }

    public static String getCityName(SelectionPlotActivity activity) {
        return activity.cityName;
    }

    public static String getAreaName(SelectionPlotActivity activity) {
        return activity.areaName;
    }

    public static String getCityId(SelectionPlotActivity activity) {
        return activity.cityId;
    }

    public static String getDistance(SelectionPlotActivity activity) {
        return activity.distance;
    }

    public static void setDistance(SelectionPlotActivity activity, String distance) {
        activity.distance = distance;
    }

    public static void runInitDropDownMenu(SelectionPlotActivity activity) {
        activity.initDropDownMenu();
    }

    public static void selectItemFor(SelectionPlotActivity activity, int mode, String name, List<ProvinceMode.ListBean> list, GirdDropDownAdapter adapter) {
        activity.selectItem(mode, name, list, adapter);
    }

    public static void loadAreasFor(SelectionPlotActivity activity, String cityId) {
        activity.loadAreas(cityId);
    }

    /**
     * Communities within the radius around (x, y): MapApi/GetDistances.
     */
    public static void loadBuildingsFor(SelectionPlotActivity activity, String x, String y, String distance) {
        activity.loadDistances(x, y, distance);
    }

    /**
     * Communities of the chosen province, city and area: MapApi/GetBuilding.
     */
    public static void loadBuildingsOfArea(SelectionPlotActivity activity) {
        // Reads whichever ids selectItem has stored at the moment of the call.
        activity.loadBuildings(activity.provinceId, activity.cityId, activity.areaId);
    }

    public static void searchFor(SelectionPlotActivity activity) {
        activity.searchBuilding();
    }

    /**
     * The refresh helpers below close the loading indicator once a reply or error arrives.
     */
    public static void refreshContent(SelectionPlotActivity activity) {
        // Pairs with the showLoading calls in loadBuildings, searchBuilding and loadDistances;
        // loadProvinces, loadCities and loadAreas show no indicator.
        activity.dismissLoading();
    }

    public static void refreshList(SelectionPlotActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshFilter(SelectionPlotActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshSort(SelectionPlotActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshHeader(SelectionPlotActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshFooter(SelectionPlotActivity activity) {
        activity.dismissLoading();
    }
}
