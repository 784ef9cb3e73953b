/*
 * Touch handler contract: it consumes motion events, reports whether zoom and scroll are enabled,
 * and takes a PathSink listener.
 */
package unnamed;

import android.view.MotionEvent;

public abstract interface GestureTouchHandler
{
  public abstract boolean onTouchEvent(MotionEvent event);

  public abstract boolean isZoomEnabled();

  public abstract boolean isScrollEnabled();

  public abstract void setOnGestureListener(PathSink listener);
}
