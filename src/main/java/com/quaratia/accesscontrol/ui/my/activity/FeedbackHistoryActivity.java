/*
 * Shows the current user's feedback history. On setup it titles the screen, gives the list a
 * vertical layout and requests the history with the user id, leaving the reply to
 * FeedbackHistoryCallback. Requests are tagged with the activity so onDestroy can cancel them.
 * Resource lookups always go through a default configuration.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.FeedbackHistoryCallback;
import unnamed.HttpClient2;

/**
 * 反馈-历史
 */
public class FeedbackHistoryActivity extends RootActivity {

    public static final String TAG = "FeedbackHistoryActivity";

    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.history_rv)
    public RecyclerView historyRv;

    /**
     * Sets the title, then loads; loadFeedback installs the layout manager before the request is
     * sent.
     */
    @Override
    public void initPresenter() {
        setTitle2("反馈历史");
        loadFeedback();
    }

    private void loadFeedback() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        historyRv.setLayoutManager(layoutManager);
        // The user id goes as createmanid, and the activity is the tag matched by cancelTag in
        // onDestroy.
        HttpClient2.get()
                .url("http://app.example:8068/api/FeedBack/GetFeedBack")
                .addParams("createmanid", MyApp.getUserId())
                .tag(this)
                .build().execute(new FeedbackHistoryCallback(this));
    }

    /**
     * Builds a fresh default Configuration on every call and applies it, so values such as font
     * scale read as defaults (scale 1) instead of the device settings.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_history;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any requests still tagged with this activity once it is destroyed.
        HttpClient2.getInstance().cancelTag(this);
    }

    /**
     * title_text is listed too but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.title_back, R.id.title_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public <T> void handleData(T data, int code) {

    }

    @Override
    public void onError(Throwable ex) {

    }
}
