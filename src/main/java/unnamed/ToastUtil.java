/*
 * Static toast helper: show checks whether the caller runs on the main looper and, if not, posts
 * the same call to a main-thread Handler, so the Toast is made on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quaratia.accesscontrol.global.MyApp;

/**
 * Shows a short toast with the application context, on the main thread whatever thread calls.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(final CharSequence message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApp.appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            // The posted Runnable calls show again; it now runs on the main looper and takes the
            // first branch.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(message);
                }
            });
        }
    }

    /**
     * showToast and toast2 only forward to show.
     */
    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void toast2(CharSequence message) {
        show(message);
    }
}
