/*
 * Lists the houses the user is checked into, fetched from a remote check-in list endpoint, with
 * pull-to-refresh, an add-house button and a delete confirmation dialog. initPresenter builds the
 * adapter, attaches the refresh listener and starts the first load with the spinner showing. The
 * request result goes to CheckInListCallback, which holds this activity. Adding a house goes
 * through startActivityForResult, and a successful result reloads the list. Static wrappers expose
 * the private members and loading helpers to listener and callback objects that hold only the
 * activity.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.HouseListAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity;

import unnamed.CheckInListCallback;
import unnamed.DeleteHouseClickListener;
import unnamed.DismissDialogClickListener;
import unnamed.HttpClient2;
import unnamed.MyRoomItemChildClickListener;
import unnamed.MyRoomRefreshListener;
import unnamed.ToastUtil;

/**
 * 我的房间
 */
public class MyRoomActivity extends RootActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MyRoomActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.list_data)
    public RecyclerView listData;

    @BindView(R.id.btn_add_house)
    public Button btnAddHouse;

    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    public final static String TAG = MyRoomActivity.class.getSimpleName();
    /**
     * Request code passed to the add-house screen and matched again in onActivityResult.
     */
    public final static int REQUEST_CODE_ADD_HOUSE = 1; //添加

    /**
     * Set in initAdapter and shared with outside objects through getHouseAdapter.
     */
    public HouseListAdapter houseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_room;
    }

    @Override
    public void initPresenter() {
        setTitle2("我的房间");
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(31, 73, 143));
        listData.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadCheckInList, which calls setEnableLoadMore on it.
        initAdapter();
        initRefreshListener();
        // The spinner is turned on by hand so it shows during the first request, not only after
        // the user pulls to refresh.
        mSwipeRefreshLayout.setRefreshing(true);
        loadCheckInList();
    }

    private void initAdapter() {
        houseAdapter = new HouseListAdapter();
        listData.setAdapter(houseAdapter);
        houseAdapter.setOnItemChildClickListener(new MyRoomItemChildClickListener(this));
    }

    private void initRefreshListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new MyRoomRefreshListener(this));
    }

    private void loadCheckInList() {
        // Load-more is switched off on the adapter before each request.
        houseAdapter.setEnableLoadMore(false);
        // Sends the user id as UserId and tags the request with this activity. CheckInListCallback
        // handles the response.
        HttpClient2.newRequest().url("http://api.example:8068/api/Village/GetCheckInList")
                .addParam("UserId", MyApp.getUserId())
                .tag(MyRoomActivity.this)
                .build()
                .execute(new CheckInListCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored, so backing out of the add-house screen sends no
        // request.
        if (resultCode != Activity.RESULT_OK) { return; }
        // Only the add-house request code triggers a reload; other codes that return RESULT_OK are
        // ignored here.
        if (requestCode == REQUEST_CODE_ADD_HOUSE) {
            // 添加房间
            loadCheckInList();
        }
    }


    @OnClick({R.id.btn_add_house})
    public void onClickViewd(View vi) {
        switch (vi.getId()) {
            case R.id.btn_add_house: //添加房间
                // An empty user name blocks adding a house: the user is sent to verification and
                // shown a toast instead.
                if (TextUtils.isEmpty(MyApp.getUserName())) {//为空 没有实名认证
                    startActivity(new Intent(MyRoomActivity.this, RealNameVerActivity.class));
                    ToastUtil.show("请先实名认证");
                } else {
                    Intent addHouse = new Intent(MyRoomActivity.this, AddHousingActivity.class);
                    // Started for a result so that a successful add returns through
                    // onActivityResult with REQUEST_CODE_ADD_HOUSE and refreshes the list.
                    startActivityForResult(addHouse, REQUEST_CODE_ADD_HOUSE);
                }
                break;
        }
    }

    /**
     * Builds a two-button confirmation dialog from the custom layout. The left button only
     * dismisses it. The right button passes the building, room and building-room ids, the
     * isMancolonial value, the list position and the dialog itself to DeleteHouseClickListener.
     */
    private void showDialog(String text, String quxiao, String sure, int position, String xiaoquId, String fangjianid, String buildingRoomId, String isMancolonial) {
        AlertDialog builder = new AlertDialog.Builder(this).create();

        LayoutInflater inflaterAlter = LayoutInflater.from(this);
        View loginCardView = inflaterAlter.inflate(R.layout.register_dailog_style, null);
        // The extra top line and its divider keep the visibility the layout gives them unless
        // isMancolonial is exactly "2". In that case both are made visible and the warning text is
        // set.
        if (isMancolonial.equals("2")) {
            TextView dTop = (TextView) loginCardView.findViewById(R.id.dailog_top);
            View dTopView=(View) loginCardView.findViewById(R.id.dailog_topview);
            dTop.setVisibility(View.VISIBLE);
            dTopView.setVisibility(View.VISIBLE);
            dTop.setText("您是业主，如果删除会将该住房下所有住户删除");
        }
        TextView dTitle = (TextView) loginCardView.findViewById(R.id.dailog_title);
        dTitle.setText(text);
        //左边按钮
        TextView shaohou = (TextView) loginCardView.findViewById(R.id.shaohou);
        shaohou.setText(quxiao);
        shaohou.setOnClickListener(new DismissDialogClickListener(this,builder));
        //右边按钮
        TextView sure1 = (TextView) loginCardView.findViewById(R.id.sure);
        sure1.setText(sure);
        sure1.setOnClickListener(new DeleteHouseClickListener(this,xiaoquId,fangjianid,buildingRoomId,isMancolonial,position,builder));
        // The custom view replaces the default dialog content before the dialog is shown.
        builder.setView(loginCardView);
        builder.show();
    }
    /**
     * Public static entry to the private showDialog, for objects that hold this activity.
     */
    public static void showDialogFor(MyRoomActivity context, String text, String quxiao, String sure, int position, String xiaoquId, String fangjianid, String buildingRoomId, String isMancolonial){
        context.showDialog(text,quxiao,sure,position,xiaoquId,fangjianid,buildingRoomId,isMancolonial);
    }
    public static HouseListAdapter getHouseAdapter(MyRoomActivity context) {
        return context.houseAdapter;
    }
    /**
     * Both hide helpers only call dismissLoading on the activity.
     */
    public static void hideLoading(MyRoomActivity context) {
        context.dismissLoading();
    }
    public static void hideLoadingAfterError(MyRoomActivity context) {
        context.dismissLoading();
    }
    /**
     * Passes msg to showLoading, so the text appears as the loading message.
     */
    public static void showMessage(MyRoomActivity context, String msg) {
        context.showLoading(msg);
    }

    /**
     * Exposes the private loader so outside objects can trigger a reload of the list.
     */
    public static void reloadCheckInList(MyRoomActivity context) {
        context.loadCheckInList();
    }

    /**
     * Returns the simple class name, "MyRoomActivity".
     */
    public static String getTag() {
        return TAG;
    }
}
