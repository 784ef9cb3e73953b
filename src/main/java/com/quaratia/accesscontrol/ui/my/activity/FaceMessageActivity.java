/*
 * Lets the user supply a face photo from a camera screen or the gallery, crops it, and uploads the
 * cropped file. onCreate binds the views and calls initViews, which shows an instruction dialog
 * and asks for camera and storage permissions. A click checks the permission it needs before it
 * launches the camera or the picker. onActivityResult then chains a pick or camera result into a
 * crop and the crop into an upload; imagePath carries the crop's output path between those two
 * results. Requests are tagged with the activity so onDestroy can cancel them.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.wigdet.CameraAct;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CropHelper;
import unnamed.FaceMessageDismissListener;
import unnamed.FaceMessageDialogListener;
import unnamed.FaceMessagePermissionListener;
import unnamed.FaceUploadCallback;
import unnamed.HttpClient;
import unnamed.Logger;
import unnamed.Navigator;
import unnamed.UiHelper;

public class FaceMessageActivity extends Activity {

    public static final String TAG = "FaceMessageActivity";
    @BindView(R.id.facemessage_reco)
    public ImageView facemessageReco;
    @BindView(R.id.facemessage_cxczxz)
    public ImageView facemessageCxczxz;
    @BindView(R.id.facemessage_photograph)
    public ImageView facemessagePhotograph;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.facemessage_title)
    public RelativeLayout facemessageTitle;
    @BindView(R.id.tvRight)
    public TextView tvRight;
    public int status = 0;
    /**
     * 点击完成时返回的图片路径
     */
    public String resultBitmapPath = "";

    /**
     * Request codes for the gallery picker and the crop step; the crop code's value 3 is also
     * passed literally to CropHelper.startCrop in onActivityResult.
     */
    public final static int REQUEST_PICK_IMAGE = 2;
    public final static int REQUEST_CROP = 3;
    /***********人脸dialog********/
    public AlertDialog faceDialog;
    /**
     * dialogBuilder and faceDialog are both replaced on every showFaceDialog call.
     */
    public AlertDialog.Builder dialogBuilder;
    /*****权限*****/
    public final static int REQUEST_PERMISSION = 111;
    public AlertDialog permissionDialog;
    /**
     * The order matters: onViewClicked reads index 0 as the camera permission and indices 1 and 2
     * as the storage pair.
     */
    public String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Holds the path returned by CropHelper.startCrop when a crop begins; the REQUEST_CROP result
     * reads it back to find the file to upload, so it must keep its value between the two activity
     * results.
     */
    public String imagePath = "";

    /**
     * Refilled on every requestMissingPermissions call; only its size is used, to decide whether
     * to prompt.
     */
    public List<String> deniedPermissions = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Portrait is requested before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_message);
        // Binding must happen before initViews, which writes to titleText and tvRight.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the upload that uploadFaceImage tagged with this activity.
        HttpClient.getInstance().cancelTag(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Below API 23 the results are ignored, because checkPermissionResults calls
        // shouldShowRequestPermissionRationale, an API 23 Activity method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionResults(requestCode, grantResults);
        }
    }

    @OnClick({R.id.facemessage_photograph, R.id.facemessage_cxczxz, R.id.title_back, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
//            相机
            case R.id.facemessage_photograph:
                if (hasPermission(requiredPermissions[0])) {
                    // 102 is the code that onActivityResult checks for the camera screen's reply;
                    // only CAMERA is required for this path.
                    startActivityForResult(new Intent(this, CameraAct.class), 102);
                } else {
                    UiHelper.showToast(getApplicationContext(), "请打开相机权限！");
                    showPermissionDialog();
                }
                break;
//            重新采集
            case R.id.facemessage_cxczxz:
                // The gallery needs both storage permissions; if either is missing, the user gets
                // the toast and the settings dialog.
                if (hasPermission(requiredPermissions[1]) && hasPermission(requiredPermissions[2])) {
                    pickImageFromGallery();
                } else {
                    UiHelper.showToast(getApplicationContext(), "请打开文件读取权限！");
                    showPermissionDialog();
                }

                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.tvRight:
                // Returns resultBitmapPath under the "bitmap" extra with RESULT_OK; it is an empty
                // string unless something has assigned it.
                Intent intent = new Intent();
                intent.putExtra("bitmap", resultBitmapPath);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * #############################权限工具函数#########################################
     */

    /**
     * 判断是否已有某权限
     */
    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查权限请求结果
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkPermissionResults(int requestCode, int[] grantResults) {
        // result starts true and can only be lowered. For REQUEST_PERMISSION, any denied grant
        // clears it. Then, for any request code, a permission that is missing and has no rationale
        // to show also clears it. Its only effect is the error log; nothing is requested again.
        boolean result = true;
        if (REQUEST_PERMISSION == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                if (PackageManager.PERMISSION_GRANTED != grantResults[i]) {
                    result = false;
                    break;
                }
            }
            // 如果结果为true代表所有权限都已经授权了
        }
        for (int i = 0; i < requiredPermissions.length; i++) {
            boolean showRequest = shouldShowRequestPermissionRationale(requiredPermissions[i]);
            Log.d(TAG, "shouldShowRequestPermission=" + showRequest);
            if (!showRequest && !hasPermission(requiredPermissions[i])) {
                // 点了不再提示的，不给权限的情况
                result = false;
            }
        }
        if (!result) {
            Logger.error(TAG, "No Permission!!!");
        }
    }

    /**
     * 去检查权限
     */
    private void requestMissingPermissions() {
        this.deniedPermissions.clear();
        for (int i = 0; i < requiredPermissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, requiredPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                this.deniedPermissions.add(requiredPermissions[i]);
            }
        }

        if (this.deniedPermissions.size() > 0) {
            // Once any permission is missing, the whole requiredPermissions array is requested,
            // not just the denied subset.
            ActivityCompat.requestPermissions(this, requiredPermissions, REQUEST_PERMISSION);
        }
    }

    /**
     * 展示权限不足dialog
     */
    private void showPermissionDialog() {
        // Built on first use and reused afterwards.
        if (permissionDialog == null) {
            permissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予相机、存储权限")
                    .setPositiveButton("设置", new FaceMessagePermissionListener(this))
                    .setNegativeButton("取消", new FaceMessageDialogListener(this))
                    .create();
        }
        permissionDialog.show();
    }

    private void cancelPermissionDialog() {
        // The dialog exists only after showPermissionDialog has run once.
        if (this.permissionDialog != null) {
            this.permissionDialog.cancel();
        }
    }

    /**
     * #############################人脸相关#########################################
     */
    private void showFaceDialog() {
        // Called only from initViews; each call builds a new builder and dialog.
        dialogBuilder = new AlertDialog.Builder(this, R.style.DialogTheme);
        View view = getLayoutInflater().inflate(R.layout.dailog_face, null);
        ImageView ok_btn = view.findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(new FaceMessageDismissListener(this));
        dialogBuilder.setView(view);
        faceDialog = dialogBuilder.create();
        // Tapping outside does not close the dialog; ok_btn carries its own
        // FaceMessageDismissListener.
        faceDialog.setCanceledOnTouchOutside(false);
        faceDialog.show();
    }


    private boolean isSdCardMounted() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    @Override
    public Resources getResources() {
        // Runs on every getResources call: a fresh default Configuration, whose fontScale is 1, is
        // pushed into the resources, so text ignores the system font-size setting.
        Resources resources = super.getResources();
        //防止修改字体大小
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reaches the pick and crop cases; an OK result with code 102 matches no
        // case and is dropped.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //从相册获取
                case REQUEST_PICK_IMAGE:
                    if (data != null) {
                        Uri pickUri = data.getData();
                        // Starts the crop with code 3, the value of REQUEST_CROP, and stores the
                        // returned output path in imagePath for the crop result.
                        imagePath = CropHelper.startCrop(this, pickUri, 3, 1, 1);
                    }
                    break;
                case REQUEST_CROP:
                    //裁剪完成后上传
                    File file = new File(imagePath);
                    // The crop result's data is not read; the upload uses the file at imagePath,
                    // set when the crop began.
                    uploadFaceImage(file);
                    break;
            }
        } else if (requestCode == 102) {
            if (data != null) {
                Log.i("tag", "aaaaa唉唉哎" + data.getStringExtra("bitmap"));
                // Without mounted external storage the photo is not cropped, and nothing else
                // happens.
                if (isSdCardMounted()) {
                    Log.d(TAG, "crop Bitmap from camera");
                    Uri photoUri = Navigator.fileToUri(this, new File(data.getStringExtra("bitmap")));
                    imagePath = CropHelper.startCrop(this, photoUri, 3, 1f, 1f);
                }
            }
        } else {
            Logger.info(TAG, "取消获取人脸图片");
        }
    }

    /**
     * 页面初始化
     */
    public void initViews() {
        // The face dialog is shown before the permission request, so both appear on entry.
        showFaceDialog();
        titleText.setText("人脸信息");
        requestMissingPermissions();
        tvRight.setText("完成");
        tvRight.setVisibility(View.GONE);
    }

    /**
     * 从相册获取图片
     */
    public void pickImageFromGallery() {
        Intent pickImage = new Intent(Intent.ACTION_PICK);
        pickImage.setType("image/*");
        startActivityForResult(pickImage, REQUEST_PICK_IMAGE);
    }

    /**
     * 上传人脸图片
     */
    private void uploadFaceImage(File file) {
        Log.i("tag", file.getPath() + "是发");
        // A missing file means the crop produced nothing, so the user is asked to choose another
        // image.
        if (file.exists()) {
            // Sends the file as a multipart part with an empty field name. The tag lets onDestroy
            // cancel the request, and FaceUploadCallback receives the response.
            HttpClient.post().url("http://api.accesscontrol.example:8068/api/BaseData/UpLoadFaceImg")
                    .addFile("", file.getName(), file)
                    .tag(this)
                    .build()
                    .execute(new FaceUploadCallback(this));

        } else {
            UiHelper.showToast(this, "图片剪接失败，请选择其他图片！");
        }
    }

    /**
     * Static route into the private cancelPermissionDialog for code outside the class that holds
     * the activity.
     */
    public static void dismissPermissionDialog(FaceMessageActivity act) {
        act.cancelPermissionDialog();
    }
}
