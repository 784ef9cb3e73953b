/*
 * Handles the result of configuring a camera2 capture session for a CameraController's
 * CaptureState. A failed configuration is only logged. A successful one stores the session in that
 * shared state and then starts the repeating preview request.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

public class CaptureSessionCallback extends CameraCaptureSession.StateCallback {

    public final CameraController.CaptureState captureState;

    public CaptureSessionCallback(CameraController.CaptureState captureState) {
        this.captureState = captureState;
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        Log.d(CameraController.getTag(captureState.controller), "onConfigureFailed:" + session.toString());
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        Log.d(CameraController.getTag(captureState.controller), "onConfigured:" + session.toString());

        // The session is saved before the repeating request starts, so captureState holds it even
        // if starting the preview throws.
        captureState.session = session;

        // 开始预览
        try {
            // The request is built from the state's builder at this moment, and each frame is
            // reported to the controller's capture callback on the controller's handler.
            session.setRepeatingRequest(captureState.requestBuilder.build(),
                    CameraController.getCaptureCallback(captureState.controller),
                    captureState.controller.handler);
        } catch (CameraAccessException e) {
            // An access failure is only printed, so the preview stays stopped while
            // captureState.session remains set.
            e.printStackTrace();
        }
    }
}
