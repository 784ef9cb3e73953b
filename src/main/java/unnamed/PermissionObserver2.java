/*
 * Reacts to the result of a permission request for MainActivity. A grant starts location; a denial
 * shows a toast asking the user to enable the permission.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

public class PermissionObserver2 implements Observer2<Boolean> {
    public final MainActivity activity;

    public PermissionObserver2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    /**
     * Errors are ignored here, so a failed request gives the user no message.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Boolean granted) {
        if (granted) {

            MainActivity.startLocation(this.activity);
        } else {
            ToastUtil.show("请开启权限");

        }
    }
}
