/*
 * Wraps another ZXing Reader and searches an image one region at a time. The order is upper-left,
 * upper-right, lower-left and lower-right quadrant, then a centred region of the same half size,
 * and the search stops at the first region the delegate decodes. Only NotFoundException moves on
 * to the next region; ChecksumException and FormatException from any attempt reach the caller at
 * once. Result points are shifted by each crop's origin so they refer to the full image.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import java.util.Map;

public final class SplitTileReader implements Reader {
    public final Reader delegate;
    public SplitTileReader(Reader delegate) {
        this.delegate = delegate;
    }
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        final int width = image.getWidth();
        final int height = image.getHeight();
        // Integer halves drop the remainder. For a 101 by 81 image the quadrants are 50 by 40, so
        // column 100 and row 80 fall in no quadrant.
        final int halfWidth = width/2;
        final int halfHeight = height/2;

        try {
            // First try the upper left quadrant
            return delegate.decode(image.crop(0, 0, halfWidth, halfHeight), hints);
        }
        catch (NotFoundException e1) {
            try {
                // Now try the upper right quadrant
                Result result = delegate.decode(image.crop(halfWidth, 0, halfWidth, halfHeight), hints);
                ResultPoint[] points = result.getResultPoints();
                // The delegate reports points relative to the crop, so adding its left edge maps
                // them back; x 10 in the upper-right quadrant of a 101-wide image becomes 60.
                offsetPoints(points, halfWidth, 0);
                return result;
            }
            catch (NotFoundException e2) {
                try {
                    // Now try the lower left quadrant
                    Result result = delegate.decode(image.crop(0, halfHeight, halfWidth, halfHeight), hints);
                    ResultPoint[] points = result.getResultPoints();
                    offsetPoints(points, 0, halfHeight);
                    return result;
                }
                catch (NotFoundException e3) {
                    try {
                        // Finally try the lower right quadrant
                        Result result = delegate.decode(image.crop(halfWidth, halfHeight, halfWidth, halfHeight), hints);
                        ResultPoint[] points = result.getResultPoints();
                        offsetPoints(points, halfWidth, halfHeight);
                        return result;
                    }
                    catch (NotFoundException e4) {
                        // At last, try the center
                        int quarterWidth = halfWidth / 2;
                        int quarterHeight = halfHeight / 2;
                        BinaryBitmap center = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
                        Result result = delegate.decode(center, hints);
                        ResultPoint[] points = result.getResultPoints();
                        offsetPoints(points, quarterWidth, quarterHeight);
                        return result;
                    }
                }
            }
        }
    }

    /**
     * Replaces each element of the given array in place with a new plain ResultPoint moved by the
     * offsets; a null array is left alone.
     */
    public static void offsetPoints(ResultPoint[] points, int offsetX, int offsetY) {
        if (points != null) {
            for (int i = 0; i < points.length; i++) {
                ResultPoint point = points[i];
                points[i] = new ResultPoint(point.getX() + offsetX, point.getY() + offsetY);
            }
        }
    }
}
