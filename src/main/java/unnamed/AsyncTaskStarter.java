/*
 * Runs once the account zone query reports that it has finished. It then builds an update check
 * task from the stored context, listener and dialog flag, applies the silent flag and executes the
 * task.
 */
package unnamed;

import android.content.Context;

public final class AsyncTaskStarter implements QueryAccountZoneManager.ZoneCallback {
	public final Context context;
	public final UpdateListener appInfo;

	public final boolean showDialog;
	public final boolean silent;

	public AsyncTaskStarter(Context context, UpdateListener appInfo, boolean showDialog, boolean silent) {
		this.context = context;
		this.appInfo = appInfo;
		this.showDialog = showDialog;
		this.silent = silent;
	}

	@Override
	public void onFinished() {
		UpdateCheckTask task = new UpdateCheckTask(context, appInfo, showDialog);
		task.setSilent(silent);
		task.execute();
	}
}
