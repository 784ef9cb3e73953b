/*
 * Scores camera preview sizes against a wanted size and computes a crop rectangle, scaling each
 * preview to fill the target. Scores favor sizes needing little scaling and little overflow.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;

public class PreviewScaleStrategy extends ScalingStrategy {
    public static final String TAG = "lR";

    @Override
    public float computeScore(CameraSize size, CameraSize want) {
        // Non-positive dimensions score 0, which also avoids dividing by zero below.
        if (size.width <= 0 || size.height <= 0) {
            return 0.0f;
        }

        CameraSize scaled = size.scaleToFill(want);
        float scaleRatio = (float) scaled.width / (float) size.width;

        if (scaleRatio > 1.0f) {
            // Upscaling is penalized slightly more than downscaling.
            scaleRatio = (float) Math.pow(1.0f / scaleRatio, 1.1);
        }

        // An exact fit gives 1 + 1 = 2, so cropSquared is 0.25; larger overflow lowers it.
        float cropRatio = (float) scaled.width / (float) want.width + (float) scaled.height / (float) want.height;

        float cropSquared = 1.0f / cropRatio / cropRatio;

        return scaleRatio * cropSquared;
    }

    @Override
    public Rect computeFramingRect(CameraSize size, CameraSize want) {
        CameraSize scaled = size.scaleToFill(want);

        Log.i(TAG, "Preview: " + size + "; Scaled: " + scaled + "; Want: " + want);

        // For example, scaled 1200x800 for want 1000x800 gives dx 100 and the rect (-100, 0, 1100,
        // 800), centered on the target.
        int dx = (scaled.width - want.width) / 2;
        int dy = (scaled.height - want.height) / 2;

        return new Rect(-dx, -dy, scaled.width - dx, scaled.height - dy);
    }
}
