/*
 * Forwards each decode result to the capture controller's handler as a zxing_decode message, but
 * only while the controller reports itself running, checked under its decode lock.
 */
package unnamed;

public class DecodeResultListener implements DecodeCallback {

    public final CaptureController owner;

    public DecodeResultListener(CaptureController owner) {
        this.owner=owner;
    }

    @Override
    public void onResult(DecodeResult body) {
        synchronized(CaptureController.getDecodeLock(owner)) {
            if(CaptureController.isRunning(owner)) CaptureController.getHandler(owner).obtainMessage(ResIds.id.zxing_decode, body).sendToTarget();
        }
    }
}
