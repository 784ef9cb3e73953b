/*
 * Describes an area of a ZXing BitMatrix by four corner points and caches its axis-aligned bounds.
 * Building one needs at least one complete side. A missing side is filled in at the matrix's left
 * or right edge, at the same heights as the known side, and the bounds are then recomputed from
 * the corners. Regions can be copied, merged from a left half and a right half, or grown
 * vertically on one side into a new region.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/** 由四个角点确定的区域及其上下左右边界 */
public final class GridRegion
{
  public BitMatrix grid;
  public ResultPoint topLeft;
  public ResultPoint bottomLeft;
  public ResultPoint topRight;
  public ResultPoint bottomRight;
  public int left;
  public int right;
  public int top;
  public int bottom;

  public GridRegion(BitMatrix grid, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint bottomRight) throws NotFoundException
  {
    // Accepted input has both corners of at least one side. A top corner without its bottom corner
    // is rejected, while a lone bottom corner is overwritten by the fill-in step.
    boolean leftUnspecified = topLeft == null || bottomLeft == null;
    boolean rightUnspecified = topRight == null || bottomRight == null;
    if ((leftUnspecified && rightUnspecified) || (topLeft != null && bottomLeft == null) || (topRight != null && bottomRight == null))
      throw NotFoundException.getNotFoundInstance();

    this.setCorners(grid, topLeft, bottomLeft, topRight, bottomRight);
  }

  private void setCorners(BitMatrix grid, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint bottomRight)
  {
    this.grid = grid;
    this.topLeft = topLeft;
    this.bottomLeft = bottomLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.updateBounds();
  }

  private void updateBounds()
  {
    // Example: with topLeft missing, topRight (50,10) and bottomRight (52,90) give left corners
    // (0,10) and (0,90), so left is 0, right is 52, top is 10 and bottom is 90.
    if (this.topLeft == null)
    {
      this.topLeft = new ResultPoint(0, this.topRight.getY());
      this.bottomLeft = new ResultPoint(0, this.bottomRight.getY());
    }
    else if (this.topRight == null)
    {
      // Width minus one is the last valid column index.
      this.topRight = new ResultPoint(this.grid.getWidth() - 1, this.topLeft.getY());
      this.bottomRight = new ResultPoint(this.grid.getWidth() - 1, this.bottomLeft.getY());
    }
    // Each bound takes the outermost coordinate of its corner pair and is truncated to int by the
    // cast.
    this.left = (int) Math.min(this.topLeft.getX(), this.bottomLeft.getX());
    this.right = (int) Math.max(this.topRight.getX(), this.bottomRight.getX());
    this.top = (int) Math.min(this.topLeft.getY(), this.topRight.getY());
    this.bottom = (int) Math.max(this.bottomLeft.getY(), this.bottomRight.getY());
  }

  public ResultPoint getBottomLeft()
  {
    return this.bottomLeft;
  }

  public ResultPoint getBottomRight()
  {
    return this.bottomRight;
  }

  public int getRight()
  {
    return this.right;
  }

  public int getBottom()
  {
    return this.bottom;
  }

  public int getLeft()
  {
    return this.left;
  }

  public int getTop()
  {
    return this.top;
  }

  public ResultPoint getTopLeft()
  {
    return this.topLeft;
  }

  public ResultPoint getTopRight()
  {
    return this.topRight;
  }

  /**
   * Copies the corner references and recomputes the bounds without repeating the constructor's
   * null checks.
   */
  public GridRegion(GridRegion region)
  {
    this.setCorners(region.grid,
        region.topLeft, region.bottomLeft, region.topRight, region.bottomRight);
  }

  public static GridRegion merge(GridRegion leftMiddle, GridRegion rightMiddle) throws NotFoundException {
    // If one side is absent, the other region is returned as it is rather than copied; if both are
    // absent, the result is null.
    if (leftMiddle == null)
      return rightMiddle;
    if (rightMiddle == null)
      return leftMiddle;

    // Keeps the left corners of the first region and the right corners of the second, on the first
    // region's matrix.
    return new GridRegion(leftMiddle.grid,
        leftMiddle.topLeft, leftMiddle.bottomLeft, rightMiddle.topRight, rightMiddle.bottomRight);
  }

  /** 将左侧或右侧的上角点上移、下角点下移给定行数（限制在网格范围内），返回新的区域 */
  public GridRegion expand(int deltaTop, int deltaBottom, boolean isLeft) throws NotFoundException {
    ResultPoint newTopLeft = this.topLeft;
    ResultPoint newBottomLeft = this.bottomLeft;
    ResultPoint newTopRight = this.topRight;
    ResultPoint newBottomRight = this.bottomRight;
    ResultPoint anchor;

    if (deltaTop > 0) {
      anchor = isLeft ? newTopLeft : newTopRight;
      // Example: an anchor y of 3 with deltaTop 5 gives -2, which is clamped to row 0. Zero or
      // negative deltas leave the corner unchanged.
      int y = (int)anchor.getY() - deltaTop;
      if (y < 0) y = 0;
      ResultPoint newCorner = new ResultPoint(anchor.getX(), y);
      if (isLeft)
        newTopLeft = newCorner;
      else
        newTopRight = newCorner;
    }

    if (deltaBottom > 0) {
      anchor = isLeft ? newBottomLeft : newBottomRight;
      int y = (int)anchor.getY() + deltaBottom;
      // Clamped to the last row, which is height minus one.
      if (y >= this.grid.getHeight()) y = this.grid.getHeight() - 1;
      ResultPoint newCorner = new ResultPoint(anchor.getX(), y);
      if (isLeft)
        newBottomLeft = newCorner;
      else
        newBottomRight = newCorner;
    }

    this.updateBounds();

    return new GridRegion(this.grid,
        newTopLeft, newBottomLeft, newTopRight, newBottomRight);
  }
}
