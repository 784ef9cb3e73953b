/*
 * Screen where the user writes a comment on the group whose id arrives in the "groupid" intent
 * extra and submits it. initPresenter reads that id. Pressing the comment button validates the
 * trimmed text, then sends it through an add-comment request together with the user id, the first
 * building id and a timestamp; the request's callback gets this activity. The static refresh
 * methods close the loading dialog that submitComment opens. A touch outside a focused text field
 * hides the soft keyboard.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.DeleteHouseProtocal;
import com.quaratia.accesscontrol.root.RootActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AddCommentRequest;
import unnamed.CommentTextWatcher;
import unnamed.DeleteHouseCallback;
import unnamed.LogUtil;
import unnamed.ToastUtil;

public class CommentActivity extends RootActivity {

    public static final String TAG = "CommentActivity";
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.comment_et)
    public EditText commentEt;
    @BindView(R.id.comment_ll)
    public LinearLayout commentLl;
    @BindView(R.id.comment_count)
    public TextView commentCount;
    @BindView(R.id.comment_button)
    public Button commentButton;
    /**
     * Set from the intent in initViews and sent with every comment; it stays null if the launching
     * intent has no "groupid" extra.
     */
    public String groupId;

    private void initViews() {
        titleText.setText("评论");
        groupId = getIntent().getStringExtra("groupid");
        commentEt.addTextChangedListener(new CommentTextWatcher(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event may hide the keyboard, so a gesture that starts inside the field and
        // then moves out does not dismiss it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                //点击外边收输入法
                InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (m != null) {
                    m.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            //把触摸事件分发给所有子View
            return super.dispatchTouchEvent(ev);
        } else {
            // Other actions go to the window's views first and reach the activity's onTouchEvent
            // only if no view consumed them.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initPresenter() {
        initViews();
    }

    @Override
    public <T> void handleData(T result, int id) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.title_back, R.id.comment_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.comment_button:
                // All values are computed before validation. The text is trimmed, so input that is
                // only whitespace counts as empty and is refused.
                String content = commentEt.getText().toString().trim();
                String userId = MyApp.getUserId();
                // Only the first comma-separated entry of the housing id is used: "a,b" gives "a",
                // and a value with no commas is used whole.
                String buildingId = MyApp.getHousingId().split(",")[0];
                Date d = new Date(System.currentTimeMillis());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The timestamp is sent as text in the device's local time, with a space between
                // the date and the time.
                String date = format.format(d);
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("评论不能为空");
                } else {
                    // The length is counted after trimming: 299 characters pass, while 300 or more
                    // are refused with a toast and nothing is sent.
                    if (content.length() >= 300) {
                        ToastUtil.show("评论内容太长");
                    } else {
                        LogUtil.log(TAG, content + "--" + userId + "--" + buildingId + "--" + date);
                        submitComment(content, userId, buildingId, date);
                    }
                }
                break;
        }
    }

    /**
     * 提交评论
     */
    private void submitComment(String content, String userId, String buildingId, String date) {
        showLoading();
        AddCommentRequest request = new AddCommentRequest(DeleteHouseProtocal.class);
        // Parameters go in the order building id, group id, content, user id, date, and the
        // response is parsed as DeleteHouseProtocal.
        request.setParams(buildingId, groupId, content, userId, date);
        request.load(new DeleteHouseCallback(this));
    }

    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Only a focused EditText is tested. With no focus, or with another kind of view focused,
        // the method returns false and the keyboard stays open.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are strict: for a field at left 20 with width 100, a touch at x = 120
            // counts as outside and hides the keyboard.
            boolean result = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            // 如果是在编辑框的位置点击就返回false表示不必收键盘，否则收键盘
            return !result;
        }
        return false;
    }

    // The loading dialog of submitComment closes on every outcome of the request.
    public static void refreshStatus(CommentActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshMembers(CommentActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshComments(CommentActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshCount(CommentActivity activity) {
        activity.dismissLoading();
    }
}
