/*
 * Wires a BuoyClient to a bound remote service. On connect, it clears the client's earlier
 * connection, wraps the binder in a proxy and stores it through BuoyClient's static setters. On
 * disconnect, it drops the proxy, resets the state to 0 and runs any reconnect callback held by
 * the BuoyManager singleton.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BuoyServiceConnection implements ServiceConnection {
    public final BuoyClient buoyApiClient;

    public BuoyServiceConnection(BuoyClient buoyApiClient) {
        this.buoyApiClient = buoyApiClient;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        AppLog.info("BuoyServiceApiClient", "onServiceConnected()...");
        // The earlier connection is cleared before the new proxy is stored, so each connect event
        // starts from the same point.
        BuoyClient.clearConnection(buoyApiClient);
        BuoyClient.setBuoyService(buoyApiClient, BuoyServiceAidl.Proxy.asInterface(service));
        // asInterface can return null. On that path only the flag is set, to 2, and the connection
        // state keeps its previous value. On success the state becomes 2 and the flag 0.
        if (BuoyClient.getBuoyService(buoyApiClient) == null) {
            AppLog.error("BuoyServiceApiClient", "create the remoteService failed");
            BuoyClient.setConnectionFlag(buoyApiClient,2);
            return;
        }
        BuoyClient.setConnectionState(buoyApiClient,2);
        BuoyClient.setConnectionFlag(buoyApiClient,0);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        AppLog.info("BuoyServiceApiClient", "onServiceDisconnected()...");
        BuoyClient.setBuoyService(buoyApiClient,null);
        BuoyClient.setConnectionState(buoyApiClient,0);
        BuoyManager manager = BuoyManager.getInstance();
        ReconnectTask callback = manager.getCallback();
        // A reconnect runs only when the manager holds a callback. It runs at once, on the thread
        // that delivers the disconnect.
        if (callback != null) {
            callback.run();
        }
    }
}
