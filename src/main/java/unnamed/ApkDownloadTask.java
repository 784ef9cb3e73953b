/*
 * A timer task that polls DownloadManager for one download id, shows the percent done in a
 * progress dialog, and opens the package installer on the downloaded file once the download
 * succeeds. Each run queries, reads the status and byte counts, and then closes the cursor.
 * Success and failure both dismiss the dialog and cancel the timer from Navigator when one exists.
 */
package unnamed;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.quaratia.accesscontrol.global.MyApp;

import java.io.File;
import java.util.TimerTask;

/**
 * 定时检查 apk 的下载状态，下载完成后安装 apk，并更新进度。
 */
public final class ApkDownloadTask extends TimerTask {

    public final DownloadManager downloadManager;
    public final DownloadManager.Query query;
    public final long downloadId;
    public final ProgressDialog progressDialog;
    public final File apkFile;
    public final Context context;

    public ApkDownloadTask(final DownloadManager paramDownloadManager, final DownloadManager.Query paramQuery, final long paramDownloadId,
                    final ProgressDialog paramProgressDialog, final File paramApkFile, final Context paramContext) {
        downloadManager = paramDownloadManager;
        query = paramQuery;
        downloadId = paramDownloadId;
        progressDialog = paramProgressDialog;
        apkFile = paramApkFile;
        context = paramContext;
    }

    @Override
    public void run() {
        // The query is narrowed to this task's download id, so the cursor holds at most that row;
        // a null or empty cursor skips every update.
        final Cursor c = downloadManager.query(query.setFilterById(downloadId));
        if ((c != null) && c.moveToFirst()) {
            // Status
            final int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                progressDialog.dismiss();
                if (Navigator.getTimer() != null) {
                    Navigator.getTimer().cancel();
                }
                if (!apkFile.exists()) {
                    Log.e("ContentValues", "installApk: failed, path=" + apkFile.getAbsolutePath());
                } else {
                    final Intent i = new Intent("android.intent.action.VIEW");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // From Android N on, the file is shared as a content Uri through FileProvider,
                    // and the installer is granted read and write access to it, because a plain
                    // file Uri may not be passed to other apps there; older versions use
                    // Uri.fromFile.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    i.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                    FileProvider.getUriForFile(MyApp.appContext, "com.quaratia.accesscontrol.provider", apkFile) :
                                    Uri.fromFile(apkFile),
                            "application/vnd.android.package-archive");
                    context.startActivity(i);
                }
            }
            if (status == DownloadManager.STATUS_FAILED) {
                progressDialog.dismiss();
                if (Navigator.getTimer() != null) {
                    Navigator.getTimer().cancel();
                }
            }
            final int bytesSoFar = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            final int bytesTotal = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            // Multiplying by 100L does the math in long: 30,000,000 bytes times 100 is
            // 3,000,000,000, above the int limit, while 15,000,000 of 30,000,000 correctly gives
            // 50.
            final int progress = (int) (bytesSoFar * 100L / bytesTotal);

            // A negative total makes the percent negative, for example 500 bytes over -1 gives
            // -50000, and the bar is then shown full at 100.
            if (progress < 0) {
                progressDialog.setProgress(100);
            } else {
                progressDialog.setProgress(progress);
            }
        }
        if (c != null) {
            c.close();
        }
    }
}
