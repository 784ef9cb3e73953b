/*
 * Receives a single Boolean result. True starts registration with the activity's static phone
 * value and the two strings captured at construction; false shows a toast asking the user to turn
 * the permission on by hand. Subscription, error and completion are ignored.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;

public class RegisterPermissionObserver implements Observer2<Boolean> {
    public final RegisterActivity activity;
    public final String firstString;
    public final String secondString;

    public RegisterPermissionObserver(RegisterActivity registerActivity, String firstString, String secondString) {
        this.activity = registerActivity;
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Boolean aBoolean) {
        // Unboxes the value, so a null Boolean would throw here.
        if (aBoolean) {
            RegisterActivity.registerFor(this.activity, RegisterActivity.getPhone(), this.firstString, this.secondString);
        } else {
            ToastUtil.show("请手动开启权限");
        }

    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
