/*
 * Receives the result of a permission request as one Boolean. When it is granted, the guide
 * screen's countdown starts. When it is refused, a toast asks the user to enable the permission
 * and the countdown does not start.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.GuideAdAct;

public class PermissionObserver implements Observer2<Boolean> {

    public final GuideAdAct activity;
    public PermissionObserver(GuideAdAct activity){
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {

            GuideAdAct.beginCountDown(activity);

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
