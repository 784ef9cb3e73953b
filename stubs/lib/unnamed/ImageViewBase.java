// Stand-in for the base of the image-zoom helper ImageScaleHandler (an outside image-viewer
// library's class, not in the tree): it holds the host view, the touch points and the finger
// distance that the helper's drag and pinch code reads, and the calls a host view makes on it.
package unnamed;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public abstract class ImageViewBase implements View.OnTouchListener {
    public final ViewConfig hostView;
    /** Centre of the canvas scaling. */
    public final PointF scaleCenter = new PointF();
    /** Where the drag began. */
    public final PointF downPoint = new PointF();
    /** Finger distance when the pinch began. */
    public float startDistance;

    public ImageViewBase(ViewConfig hostView) {
        this.hostView = hostView;
    }

    /** Distance between the first two pointers. */
    public float getFingerDistance(MotionEvent ev) {
        return (float) Math.hypot(ev.getX(0) - ev.getX(1), ev.getY(0) - ev.getY(1));
    }

    public abstract void updateSizes(float imageWidth, float imageHeight, float viewWidth, float viewHeight);

    public abstract void beforeDraw(Canvas canvas);

    public abstract void afterDraw(Canvas canvas);
}
