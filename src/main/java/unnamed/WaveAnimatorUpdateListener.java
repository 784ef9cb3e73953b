package unnamed;

import android.animation.ValueAnimator;

import com.quaratia.accesscontrol.view.WaveViewBySinCos;

/**
 * Redraws the wave on each animation frame; each draw moves the phase on by the view's speed.
 */
public class WaveAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WaveViewBySinCos view;

    public WaveAnimatorUpdateListener(WaveViewBySinCos view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
