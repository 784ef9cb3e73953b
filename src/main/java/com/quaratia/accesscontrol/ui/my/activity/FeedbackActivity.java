/*
 * Feedback form with a title, a body and optional attached images, posted to the server.
 * getLayoutId supplies the layout, and initPresenter sets up the back arrow, the image grid and
 * the content watcher. selectedImagePaths is shared with the grid adapter; onActivityResult
 * appends picked photos to it and notifies the adapter. Submit validates the input, then builds a
 * multipart POST with each image as a file part and the text fields in the query string.
 * showLoading pairs with the static refreshLayout and reloadLayout, which dismiss it. Touches
 * outside a focused EditText hide the keyboard.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.view.GridViewInScrollView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.FeedbackContentWatcher;
import unnamed.FeedbackRequestCallback;
import unnamed.HttpClient;
import unnamed.PostRequestBuilder;
import unnamed.PhotoListHolder;
import unnamed.TitleBackClickListener;
import unnamed.PhotoPickerHelper;
import unnamed.ToastUtil;

public class FeedbackActivity extends RootActivity {
    public static final String TAG = "FeedbackActivity";
    /**
     * Request code that onActivityResult checks for the photo picker's result.
     */
    public final static int REQUEST_PICK_IMAGES = 233;
    public final static int ATTACHMENT_LIMIT = 2;

    @BindView(R.id.title_back1)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_text_ls)
    public TextView titleTextLs;
    @BindView(R.id.feedback_ettitle)
    public EditText feedbackEttitle;
    @BindView(R.id.feedback_etcontent)
    public EditText feedbackEtcontent;
    @BindView(R.id.feedback_submit)
    public Button feedbackSubmit;
    @BindView(R.id.feedback_textcount)
    public TextView feedbackTextcount;
    @BindView(R.id.gridView)
    public GridViewInScrollView mGridView;


    public PhotoListHolder imageAdapter;
    /**
     * The same list instance is handed to PhotoListHolder, so the adapter sees additions from
     * onActivityResult once notified.
     */
    public List<String> selectedImagePaths = new ArrayList<>();

    /**
     * Read by the 200-character check in onViewClicked.
     */
    public String content;


    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initPresenter() {
        // Turns off the inherited adEnabled flag for this screen.
        adEnabled = false;
        // The arrow wired here is title_back1; title_back is handled through onViewClicked
        // instead.
        titleBack.setOnClickListener(new TitleBackClickListener(this));
        imageAdapter = new PhotoListHolder(this, selectedImagePaths, 1);
        mGridView.setAdapter(imageAdapter);
        addContentWatcher();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the submission that submitFeedback tagged with this activity.
        HttpClient.getInstance().cancelTag(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to handlePermissionResult, which reacts only to request code 1.
        handlePermissionResult(requestCode, grantResults);
    }

    @OnClick({R.id.title_back, R.id.feedback_submit, R.id.title_text_ls})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_back:
                finish();
                break;
            case R.id.title_text_ls://跳转意见历史记录
                Intent intent = new Intent(FeedbackActivity.this, FeedbackHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.feedback_submit://提交意见
                // Both fields are trimmed, so input made only of whitespace counts as empty.
                String title = feedbackEttitle.getText().toString().trim();
                String feedback = feedbackEtcontent.getText().toString().trim();
                String systemTime = currentTimestamp();
                // The checks run in order and stop at the first failure: empty title, then empty
                // body, then content longer than 200 characters. The request is sent only when all
                // pass.
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.show("请输入标题");
                } else if (TextUtils.isEmpty(feedback)) {
                    ToastUtil.show("请输入内容");
                } else if (content.length() > 200) {
                    ToastUtil.show("内容不能太长");
                } else {
                    submitFeedback(title, feedback, systemTime);
                }
                break;
        }
    }

    //获取系统的当前时间
    @SuppressLint("SimpleDateFormat")
    private String currentTimestamp() {
        //设置日期格式
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //new Date() 为获取当前系统时间
        String time = df.format(new Date(System.currentTimeMillis()));
        // Local time as "yyyy-MM-dd HH:mm:ss", on a 24-hour clock, 19 characters long.
        return time;
    }


    private void addContentWatcher() {
        // Attached once, from initPresenter; the watcher receives this activity.
        feedbackEtcontent.addTextChangedListener(new FeedbackContentWatcher(this));
    }

    /**
     * 判断点击的区域是否在EditText之外
     *
     * @param v     view
     * @param event event
     * @return 布尔值
     */
    public boolean isOutsideEditText(View v, MotionEvent event) {
        // A null or non-EditText focus returns false, so the keyboard is left alone.
        if (null != v && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // The bounds are exclusive. With the field at left 20, top 100, 300 wide and 50 tall,
            // a touch counts as inside only for 20 < x < 320 and 100 < y < 150. A touch at (10,
            // 120), or one exactly on y = 150, returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, hides the keyboard when the touch lands outside the focused EditText,
        // then dispatches normally through super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);// 获取输入法管理对象
                if (imm != null) {
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions skip super and go to the window, then to onTouchEvent. This is the same
        // order Activity uses; the only difference is onUserInteraction, which Activity calls only
        // on ACTION_DOWN.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * 意见反馈提交
     */
    private void submitFeedback(String title, String feedback, String systemTime) {
        // Shown before the request; refreshLayout and reloadLayout dismiss it.
        showLoading();
        PostRequestBuilder builder = HttpClient.post();
        if (!selectedImagePaths.isEmpty()) {
            for (int i = 0; i < selectedImagePaths.size(); i++) {
                File file = new File(selectedImagePaths.get(i));
                // Each selected path becomes a multipart file part with an empty field name.
                builder.addFile("", file.getName(), file);
            }
        }
        // Title and content are URL-encoded; the user id and the timestamp are appended as they
        // are.
        String url = "http://api.accesscontrol.example:8068/api/FeedBack/AddFeedBack?title="
                + encodeQueryValue(title) + "&content=" + encodeQueryValue(feedback) + "&createmanid=" + MyApp.getUserId() + "&createdate=" + systemTime;
        builder.url(url)
                .tag(this)
                .build()
                .execute(new FeedbackRequestCallback(this));
    }

    /**
     * 对查询参数进行URL编码
     */
    private String encodeQueryValue(String value) {
        // Example: "a b&c" becomes "a+b%26c". Every Java platform must support UTF-8, so the catch
        // branch returns the raw value only in theory.
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * The second argument holds the grant results. Only request code 1, the camera, is handled: a
     * denial shows a long toast and closes the screen, and an empty array is ignored.
     */
    private void handlePermissionResult(int requestCode, int[] permissions) {
        switch (requestCode) {
            //相机
            case 1:
                if (permissions.length > 0 && permissions[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(FeedbackActivity.this, "请在应用管理中打开“相机”访问权限！", Toast
                            .LENGTH_LONG)
                            .show();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICK_IMAGES) {
            List<String> pickImages = PhotoPickerHelper.getPhotos(data);
            // Picked paths are added after those already selected rather than replacing them.
            selectedImagePaths.addAll(pickImages);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * refreshLayout and reloadLayout do the same thing: they close the loading indicator that
     * submitFeedback opened.
     */
    public static void refreshLayout(FeedbackActivity act) {
        act.dismissLoading();
    }

    public static void reloadLayout(FeedbackActivity act) {
        act.dismissLoading();
    }
}
