/*
 * Shows help entries for one help type. The type id comes from the launching intent and is sent to
 * the help endpoint, with Help1Callback handling the reply. The request is tagged with the
 * activity so onDestroy cancels it, and resource lookups go through a default configuration.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.Help1Callback;
import unnamed.HttpClient2;

/**
 * 帮助
 */
public class Help1Activity extends RootActivity {

    public static final String TAG = "Help1Activity";

    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.help1_rv)
    public RecyclerView help1Rv;

    @Override
    public void initPresenter() {
        // Sets the title first, then sends the request.
        setTitle2("帮助");
        loadHelp();
    }

    private void loadHelp() {
        // getStringExtra yields null if the intent lacks this extra, and that value is passed to
        // addParams as is.
        String helptypeid = getIntent().getStringExtra("helptypeid");
        HttpClient2.get()
                .url("http://app.example:8068/api/Help/GetHelp")
                .addParams("helptypeid", helptypeid)
                .tag(this)
                .build().execute(new Help1Callback(this));

    }

    /**
     * Applies a fresh default Configuration each call, so values such as font scale read as 1.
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
        return R.layout.activity_help1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests still carrying this activity's tag.
        HttpClient2.getInstance().cancelTag(this);
    }

    /**
     * Only the back button is bound, and it closes the screen.
     */
    @OnClick(R.id.title_back)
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
