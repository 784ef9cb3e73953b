/*
 * Earn-points screen: it shows the user's score, a score history list, a horizontal list of
 * sign-in days and a sign-in button. initPresenter requests the score with EarnPointsCallback and
 * sets up both lists. Tapping sign in shows a loading indicator and posts the sign-in, with
 * SignInCallback handling the reply. The static accessors let code outside the class start the
 * sign-in list request, re-request the score, read and write points and dayIndex, and dismiss the
 * loading indicator. Every request carries the activity as its tag.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.IntegralAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.IntegralBean;
import com.quaratia.accesscontrol.root.RootActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogCloseClickListener;
import unnamed.EarnPointsCallback;
import unnamed.HttpClient2;
import unnamed.IntegralCallback;
import unnamed.SignInCallback;

/**
 * 赚积分
 */
public class EarnPointsActivity extends RootActivity {
    @BindView(R.id.title_text)
    public TextView mTitleText; // 标题
    @BindView(R.id.tv_my_points)
    public TextView tvMyPoints; // 我的积分
    @BindView(R.id.tv_hint)
    public TextView tvHint; // 提示
    @BindView(R.id.iv_sign_in)
    public ImageView ivSignIn; // 签到
    @BindView(R.id.rl_integral)
    public RecyclerView rlIntegral; // 积分记录
    @BindView(R.id.rl_integral_date)
    public RecyclerView mRlIntegralDate; // 签到日期
    @BindView(R.id.tv_oneday)
    public TextView tvOneday; // 签到日期对应文本
    @BindView(R.id.tv_twoday)
    public TextView tvTwoday;
    @BindView(R.id.tv_threeday)
    public TextView tvThreeday;
    @BindView(R.id.tv_fourday)
    public TextView tvFourday;
    @BindView(R.id.tv_fiveday)
    public TextView tvFiveday;
    @BindView(R.id.tv_sixday)
    public TextView tvSixday;
    @BindView(R.id.tv_sevenday)
    public TextView tvSevenday;
    @BindView(R.id.tv_explain)
    public TextView mTvExplain; // 签到说明

    /**
     * The same list object is passed to IntegralAdapter and returned by getIntegralList, so both
     * refer to one list.
     */
    public List<IntegralBean> integralList = new ArrayList<>();
    public IntegralAdapter adapter;

    /**
     * Set only through setDayIndex; starts at 0.
     */
    public int dayIndex;
    /**
     * Starts empty, so the success dialog text shows no number until setPoints has stored one.
     */
    public String points = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_points;
    }

    @Override
    public void initPresenter() {
        mTitleText.setText("赚积分");
        loadUserScore();
        rlIntegral.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralAdapter(integralList);
        rlIntegral.setAdapter(adapter);
        // Divider lines go between rows of the score history only; the day list below gets none.
        rlIntegral.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The sign-in day list scrolls sideways; no adapter is set on it here.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRlIntegralDate.setLayoutManager(linearLayoutManager);
    }

    private void loadSignInList() {
        HttpClient2.post().url("http://api.doorsystem.example:8068/api/User/CheckInScoreList")
                .addParams("appuserid", MyApp.getUserId())
                .tag(this).build().execute(new IntegralCallback(this));
    }

    private void loadUserScore() {
        HttpClient2.post().url("http://api.doorsystem.example:8068/api/User/GetUserScore")
                .addParams("appuserid", MyApp.getUserId())
                .tag(this).build().execute(new EarnPointsCallback(this));
    }

    private void showSignInSuccessDialog() {
        // With setCancelable(false), back presses and outside touches don't close the dialog; the
        // close icon's DialogCloseClickListener receives the dialog itself.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogTheme).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sign_success, null);
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.show();
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        // The message embeds the points field as it stands when the dialog is built.
        tvHint.setText("恭喜您连续签到7天获得" + points + "积分");
        ivClose.setOnClickListener(new DialogCloseClickListener(this, dialog));
    }

    private void signIn() {
        // The loading indicator stays up until dismissLoading runs, which refreshView and
        // refreshAll both call.
        showLoading("签到中");
        HttpClient2.post().url("http://api.doorsystem.example:8068/api/User/AddCheckInScore")
                .addParams("appuserid", MyApp.getUserId())
                .tag(this).build().execute(new SignInCallback(this));
    }

    @OnClick({R.id.iv_sign_in, R.id.iv_integration_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sign_in:
                // 点击签到
                signIn();
                break;
            case R.id.iv_integration_rule:
                // 积分规则
                IntegrationRuleActivity.start(this);
                break;
        }
    }

    /**
     * Static launcher; it adds no extras, so the screen needs none to start.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EarnPointsActivity.class);
        context.startActivity(starter);
    }

    // The reply handlers in unnamed/ reach the screen's state through these static accessors.
    public static List<IntegralBean> getIntegralList(EarnPointsActivity act) {
        return act.integralList;
    }

    public static IntegralAdapter getAdapter(EarnPointsActivity act) {
        return act.adapter;
    }

    public static void setPoints(EarnPointsActivity act, String points) {
        act.points = points;
    }

    public static String getPoints(EarnPointsActivity act) {
        return act.points;
    }

    public static void setDayIndex(EarnPointsActivity act, int dayIndex) {
        act.dayIndex = dayIndex;
    }

    public static int getDayIndex(EarnPointsActivity act) {
        return act.dayIndex;
    }

    /**
     * Exposes the private sign-in list request, whose reply goes to IntegralCallback.
     */
    public static void triggerLoadSignInList(EarnPointsActivity act) {
        act.loadSignInList();
    }

    public static void refreshScore(EarnPointsActivity act) {
        act.loadUserScore();
    }

    /**
     * refreshView and refreshAll behave the same: each only dismisses the loading indicator and
     * touches no views or data.
     */
    public static void refreshView(EarnPointsActivity act) {
        act.dismissLoading();
    }

    public static void refreshAll(EarnPointsActivity act) {
        act.dismissLoading();
    }
}
