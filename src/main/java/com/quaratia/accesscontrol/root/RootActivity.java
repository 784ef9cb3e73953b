/*
 * Supplies a base activity that sets the layout from getLayoutId, binds the title-bar views,
 * registers with ActivityCollector and fetches an ApiService before calling initPresenter. It
 * shares one loading dialog among the showLoading overloads. The subscribe methods show that
 * dialog and run an Observable on the io scheduler, delivering results on the main thread. Each
 * subscription is collected and then unsubscribed in onDestroy. The onPause, onStop and onStart
 * methods together track time in the background and open GuideAdAct on return after more than five
 * minutes away.
 */
package com.quaratia.accesscontrol.root;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.ui.main.activity.GuideAdAct;
import com.quaratia.accesscontrol.wigdet.MXListView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import unnamed.ApiManager;
import unnamed.ApiService;
import unnamed.ActivityCollector;
import unnamed.LoadingDialogs;
import unnamed.ResponseSubscriber;

public abstract class RootActivity extends AppCompatActivity implements View.OnClickListener {

    public Activity activity;
    public long lastClickTime;

    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.tvRight)
    public TextView tvRight;
    @BindView(R.id.top_bar_right)
    public ImageView topBarRight;
    /**
     * Once created, the dialog is reused by every showLoading overload, so a later message or flag
     * is ignored; each call still makes it cancelable again.
     */
    public Dialog dialog;
    public Bundle savedState;
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public ApiService presenter;
    public long lastPauseTime;
    public boolean isForeground = true;
    public boolean adEnabled = true;

    public void showLoading(String msg, boolean flag) {
        if (dialog == null) {
            dialog = LoadingDialogs.createLoadingDialog(this, msg, flag);
        }
        dialog.setCancelable(true);
        dialog.show();
    }

    public void setTitleText(String s) {
        titleText.setText(TextUtils.isEmpty(s) ? "" : s);
    }

    public void setTitle2(String s) {
        setTitleText(s);
    }

    public void showLoading(String msg) {
        if (dialog == null) {
            dialog = LoadingDialogs.createLoadingDialogWithProgress(this, msg);
        }
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 关闭
     */
    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void hideLoading() {
        dismissLoading();
    }

    public boolean isAppForeground() {
        // A process counts as this app when its name equals the application's process name and its
        // importance is IMPORTANCE_FOREGROUND; any other match returns false.
        String packageName = getApplicationInfo().processName;
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                Log.e("TAG", "EntryActivity isRunningForeGround");
                return true;
            }
        }
        Log.e("TAG", "EntryActivity isRunningBackGround");
        return false;
    }

    /**
     * 防止多次点击空间响应
     */
    public boolean isFastClick() {
        // Window of 500 ms. With lastClickTime 1000, a click at 1300 gives 300, which is not above
        // 500, so it returns true and leaves lastClickTime alone. A click at 1600 then gives 600,
        // so it returns false and records 1600.
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 隐藏返回键
     */
    public void hideBackButton() {
        titleBack.setVisibility(View.GONE);
    }

    public void showLoading() {
        if (dialog == null) {
            dialog = LoadingDialogs.createDefaultLoadingDialog(this);
        }
        dialog.setCancelable(true);
        dialog.show();
    }

    public void unsubscribeAll() {
        if (subscriptions != null)
            subscriptions.unsubscribe();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // The content view must be set before ButterKnife.bind, which looks up the bound views in
        // it, and binding must come before titleBack gets its listener.
        setContentView(layoutId);
        savedState = savedInstanceState;
        activity = this;
        ButterKnife.bind(this);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        titleBack.setOnClickListener(this);
        ActivityCollector.register(this);
        // presenter is assigned before initPresenter, so subclasses can use it there.
        presenter = ApiManager.getBackupApiService();
        initPresenter();
    }

    public abstract void initPresenter();

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeAll();
        dismissLoading();
        ActivityCollector.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pause time is what onStart measures the time in the background against.
        lastPauseTime = System.currentTimeMillis();

    }

    @Override
    public void onStart() {
        super.onStart();
        // isForeground starts as true and only onStop can clear it, so the first onStart never
        // opens the ad page; one is shown only after the app has really gone to the background.
        if (!isForeground && adEnabled) {
            isForeground = true;
            //如果 大于5分钟,显示广告页
            if (System.currentTimeMillis() - lastPauseTime > 1000 * 60 * 5) {
                Intent intentToCourse = new Intent(this, GuideAdAct.class);
                intentToCourse.putExtra("tag", 1);
                startActivity(intentToCourse);
                Log.e("TAG", ">>>>>>>>>>>>>>>>>>>切回前台 activity process");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Checked in onStop rather than onPause, because moving to another activity of this app
        // keeps the process in the foreground and so does not count as leaving.
        isForeground = isAppForeground();
        if (!isForeground) {
            Log.e("TAG", ">>>>>>>>>>>>>>>>>>>切到后台 activity process");
        }
    }

    public <T> void subscribe(Observable<T> observable) {
        // The single-argument forms pass resultCode 0 and a null message.
        subscribe(observable, null, 0);
    }

    public <T> void subscribe4(Observable<T> observable) {
        subscribe(observable);
    }

    public <T> void subscribe(Observable<T> observable, int resultCode) {
        subscribe(observable, null, resultCode);
    }

    public <T> void subscribe(Observable<T> observable, String customMessage, int resultCode) {
        if (observable == null) return;
        // The dialog appears before the request starts; closing it is left to the subscriber or to
        // onDestroy.
        showLoading();
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, resultCode));
        if (subscriptions != null) {
            subscriptions.add(subscription);
        }
    }

    /**
     * handleData and onError have empty bodies here, and subclasses override them to receive
     * results.
     */
    public <T> void handleData(T t, int resultCode) {
    }

    public void onError(Throwable throwable) {
    }


    public TextView setRightText(String text) {
        tvRight.setText(TextUtils.isEmpty(text) ? "" : text);
        return tvRight;
    }

    public void finishListLoad(MXListView listView, boolean isRefresh, boolean hasMore) {

        // A null listView is skipped; otherwise loading is marked complete before the refresh and
        // hasMore result is applied.
        if (listView != null) {
            listView.onLoadComplete();
            listView.setLoadResult(isRefresh, hasMore);
        }
    }


}
