package unnamed;

import com.google.zxing.ResultPoint;

/**
 * A point with an estimated radius and the number of points that were averaged into it.
 */
public final class WeightedPoint extends ResultPoint {

    public final float radius;
    public final int count;

    public WeightedPoint(float x, float y, float radius) {
        this(x, y, radius, 1);
    }

    /**
     * The arguments come in the order radius, y, x. A candidate matches when both axis distances
     * are within candidateRadius and the radii differ by at most 1 or by at most this point's
     * radius.
     */
    public boolean isWithin(float candidateRadius, float candidateY, float candidateX) {
        if (Math.abs(candidateY - this.getY()) <= candidateRadius
                && Math.abs(candidateX - this.getX()) <= candidateRadius) {
            float radiusDifference = Math.abs(candidateRadius - this.radius);
            return radiusDifference <= 1 || radiusDifference <= this.radius;
        }
        return false;
    }

    /**
     * Averages this point with a point that belongs to the same set
     * @param candidateY y coordinate
     * @param candidateX x coordinate
     * @param candidateRadius radius
     * @return the merged point
     */
    public WeightedPoint merge(float candidateY, float candidateX, float candidateRadius) {
        // Running mean weighted by count. A point with count 3 at x=10 merged with x=14 gives
        // (30+14)/4 = 11, and the radius is averaged the same way.
        int newCount = this.count + 1;
        float combinedX = this.count * this.getX() + candidateX;
        float combinedY = this.count * this.getY() + candidateY;
        float combinedEstimatedModuleSize = (this.count * this.radius + candidateRadius) / newCount;
        return new WeightedPoint(combinedX / newCount, combinedY / newCount, combinedEstimatedModuleSize, newCount);
    }

    public int getCount() {
        return count;
    }

    public float getRadius() {
        return radius;
    }

    public WeightedPoint(float x, float y, float radius, int count) {
        super(x, y);
        this.radius = radius;
        this.count = count;
    }
}
