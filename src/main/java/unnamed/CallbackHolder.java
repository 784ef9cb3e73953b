/*
 * Sends a request through the shared BuoyClient when its result is requested; the reply reaches
 * the caller's StatusCallback through Callback2, which also receives this holder.
 */
package unnamed;

import com.huawei.gamebox.plugin.gameservice.service.RequestInfo;

public class CallbackHolder extends BaseCallback {
    public static final String TAG = "RemoteBuoyRequestTask";
    /**
     * Set once by the constructor and sent unchanged on each onResult call.
     */
    public RequestInfo requestInfo;

    public CallbackHolder(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    @Override
    public void onResult(final StatusCallback callback) {
        AppLog.info(TAG, "start to run RemoteApiRequestTask");
        // Callback2 is given this holder and the caller's callback, so the reply can be routed
        // back to the caller.
        BuoyClient.getInstance().sendRequest(this.requestInfo, new Callback2(this, callback));
    }

    static class ResultListener implements BuoyClient.RequestCallback {
        public ResultListener() {
        }

        @Override
        public void onResult(int status, String data) {
        }
    }
}
