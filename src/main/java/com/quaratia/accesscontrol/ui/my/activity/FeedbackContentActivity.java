/*
 * Shows the detail of one feedback entry. initPresenter sets the title and sends a GET carrying
 * the "feedbackid" extra from the launching intent, tagged with the activity. FeedbackCallback
 * receives the response, and onDestroy cancels the request by that tag. handleData and onError are
 * empty. getResources pins the resources to a default configuration.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.FeedbackCallback;
import unnamed.HttpClient;

public class FeedbackContentActivity extends RootActivity {

    /**
     * Per-instance simple class name, exposed statically through getTag.
     */
    public final String TAG = FeedbackContentActivity.class.getSimpleName();

    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.feedback_content_text)
    public TextView feedbackContentText;
    @BindView(R.id.feedback_content)
    public TextView feedbackContent;
    @BindView(R.id.feedback_content_gone)
    public RelativeLayout feedbackContentGone;
    @BindView(R.id.feedback_content_gone1)
    public View feedbackContentGone1;
    @BindView(R.id.feedback_content_rv)
    public RecyclerView feedbackContentRv;
    @BindView(R.id.feedback_content_content)
    public TextView feedbackContentContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_content;
    }

    /**
     * 获取意见详情并将意见加载进布局
     */
    private void loadFeedbackContent() {
        titleText.setText("意见内容");//标题
        Intent intent = getIntent();
        // Null if the launching intent lacks the extra; the value is passed on as is.
        String feedbackid = intent.getStringExtra("feedbackid");
        HttpClient.get().url("http://api.accesscontrol.example:8068/api/FeedBack/GetFeedBackContent")
                .addParams("feedbackid", feedbackid)
                .tag(FeedbackContentActivity.this)
                .build()
                .execute(new FeedbackCallback(this));
    }


    @Override
    public Resources getResources() {
        // Every call pushes a fresh default Configuration, whose fontScale is 1, into the
        // resources, so the system font-size setting is not applied.
        Resources resources = super.getResources();
        //防止修改字体大小
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


    @Override
    public void initPresenter() {
        loadFeedbackContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the GET that loadFeedbackContent tagged with this activity.
        HttpClient.getInstance().cancelTag(this);
    }

    @OnClick({ R.id.title_back, R.id.feedback_content_content})
    public void onViewClicked(View view) {
        // feedback_content_content is bound to this method but matches no case, so clicking it
        // does nothing.
        switch (view.getId()) {

            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public <T> void handleData(T response, int requestCode) {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Static accessor for the instance TAG.
     */
    public static String getTag(FeedbackContentActivity act) {
        return act.TAG;
    }
}
