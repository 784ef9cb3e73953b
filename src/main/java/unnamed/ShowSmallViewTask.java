/*
 * Runnable for a FloatWindowSmallView. When run, it calls FloatWindowSmallView.a with true only if
 * the view given by FloatWindowSmallView.d is GONE; otherwise it does nothing.
 */
package unnamed;

import android.view.View;

import com.huawei.appmarket.component.buoycircle.impl.view.FloatWindowSmallView;

public class ShowSmallViewTask implements Runnable {
    public final FloatWindowSmallView view;

    public ShowSmallViewTask(FloatWindowSmallView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (FloatWindowSmallView.d(this.view).getVisibility() == View.GONE) {
            FloatWindowSmallView.a(this.view, true);
        }
    }
}
