/*
 * Holds a badge's size and four margins in dp and turns them into FrameLayout parameters. Values
 * can be set all at once with setMargins or one at a time with the setters, and all of them start
 * at 0 from the empty constructor. toLayoutParams passes each value through DensityUtils.dp2px
 * with the given context and pins the badge to the top-right corner.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * 角标布局参数
 */
public class FloatWindowBadgeParams {
    // 角标宽度
    public int width;

    // 角标高度
    public int height;

    // 角标右边距
    public int rightMargin;

    // 角标左边距
    public int leftMargin;

    // 角标顶部边距
    public int topMargin;

    // 角标底边距
    public int bottomMargin;


    public FloatWindowBadgeParams() {
    }

    /**
     * Despite the name, this also sets width and height. Note the argument order: right margin
     * comes before left, then top, then bottom.
     */
    public void setMargins(int width, int height, int rightMargin, int leftMargin, int topMargin, int bottomMargin) {
        this.width = width;
        this.height = height;
        this.rightMargin = rightMargin;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    public int getHeight() {
        return height;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getWidth() {
        return width;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    @Override
    public String toString() {
        return "FloatWindowBadgeParams[width=" + width +
                ",height=" + height +
                ",rightMargin=" + rightMargin +
                ",leftMargin=" + leftMargin +
                ",topMargin=" + topMargin +
                ",bottomMargin=" + bottomMargin;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    /**
     * Builds new parameters on every call, so later changes to this object do not affect
     * parameters already returned.
     */
    public FrameLayout.LayoutParams toLayoutParams(Context context){
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(DensityUtils.dp2px(context,getWidth()),DensityUtils.dp2px(context,getHeight()),Gravity.RIGHT|Gravity.TOP);
        flp.rightMargin = DensityUtils.dp2px(context,getRightMargin());
        flp.leftMargin = DensityUtils.dp2px(context,getLeftMargin());
        flp.topMargin = DensityUtils.dp2px(context,getTopMargin());
        flp.bottomMargin = DensityUtils.dp2px(context,getBottomMargin());
        return flp;
    }
}
