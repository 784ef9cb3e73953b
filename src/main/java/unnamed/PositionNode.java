package unnamed;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.PreviewScalingStrategy;
import android.graphics.Rect;

import java.util.List;

public class PositionNode {
    public static final String tag = "mR";
    public               Size anchor;
    public               int index;
    public               PreviewScalingStrategy strategy;
    public boolean locked = false;

    {
        // The initializer runs before both constructors, so every node starts with a ScaleStrategy
        // until setStrategy replaces it.
        strategy = new ScaleStrategy();
    }

    public PositionNode(int index) {
        this.index = index;
    }

    public PreviewScalingStrategy getStrategy() {
        return strategy;
    }

    public int getIndex() {
        return index;
    }

    public Size getAnchor() {
        return anchor;
    }

    public void setStrategy(PreviewScalingStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * 选取一个合适的Size
     *
     * @param sizes      待选Size
     * @param allowReset true:  使用 rotate() 后的锚点尺寸
     * @return 合适的尺寸
     */
    public Size choose(List<Size> sizes, boolean allowReset) {
        Size anchor = resolveAnchor(allowReset);
        return strategy.getBestPreviewSize(sizes, anchor);
    }

    /**
     * Returns null when no anchor is set, and choose passes that null on to selectSize. allowReset
     * selects rotate() instead of the stored anchor.
     */
    public Size resolveAnchor(boolean allowReset) {
        if (anchor == null) return null;
        if (allowReset) {
            return anchor.rotate();
        } else {
            return anchor;
        }
    }

    public PositionNode(int index, Size anchor) {
        this.index = index;
        this.anchor = anchor;
    }

    public Rect getBounds(Size target) {
        // Always uses the stored anchor, never its rotate() form, whatever choose was given.
        return strategy.scalePreview(target, anchor);
    }
}
