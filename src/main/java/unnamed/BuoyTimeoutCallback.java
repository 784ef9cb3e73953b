/*
 * Handles the bind-timeout message for a BuoyClient. It stops the pending bind and logs a warning.
 * If the client is still in state 1, it resets the state to 0 and then either retries the bind at
 * once or schedules a retry with delay 10.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class BuoyTimeoutCallback implements Handler.Callback {
    public final BuoyClient client;

    public BuoyTimeoutCallback(BuoyClient client) {
        this.client = client;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // what == 2 marks the bind timeout message
        if (msg == null || msg.what != 2) {
            // Returning false passes the message on to the Handler's own handleMessage.
            return false;
        }
        this.client.stopBind();
        AppLog.warn("BuoyServiceApiClient", "In connect buoy service, bind service time out");
        if (BuoyClient.getState(this.client) == 1) {
            BuoyClient.setState(this.client, 0);
            if (BuoyClient.isBinding(this.client)) {
                BuoyClient.retryBind(this.client);
            } else {
                BuoyClient.scheduleRetry(this.client, 10);
            }
        }
        return true;
    }
}
