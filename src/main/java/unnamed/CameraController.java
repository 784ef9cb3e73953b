package unnamed;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The device's camera (android.hardware.Camera) for the in-app camera screen: one camera open at a
 * time, facing front or back, previewing into the screen's surface when there is one.
 */
public class CameraController {
    public static final String TAG = "CameraController";
    private static CameraController instance;

    public Camera camera;
    public int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    public SurfaceHolder holder;

    public static synchronized CameraController getInstance() {
        if (instance == null) {
            instance = new CameraController();
        }
        return instance;
    }

    /** Opens the camera that faces the given way (the first one if none does) and starts its preview. */
    public void open(int facing, SurfaceHolder holder) {
        release();
        this.facing = facing;
        this.holder = holder;
        try {
            camera = Camera.open(cameraId(facing));
            if (holder != null && holder.getSurface() != null && holder.getSurface().isValid()) {
                camera.setPreviewDisplay(holder);
            }
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Logger.e(TAG, e);
        }
    }

    /** Shoots a JPEG; the camera is opened first if the screen has not opened it yet. */
    public void takePicture(Camera.PictureCallback jpegCallback) {
        if (camera == null) {
            open(facing, holder);
        }
        camera.takePicture(null, null, jpegCallback);
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private static int cameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }
}
