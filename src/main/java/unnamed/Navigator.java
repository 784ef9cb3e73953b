package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.Timer;

/**
 * Downloads an update APK with the system DownloadManager while a progress dialog shows how far it
 * got; ApkDownloadTask polls the download every second, installs the file and cancels the timer.
 */
public class Navigator {

    public static final String AUTHORITY = "com.quaratia.accesscontrol.provider";
    public static Timer timer;

    public static Timer getTimer() {
        return timer;
    }

    /**
     * forceUpdate "0" lets the user close the progress dialog; any other value keeps it up.
     */
    public static void open(String url, Activity activity, String forceUpdate) {
        File apkFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        if (apkFile.exists()) {
            apkFile.delete();
        }
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationUri(Uri.fromFile(apkFile));
        long downloadId = manager.enqueue(request);

        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载");
        progressDialog.setMax(100);
        progressDialog.setCancelable("0".equals(forceUpdate));
        progressDialog.show();

        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new ApkDownloadTask(manager, new DownloadManager.Query(), downloadId,
                progressDialog, apkFile, activity), 0, 1000);
    }

    /**
     * A content Uri through the app's FileProvider from Android 7 on, a file Uri before.
     */
    public static Uri fileToUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
