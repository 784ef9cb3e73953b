/*
 * Refreshes the stored account zone from a content provider and then signals a ZoneCallback on the
 * main thread. The constructor picks the path: with network, a posted runnable arms a 900 ms
 * TimeoutHandler and starts a ZoneQueryTask; without network, any stored zone and sign parameter
 * are cleared and the callback runs directly. The timeout and the task's onPostExecute race, and
 * the shared cancelled flag lets only the first of them call onFinished, with removeCallbacks
 * dropping the pending timeout message.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

public class QueryAccountZoneManager {
    private static final String TAG = "QueryAccountZoneManager";
    /**
     * Set once the callback has fired; the timeout and the task completion both check it, and both
     * run on the main thread, so they never interleave.
     */
    public boolean cancelled = false;
    /**
     * Set only on the network path; the timeout fires through this field, while the task keeps its
     * own copy.
     */
    public ZoneCallback callback;
    public TimeoutHandler handler;

    private class TimeoutHandler extends Handler {
        public TimeoutHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs when the 900 ms delay expires before the query completes; does nothing if the
            // task already finished or no callback was stored.
            if (!QueryAccountZoneManager.this.cancelled) {
                if (QueryAccountZoneManager.this.callback != null) {
                    QueryAccountZoneManager.this.cancelled = true;
                    QueryAccountZoneManager.this.removeCallbacks();
                    QueryAccountZoneManager.this.callback.onFinished();
                    QueryAccountZoneManager.this.callback = null;
                }
            }
        }
    }

    public interface ZoneCallback {
        void onFinished();
    }

    private class ZoneQueryTask extends AsyncTask<Void, Void, Void> {
        public ZoneCallback callback;

        public ZoneQueryTask(ZoneCallback callback) {
            this.callback = callback;
        }

        // Reads the home country from the app market's content provider
        @Override
        public Void doInBackground(Void... params) {
            // Only the first row's homecountry column is read. If it and the stored zone are both
            // empty nothing changes; if they differ, the sign parameter is reset to "" and the new
            // zone stored, e.g. stored A and provider B leaves zone B with an empty sign
            // parameter.
            Uri uri = Uri.parse("content://com.huawei.appmarket.commondata/item/1");
            Cursor cursor = null;
            // The cursor is closed on every exit path; ordinary exceptions are logged and
            // swallowed so onPostExecute still runs, while other throwables are rethrown after
            // closing.
            try {
                cursor = AppContext.getInstance().getContext().getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        String homeContry = cursor.getString(cursor.getColumnIndex("homecountry"));
                        String accountZone = DeviceSessionManager.getInstance().getAccountZone();
                        if (TextUtils.isEmpty(homeContry) && TextUtils.isEmpty(accountZone)) {
                            closeCursor(cursor);
                            return null;
                        }
                        if (!TextUtils.equals(homeContry, accountZone)) {
                            DeviceSessionManager.getInstance().setSignParam("");
                            DeviceSessionManager.getInstance().setAccountZone(homeContry);
                        }
                        closeCursor(cursor);
                        return null;
                    }
                }
                closeCursor(cursor);
                return null;
            } catch (Exception e) {
                ErrorLog.error("QueryAccountZoneManager", "close cursor error: " + e.toString());
                closeCursor(cursor);
                return null;
            } catch (Throwable th) {
                closeCursor(cursor);
                throw th;
            }
        }

        @Override
        public void onPostExecute(Void result) {
            // Runs on the main thread after the query; it cancels the pending timeout and fires
            // the callback only if the timeout has not already done so.
            if (!QueryAccountZoneManager.this.cancelled) {
                QueryAccountZoneManager.this.removeCallbacks();
                if (this.callback != null) {
                    QueryAccountZoneManager.this.cancelled = true;
                    this.callback.onFinished();
                    this.callback = null;
                }
            }
        }
    }

    private class ZoneQueryRunnable implements Runnable {
        public ZoneCallback callback;
        public boolean isGetZone;

        public ZoneQueryRunnable(ZoneCallback callback, boolean isGetZone) {
            this.callback = callback;
            this.isGetZone = isGetZone;
        }

        @Override
        public void run() {
            // Creating the TimeoutHandler inside this runnable, posted to the main looper, binds
            // it to the main thread. A null callback skips both paths, so nothing is queried or
            // signalled.
            if (this.callback != null) {
                if (this.isGetZone) {
                    handler = new TimeoutHandler();
                    handler.sendEmptyMessageDelayed(1, 900);
                    new ZoneQueryTask(this.callback).execute(new Void[0]);
                    return;
                }
                this.callback.onFinished();
            }
        }
    }

    /**
     * With network the callback is stored for the timeout path; without it, a non-empty stored
     * zone and the sign parameter are cleared and the callback runs on a later main-loop turn.
     */
    public QueryAccountZoneManager(Context context, ZoneCallback callback) {
        if (NetworkUtils.isAvailable(context)) {
            this.callback = callback;
            new Handler(Looper.getMainLooper()).post(new ZoneQueryRunnable(callback, true));
            return;
        }
        if (!TextUtils.isEmpty(DeviceSessionManager.getInstance().getAccountZone())) {
            DeviceSessionManager.getInstance().setAccountZone("");
            DeviceSessionManager.getInstance().setSignParam("");
        }
        new Handler(Looper.getMainLooper()).post(new ZoneQueryRunnable(callback, false));
    }

    /**
     * Drops the pending timeout message and forgets the handler; does nothing when no handler was
     * created.
     */
    private void removeCallbacks() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    /**
     * Close failures are logged, not thrown, so calls from inside catch blocks raise no second
     * exception.
     */
    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                ErrorLog.error(TAG, "cursor Execption");
            }
        }
    }
}
