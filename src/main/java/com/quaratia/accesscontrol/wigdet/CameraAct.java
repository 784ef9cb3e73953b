/*
 * Camera screen: the shutter button asks the shared CameraController to take a picture with a
 * callback built from this activity. The cancel button finishes the activity, and the switch icon
 * flips between the back and front cameras on the masked surface view.
 */
package com.quaratia.accesscontrol.wigdet;

import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.view.MaskSurfaceView;

import unnamed.CameraController;
import unnamed.TakePictureCallback;

/**
 * 摄像头页面
 */

public class CameraAct extends RootActivity {


    @BindView(R.id.cancel_btn)
    public ImageView cancelBtn;
    @BindView(R.id.camera_btn)
    public ImageView cameraBtn;
    @BindView(R.id.surface_view)
    public MaskSurfaceView surfaceView;

    /**
     * Starts on the back camera; the switch click toggles it and passes the new value to the
     * surface view.
     */
    public int cameraFacing =  Camera.CameraInfo.CAMERA_FACING_BACK;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.camera_act;
    }

    @OnClick({R.id.camera_btn, R.id.cancel_btn, R.id.ico_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.camera_btn:
                try {
                    // Disabled first to block repeat taps while a capture is pending. If the call
                    // throws, the button is enabled again so the user can retry.
                    cameraBtn.setEnabled(false);
                    //拍照
                    CameraController.getInstance().takePicture(new TakePictureCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    cameraBtn.setEnabled(true);
                }

                break;
            case R.id.cancel_btn:
                finish();
                break;

            case R.id.ico_switch:

                if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
                } else {
                    cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
                }

                surfaceView.switchCamera(cameraFacing);

                break;
        }
    }
}
