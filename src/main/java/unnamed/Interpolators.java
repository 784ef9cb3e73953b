package unnamed;

import android.view.animation.Interpolator;

public class Interpolators {
    public static Interpolator easeInOut() {
        return CubicBezier.create(0.42f, 0, 0.58f, 1f);
    }
}
