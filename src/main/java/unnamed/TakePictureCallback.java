package unnamed;

import android.content.Intent;
import android.hardware.Camera;

import com.quaratia.accesscontrol.wigdet.CameraAct;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The photo the in-app camera took: saved as a JPEG file whose path goes back to the opener as
 * extra "bitmap", under the camera's request code 102 (FaceMessageActivity reads it there).
 */
public class TakePictureCallback implements Camera.PictureCallback {
    public static final int RESULT_PICTURE = 102;
    public final CameraAct activity;

    public TakePictureCallback(CameraAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        CameraController.getInstance().release();
        File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Logger.e(CameraController.TAG, e);
            ToastUtil.show("拍照失败");
            activity.cameraBtn.setEnabled(true);
            return;
        }
        activity.setResult(RESULT_PICTURE, new Intent().putExtra("bitmap", file.getAbsolutePath()));
        activity.finish();
    }
}
