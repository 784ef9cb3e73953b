package unnamed;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.PreviewScalingStrategy;
import android.graphics.Rect;
import android.util.Log;

/**
 * 缩放策略类
 */
public class ScaleStrategy extends PreviewScalingStrategy {

    public static final String TAG = "nR";

    @Override
    public float getScore(Size preview, Size want) {
        // A preview with a zero or negative side scores 0.
        if (preview.width > 0 && preview.height > 0) {
            Size scaled = preview.scaleCrop(want);
            // Scaling up is penalized a little more than scaling down
            float scaleRatio = scaled.width * 1.0f / preview.width;
            // E.g. a ratio of 2 scores 0.5^1.1, about 0.47.
            float scaleScore = scaleRatio > 1.0f ? (float) Math.pow(1.0f / scaleRatio, 1.1) : scaleRatio;
            // Share of the scaled preview that remains after cropping to the wanted size
            float cropRatio = want.width * 1.0f / scaled.width * (want.height * 1.0f / scaled.height);
            // E.g. scaled 1280x960 and want 1280x720 give cropRatio 0.75 and a factor of about
            // 0.42.
            return scaleScore * (cropRatio * cropRatio * cropRatio);
        }
        return 0.0f;
    }

    @Override
    public Rect scalePreview(Size preview, Size want) {
        Size realPreviewSize = preview.scaleCrop(want);

        // Adjust where to look for the image
        Log.i(TAG, "Preview: " + preview + "; Scaled: " + realPreviewSize + "; Want: " + want);
        int dX = (realPreviewSize.width - want.width) / 2;
        int dY = (realPreviewSize.height - want.height) / 2;

        // Centres the wanted area; scaled 1280x960 and want 1280x720 give dY 120 and the rect (0,
        // -120, 1280, 840).
        return new Rect(-dX, -dY, realPreviewSize.width - dX, realPreviewSize.height - dY);
    }
}
