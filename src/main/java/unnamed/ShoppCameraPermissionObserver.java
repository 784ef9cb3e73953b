/*
 * Receives the outcome of a CAMERA permission request as a Boolean and either opens the camera for
 * the listener's ShoppActivity or shows a toast asking for the permission.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

/**
 * Opens the camera for the mall page once CAMERA is granted.
 */
public class ShoppCameraPermissionObserver implements Observer2<Boolean> {
    public final ShoppCameraPermissionListener listener;

    public ShoppCameraPermissionObserver(ShoppCameraPermissionListener listener) {
        this.listener = listener;
    }

    /**
     * Only onNext acts: subscription, error and completion are ignored, so an error reaches the
     * user as nothing at all.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Boolean granted) {
        if (granted) {
            ShoppActivity.openCameraFor(listener.activity);
        } else {
            ToastUtil.show("请开启权限");
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
