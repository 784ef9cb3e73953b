/*
 * Adapts one android.widget.Scroller, built from the given Context, to ScrollerProxy by passing
 * every call straight through. The scroll state lives in that Scroller, so getCurrX and getCurrY
 * report new values only after computeScrollOffset has advanced it.
 */
package unnamed;

import uk.co.senab.photoview.scrollerproxy.ScrollerProxy;
import android.content.Context;
import android.widget.Scroller;

/**
 * Adapts android.widget.Scroller to the ScrollerProxy interface.
 */
public class ScrollerWrapper extends ScrollerProxy {

    public final Scroller scroller;

    public ScrollerWrapper(Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Scroller.fling takes no overscroll range, so overX and overY are not passed on and a
        // fling stops at the min and max limits.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }
}
