/*
 * When autofocus finishes, starts a capture and hands this listener to both picture callbacks.
 */
package unnamed;

import android.hardware.Camera;

public class AutoFocusListener implements Camera.AutoFocusCallback {
    public final FocusState focusState;
    public final CameraController controller;

    public AutoFocusListener(CameraController cameraController, FocusState focusState) {
        this.controller = cameraController;
        this.focusState = focusState;
    }

    @Override
    public void onAutoFocus(boolean z, Camera camera) {
        // Runs whether or not focus succeeded, since the flag is ignored. In Camera.takePicture
        // the first argument is the shutter slot. Raw data is skipped with null, and the JPEG goes
        // to CameraPictureCallback.
        camera.takePicture(new PictureCallback(this), null, new CameraPictureCallback(this));
    }
}
