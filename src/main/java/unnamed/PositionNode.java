package unnamed;

import android.graphics.Rect;

import java.util.List;

public class PositionNode {
    public static final String tag = "mR";
    public               CameraSize anchor;
    public               int index;
    public               ScalingStrategy strategy;
    public boolean locked = false;

    {
        // The initializer runs before both constructors, so every node starts with a ScaleStrategy
        // until setStrategy replaces it.
        strategy = new ScaleStrategy();
    }

    public PositionNode(int index) {
        this.index = index;
    }

    public ScalingStrategy getStrategy() {
        return strategy;
    }

    public int getIndex() {
        return index;
    }

    public CameraSize getAnchor() {
        return anchor;
    }

    public void setStrategy(ScalingStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * 选取一个合适的Size
     *
     * @param sizes      待选Size
     * @param allowReset true:  使用 flip() 后的锚点尺寸
     * @return 合适的尺寸
     */
    public CameraSize choose(List<CameraSize> sizes, boolean allowReset) {
        CameraSize anchor = resolveAnchor(allowReset);
        return strategy.selectSize(sizes, anchor);
    }

    /**
     * Returns null when no anchor is set, and choose passes that null on to selectSize. allowReset
     * selects flip() instead of the stored anchor.
     */
    public CameraSize resolveAnchor(boolean allowReset) {
        if (anchor == null) return null;
        if (allowReset) {
            return anchor.flip();
        } else {
            return anchor;
        }
    }

    public PositionNode(int index, CameraSize anchor) {
        this.index = index;
        this.anchor = anchor;
    }

    public Rect getBounds(CameraSize target) {
        // Always uses the stored anchor, never its flip() form, whatever choose was given.
        return strategy.computeBounds(target, anchor);
    }
}
