/*
 * Result sends each subscribe exactly one onNext and onComplete pair. Disposing it before the
 * answer arrives silences the observer.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

/**
 * Asks for runtime permissions: {@code new PermissionRequest(activity).request(perms...).subscribe(observer)}.
 * The observer gets true only when every permission is granted. What is already granted is
 * answered at once; otherwise the system asks the user through a headless fragment, whose result
 * is then handed on.
 */
public class PermissionRequest {
    public static final String TAG = "PermissionRequest";
    /**
     * Passed to requestPermissions; the system echoes it back to ResultFragment's callback.
     */
    public static final int REQUEST_CODE = 42;

    public final Activity activity;
    /**
     * Empty by default, so isGranted on an instance that was never given permissions returns true.
     */
    public String[] permissions = new String[0];

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest request(String... permissions) {
        // request creates a fresh instance each time, so the receiver keeps its own permissions
        // and can be reused.
        PermissionRequest request = new PermissionRequest(activity);
        request.permissions = permissions;
        return request;
    }

    public boolean isGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void subscribe(Observer2<Boolean> observer) {
        Result result = new Result(observer);
        observer.onSubscribe(result);
        // Below Android 6, permissions are granted at install time, so there isGranted reflects
        // what the manifest declares.
        if (isGranted() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            result.deliver(isGranted());
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.result = result;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, TAG).commit();
        // Runs the add at once so the fragment is attached before requestPermissions, which throws
        // on a detached fragment.
        manager.executePendingTransactions();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    /**
     * One request's observer; it is told once, unless it was disposed before.
     */
    public static class Result implements Disposable {
        public final Observer2<Boolean> observer;
        public boolean disposed;

        public Result(Observer2<Boolean> observer) {
            this.observer = observer;
        }

        /**
         * disposed is set before the observer is notified, so a second deliver does nothing.
         */
        public void deliver(boolean granted) {
            if (disposed) return;
            disposed = true;
            observer.onNext(granted);
            observer.onComplete();
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /**
     * Receives the user's answer from the system and removes itself afterwards.
     */
    public static class ResultFragment extends Fragment {
        public Result result;

        public ResultFragment() {
            // Retained so the fragment and its result survive a configuration change while the
            // system dialog is open.
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The system can return an empty array when the request is interrupted, and that
            // counts as denied. Example: [granted, denied] ends false.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (result != null) {
                result.deliver(granted);
            }
            if (getFragmentManager() != null) {
                // commitAllowingStateLoss is used because the callback may arrive after the
                // activity has saved its state.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
