/*
 * Adapts Android's OverScroller, which is available from API 9, to PhotoView's ScrollerProxy,
 * forwarding the fling, position and finish calls to one wrapped scroller.
 */
package unnamed;

import uk.co.senab.photoview.scrollerproxy.ScrollerProxy;
import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

@TargetApi(9)
public class OverScrollerAdapter extends ScrollerProxy {
	/**
	 * When set, the next computeScrollOffset advances the scroller one extra step before the step
	 * it reports, then clears itself.
	 */
	public boolean pendingStart = false;
	public final OverScroller scroller;

	public OverScrollerAdapter(Context context) {
		this.scroller = new OverScroller(context);
	}

	@Override
	public boolean computeScrollOffset() {
		if (this.pendingStart) {
			this.scroller.computeScrollOffset();
			this.pendingStart = false;
		}

		return this.scroller.computeScrollOffset();
	}

	@Override
	public int getCurrX() {
		return this.scroller.getCurrX();
	}

	@Override
	public int getCurrY() {
		return this.scroller.getCurrY();
	}

	@Override
	public boolean isFinished() {
		return this.scroller.isFinished();
	}

	@Override
	public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
		this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
	}

	@Override
	public void forceFinished(boolean finished) {
		this.scroller.forceFinished(finished);
	}
}
