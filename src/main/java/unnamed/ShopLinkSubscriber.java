/*
 * Handles a single Boolean permission result for a link: when granted, it dials the part of the
 * link after "//" through the holder's activity; otherwise it shows a toast. The other observer
 * callbacks do nothing.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

public class ShopLinkSubscriber implements Observer2<Boolean> {
    public final ShoppWebViewClient holder;
    public final String link;

    public ShopLinkSubscriber(ShoppWebViewClient holder, String link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Boolean allow) {
        if (allow) {
            ShoppActivity.dialPhone(holder.activity, link.split("//")[1]);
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
