/*
 * Receives callbacks from a bound game service for BuoyClient. Init codes are only logged.
 * Open-view messages open the named view when the client's view is not already showing, then hand
 * the top buoy view to the UI thread. Data messages are routed by method name to callbacks
 * registered in client.mCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

public class BuoyServiceStub extends GameServiceCallback.Stub {
    public final BuoyClient client;

    public BuoyServiceStub(BuoyClient client) {
        this.client = client;
    }

    @Override
    public void onInit(int code) throws RemoteException {
        AppLog.d("BuoyServiceApiClient", "onInit:" + code);
    }

    @Override
    public void onMessage(String view) throws RemoteException {
        AppLog.i("BuoyServiceApiClient", "openView:" + view);
        if (client.mContext == null) {
            AppLog.e("BuoyServiceApiClient", "mContext is null");
        } else {
            if (!ViewUtils.isViewOpen((Context) client.mContext.get(), client.getPackageName())) {
                AppLog.i("BuoyServiceApiClient", "remote open the view:" + view);
                (new ViewOpener((Context) client.mContext.get())).open(view);
            }

            if (client.mContext.get() != null && client.mContext.get() instanceof Activity) {
                Activity activity = (Activity) client.mContext.get();
                ViewHandle viewHandle = BuoyManager.getInstance().getTopView();
                if (viewHandle != null) {
                    // OpenViewRunnable is posted with runOnUiThread so its work runs on the
                    // activity's UI thread, not the thread that delivered this callback.
                    activity.runOnUiThread(new OpenViewRunnable(this, viewHandle));
                }
            }
        }

    }

    @Override
    public void onDataMessage(String method, String message) throws RemoteException {
        AppLog.i("BuoyServiceApiClient", "response:" + method);
        AppLog.d("BuoyServiceApiClient", "method:" + method + ", response:" + message);
        // A bind state other than 2 is only logged, and the response is still delivered.
        if (client.mBindState != 2) {
            AppLog.e("BuoyServiceApiClient", "response not bind, method:" + method);
        }

        try {
            if (TextUtils.isEmpty(method)) {
                return;
            }

            // Each callback receives 0 as its code. Exceptions from the lookup or the callback are
            // logged and not thrown back to the service.
            BuoyClient.Callback callback = (BuoyClient.Callback) client.mCallbacks.get(method);
            if (callback != null) {
                callback.onResponse(0, message);
            }
        } catch (Exception ex) {
            AppLog.e("BuoyServiceApiClient", "handle the response meet exception");
        }

    }
}
