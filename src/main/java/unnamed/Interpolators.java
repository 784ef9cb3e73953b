/*
 * Returns a new cubic Bezier ease-in-out curve with control points (0.42, 0) and (0.58, 1).
 */
package unnamed;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

public class Interpolators {
    public static Interpolator easeInOut() {
        return PathInterpolatorCompat.create(0.42f, 0, 0.58f, 1f);
    }
}
