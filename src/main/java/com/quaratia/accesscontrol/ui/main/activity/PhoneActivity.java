/*
 * Shows a list of common phone numbers for the user's building. initPresenter sets the title and
 * calls requestCallPermission, which asks for CALL_PHONE when it is not yet granted and then loads
 * the list. The load takes the first comma-separated entry of MyApp.getHousingId() as the building
 * id, shows a loading dialog and issues an HTTP GET tagged with this activity, with a callback
 * built from the activity. A denied permission result shows a toast and closes the screen.
 * onDestroy cancels requests by this activity and closes the dialog.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.HttpClient2;
import unnamed.PhoneActivityCallback;

public class PhoneActivity extends RootActivity {

    public static final String TAG = "PhoneActivity";

    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.phone_lv)
    public ListView phoneLv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone;
    }


    //拨打电话的请求码
    public final static int REQUEST_CODE_CALL_PHONE = 1;

    @Override
    public void initPresenter() {
        setTitle2("常用电话");
        requestCallPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests were tagged with this activity in loadPhoneList, and this activity is what the
        // cancel call receives. The dialog is closed in case a load was still pending.
        HttpClient2.cancel().cancel(this);
        dismissLoading();
    }

    private void loadPhoneList() {
        // A housing id of "12,34" gives cId "12"; an id without commas is used whole.
        String[] keyName = MyApp.getHousingId().split(",");
        String cId = keyName[0];
        showLoading();
        HttpClient2.get().url("http://api.portal.example:8068/api/Help/GetTel?buildingid=" + cId)
                .tag(this).build().execute(new PhoneActivityCallback(PhoneActivity.this));
    }

    private void requestCallPermission() {
        // The permission request is asynchronous, so loadPhoneList below runs at once, whether or
        // not the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_CALL_PHONE);
        }
        loadPhoneList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onPermissionResult(requestCode, grantResults);
    }

    private void onPermissionResult(int requestCode, @NonNull int[] grantResults) {
        // Only a CALL_PHONE result whose first entry is a denial closes the screen. An empty
        // grantResults, which Android delivers when the request is interrupted, is ignored.
        if (requestCode == REQUEST_CODE_CALL_PHONE && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(PhoneActivity.this, "请在应用管理中打开“通话”访问权限！", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public <T> void handleData(T t, int flag) {

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        // Only title_back is handled; other ids fall through without effect.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void onError(Throwable error) {

    }

    // The loading dialog of loadPhoneList closes when the list arrives or fails.
    public static void onLoadFinished(PhoneActivity activity) {
        activity.dismissLoading();
    }

    public static void onLoadFailed(PhoneActivity activity) {
        activity.dismissLoading();
    }
}
