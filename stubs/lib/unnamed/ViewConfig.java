// Stand-in for the host-view contract of the image-zoom helper ImageScaleHandler (an outside
// image-viewer library's type, not in the tree): what the helper calls on the view it draws.
package unnamed;

import android.graphics.PointF;

public interface ViewConfig {
    void invalidate();

    /** The point the scaling is centred on when a pinch begins. */
    PointF getCenterPoint();
}
