/*
 * Carries one transfer result so it can be run later on any executor or handler. run calls
 * target.onTransferResult with the stored code and payload.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final TransferListener target;
    public final int code;
    public final EventPayload payload;

    public DispatchRunnable(TransferListener target, int code, EventPayload payload) {
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public void run() {
        target.onTransferResult(code, payload);
    }
}
