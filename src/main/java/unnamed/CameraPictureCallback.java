/*
 * Handles a captured camera frame: it saves the bytes through the owner's controller, stops the
 * preview, and then reports success and the saved path to the owner's focus state.
 */
package unnamed;

import android.hardware.Camera;

public class CameraPictureCallback implements Camera.PictureCallback {
    public final AutoFocusListener owner;

    public CameraPictureCallback(AutoFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        boolean result = false;
        String savedPath = null;
        // A null path counts as a failed save, so false and null are reported.
        if ((savedPath = CameraController.savePicture(owner.controller, data)) != null) {
            result = true;
        }
        CameraController.stopPreview(owner.controller);
        owner.focusState.onCaptured(result, savedPath);
    }
}
