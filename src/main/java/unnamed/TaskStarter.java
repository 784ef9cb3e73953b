/*
 * When the zone query finishes, starts an UpdateTask for the stored URL with the stored context,
 * the listener and a false flag.
 */
package unnamed;

import android.content.Context;

public final class TaskStarter implements QueryAccountZoneManager.ZoneCallback {
    public final Context context;
    public final UpdateListener listener;
    public final String url;

    public TaskStarter(Context context, UpdateListener listener, String url) {
        this.context = context;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onFinished() {
        UpdateTask task = new UpdateTask(context, listener, false);
        task.setUrl(url);
        task.execute(new Void[0]);
    }
}
