/*
 * Binds the host controller's surface to its camera manager and then starts the preview. Any
 * exception is reported to the host through notifyError and logged, not thrown to whoever runs
 * this.
 */
package unnamed;

import android.util.Log;

public class CameraPreviewRunner implements Runnable {
    public final CameraController host;

    public CameraPreviewRunner(CameraController host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            Log.d(CameraController.getTag(), "Starting preview");
            // The preview surface is set before startPreview is called, so the preview has a
            // target when it starts.
            CameraController.getCameraManager(host).setPreviewSurface(CameraController.getSurface(host));
            CameraController.getCameraManager(host).startPreview();
        }
        catch (Exception e) {
            CameraController.notifyError(host, e);
            Log.e(CameraController.getTag(), "Failed to start preview", e);
        }
    }
}
