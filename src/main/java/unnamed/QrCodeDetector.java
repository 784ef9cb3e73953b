/*
 * Finds a 2D symbol in a black-and-white BitMatrix and samples it into a module grid. detect takes
 * four corners from WhiteRectangleDetector and counts colour changes along each side with
 * transitionsBetween. It treats the two quietest sides, which must share a corner, as an L. Counts
 * from the L's free ends to the remaining corner give the module counts. That corner is refined by
 * findAlignmentInRegion for rectangles or findAlignmentNear for squares before sampleGrid maps the
 * grid. The image and the rectangle detector are set at construction and only read afterwards.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QrCodeDetector {
    public final BitMatrix image;
    /**
     * Built once from the image; the constructor passes on its NotFoundException.
     */
    public final WhiteRectangleDetector rectangleDetector;

    public QrCodeDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        rectangleDetector = new WhiteRectangleDetector(image);
    }
    /**
     * Counts colour changes between two points with a Bresenham walk over whole pixels.
     * Coordinates are truncated to int, and the start pixel sets the initial colour. The end pixel
     * is never sampled, so equal endpoints give 0.
     */
    private Transitions transitionsBetween(ResultPoint from, ResultPoint to) {

        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        int toY = (int) to.getY();
        // For steep lines x and y are swapped so the loop always steps along the longer axis;
        // image reads swap them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // With dx=10 and dy=4 the error goes -5, -1, then 3, so y steps on the second pixel and
        // the error drops to -7.
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;

        // Count black/white changes along the line (Bresenham walk)
        int transitions = 0;
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }

            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return new Transitions(from, to, transitions);
    }

    public DetectorResult detect() throws NotFoundException {

        // Corners are taken in the order leftTop, rightTop, leftBottom, rightBottom; a
        // NotFoundException from the detector propagates.
        ResultPoint[] points = rectangleDetector.detect();
        ResultPoint leftTop = points[0];
        ResultPoint rightTop = points[1];
        ResultPoint leftBottom = points[2];
        ResultPoint rightBottom = points[3];

        // Sides are added top, left, right, bottom; Collections.sort is stable, so sides with
        // equal counts keep this order.
        List<Transitions> transitions = new ArrayList<>(4);
        transitions.add(transitionsBetween(leftTop, rightTop));
        transitions.add(transitionsBetween(leftTop, leftBottom));
        transitions.add(transitionsBetween(rightTop, rightBottom));
        transitions.add(transitionsBetween(leftBottom, rightBottom));
        Collections.sort(transitions, new TransitionComparator());

        Transitions t1 = transitions.get(0);
        Transitions t2 = transitions.get(1);

        // Counts how often each corner ends one of the two quietest sides; if they meet, the
        // shared corner gets 2 and the other ends get 1.
        Map<ResultPoint,Integer> pointA = new HashMap<>();
        incrementCount(pointA, t1.getFrom());
        incrementCount(pointA, t1.getTo());
        incrementCount(pointA, t2.getFrom());
        incrementCount(pointA, t2.getTo());

        ResultPoint topLeft = null;
        ResultPoint bottomMid = null;
        ResultPoint topRight = null;
        // HashMap order is unspecified, so which free end lands in topLeft or topRight here is
        // arbitrary; orderBestPatterns settles it below.
        for (Map.Entry<ResultPoint,Integer> entry : pointA.entrySet()) {
            ResultPoint point = entry.getKey();
            int value = entry.getValue().intValue();
            if (value == 2) {
                bottomMid = point;

            } else if (topLeft == null) {
                topLeft = point;
            } else {
                topRight = point;
            }
        }

        // Thrown when the two quietest sides are opposite: all four corners then count 1 and
        // bottomMid stays null.
        if (topLeft == null || bottomMid == null || topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint[] points_s = new ResultPoint[] { topLeft, bottomMid, topRight };
        // Reorders the three so the corner opposite the longest side sits in the middle slot and
        // the other two follow a fixed turning direction.
        ResultPoint.orderBestPatterns(points_s);
        topLeft = points_s[0];
        bottomMid = points_s[1];
        topRight = points_s[2];

        ResultPoint outlierPoint;

        // Exactly three corners are in the map, so this picks the one corner left out.
        if (!pointA.containsKey(leftTop)) {
            outlierPoint = leftTop;
        } else if (!pointA.containsKey(rightTop)) {
            outlierPoint = rightTop;
        } else if (!pointA.containsKey(leftBottom)) {
            outlierPoint = leftBottom;
        } else {
            outlierPoint = rightBottom;
        }

        Transitions transitionTopLeft = transitionsBetween(topRight, outlierPoint);
        Transitions transitionBottomMid = transitionsBetween(topLeft, outlierPoint);

        int transitionsX = transitionTopLeft.getTransitions();
        int transitionsY = transitionBottomMid.getTransitions();
        // Odd counts round up to even, then 2 is added: 9 becomes 10, then 12.
        if ((transitionsX & 0x01) == 1) {
            transitionsX++;
        }
        if ((transitionsY & 0x01) == 1) {
            transitionsY++;
        }
        transitionsX += 2;
        transitionsY += 2;

        ResultPoint alignmentPattern;
        BitMatrix bits;
        // A ratio of at least 7:4 either way means rectangular. X=12, Y=26 gives 104 >= 84. X=12,
        // Y=14 fails both tests (48 < 98, 56 < 84) and goes to the square branch.
        if( transitionsX*4 >= transitionsY*7||transitionsY*4 >= transitionsX*7){
            // Rectangular symbol: each side keeps its own dimension
            alignmentPattern = findAlignmentInRegion(bottomMid, topLeft, topRight, outlierPoint, transitionsX, transitionsY);
            if (alignmentPattern == null) {
                alignmentPattern = outlierPoint;
            }
            // Counts are measured again to the refined corner and rounded to even, without the
            // extra 2.
            transitionsX = transitionsBetween(topRight, alignmentPattern).getTransitions();
            transitionsY = transitionsBetween(topLeft, alignmentPattern).getTransitions();

            if ((transitionsX & 0x01) == 1) {
                transitionsX++;
            }
            if ((transitionsY & 0x01) == 1) {
                transitionsY++;
            }
            bits = sampleGrid(image, topRight, bottomMid, topLeft, alignmentPattern, transitionsX, transitionsY);
        }else{
            // Square symbol: one shared, even dimension
            alignmentPattern = findAlignmentNear(bottomMid, topLeft, topRight, outlierPoint, Math.min(transitionsY, transitionsX));
            if (alignmentPattern == null) {
                alignmentPattern = outlierPoint;
            }
            // One more than the larger count, rounded up to even: a maximum of 11 gives 12, and a
            // maximum of 12 gives 13, then 14.
            int dimension = Math.max(transitionsBetween(topRight, alignmentPattern).getTransitions(),
                    transitionsBetween(topLeft, alignmentPattern).getTransitions()) + 1;
            if ((dimension & 0x01) == 1) {
                dimension++;
            }
            bits = sampleGrid(image, topRight, bottomMid, topLeft, alignmentPattern, dimension, dimension);
        }
        return new DetectorResult(bits, new ResultPoint[] { topRight, bottomMid, topLeft, alignmentPattern });
    }
    /**
     * Chooses between two guesses for the fourth corner, each one module past it along a side. The
     * module size is a side length divided by the expected count. Returns null if neither guess
     * lies in the image, and the single inside guess if only one does.
     */
    private ResultPoint findAlignmentInRegion(ResultPoint bottomMid, ResultPoint topLeft, ResultPoint topRight,
                                              ResultPoint outlierPoint, int countX, int countY) {
        // Candidate one module beyond the outlier point, continuing the edge coming from topRight
        float norm = (float) distance(bottomMid, topLeft) / countX;
        // edgeLength is a rounded int; a zero length gives infinite or NaN components, which
        // isInside rejects.
        int edgeLength = distance(topRight, outlierPoint);
        float cos = (outlierPoint.getX() - topRight.getX()) / edgeLength;
        float sin = (outlierPoint.getY() - topRight.getY()) / edgeLength;
        // Example: distance(bottomMid, topLeft)=120 and countX=12 give a 10-pixel step; from
        // topRight (100,0) to a corner at (100,100) the direction is (0,1), so A is (100,110).
        ResultPoint A = new ResultPoint(outlierPoint.getX() + cos * norm, outlierPoint.getY() + norm * sin);

        // Candidate one module beyond the outlier point, continuing the edge coming from topLeft
        norm = (float) distance(bottomMid, topRight) / countY;
        edgeLength = distance(topLeft, outlierPoint);
        cos = (outlierPoint.getX() - topLeft.getX()) / edgeLength;
        sin = (outlierPoint.getY() - topLeft.getY()) / edgeLength;
        ResultPoint B = new ResultPoint(outlierPoint.getX() + cos * norm, outlierPoint.getY() + norm * sin);

        if (!isInside(A)){
            if (!isInside(B)){
                return null;
            } else {
                return B;
            }
        }else if(!isInside(B)){
            return A;
        }
        // totalDifferenceBStar scores A and totalDifferenceAStar scores B, each by how far its
        // counts to topRight and topLeft miss countX and countY; the lower score wins, and a tie
        // keeps A.
        int totalDifferenceBStar = Math.abs(countX - transitionsBetween(topRight, A).getTransitions()) +
                Math.abs(countY - transitionsBetween(topLeft, A).getTransitions());

        int totalDifferenceAStar = Math.abs(countX - transitionsBetween(topRight, B).getTransitions()) +
                Math.abs(countY - transitionsBetween(topLeft, B).getTransitions());

        if (totalDifferenceBStar <= totalDifferenceAStar){
            return A;
        }else {
            return B;
        }

    }

    /**
     * Square variant: both guesses use one shared dimension, and the winner is the guess whose
     * counts to topRight and topLeft are closest to each other; a tie keeps A.
     */
    private ResultPoint findAlignmentNear(ResultPoint bottomMid, ResultPoint topLeft, ResultPoint topRight,
                                          ResultPoint outlierPoint, int dimension) {
        // Candidate one module beyond the outlier point, continuing the edge coming from topRight
        float norm = (float) distance(bottomMid, topLeft) / dimension;
        int edgeLength = distance(topRight, outlierPoint);
        float cos = (outlierPoint.getX() - topRight.getX()) / edgeLength;
        float sin = (outlierPoint.getY() - topRight.getY()) / edgeLength;
        ResultPoint A = new ResultPoint(outlierPoint.getX() + cos * norm, outlierPoint.getY() + norm * sin);

        // Candidate one module beyond the outlier point, continuing the edge coming from topLeft
        norm = (float) distance(bottomMid, topRight) / dimension;
        edgeLength = distance(topLeft, outlierPoint);
        cos = (outlierPoint.getX() - topLeft.getX()) / edgeLength;
        sin = (outlierPoint.getY() - topLeft.getY()) / edgeLength;
        ResultPoint B = new ResultPoint(outlierPoint.getX() + cos * norm, outlierPoint.getY() + norm * sin);

        if (!isInside(A)){
            if (!isInside(B)){
                return null;
            } else {
                return B;
            }
        }else if(!isInside(B)){
            return A;
        }

        int totalDifferenceBStar = Math.abs(transitionsBetween(topRight, A).getTransitions() - transitionsBetween(topLeft, A).getTransitions());
        int totalDifferenceAStar = Math.abs(transitionsBetween(topRight, B).getTransitions() - transitionsBetween(topLeft, B).getTransitions());

        if (totalDifferenceBStar <= totalDifferenceAStar){
            return A;
        }else {
            return B;
        }
    }

    /**
     * x may be 0 but y must be above 0; both must stay below the width or height.
     */
    private boolean isInside(ResultPoint point) {
        return point.getX() >= 0 && point.getX() < image.getWidth()
                && point.getY() > 0 && point.getY() < image.getHeight();
    }

    public static int distance(ResultPoint a, ResultPoint b) {
        return MathUtils.round(ResultPoint.distance(a, b));
    }


    public static void incrementCount(Map<ResultPoint,Integer> pointA, ResultPoint point) {
        Integer count = pointA.get(point);
        pointA.put(point, count == null ? 1 : 1 + count);
    }

    /**
     * Arguments map by position: the first point to module centre (0.5, 0.5), bottomLeft to
     * (dimensionX-0.5, 0.5), bottomRight to (dimensionX-0.5, dimensionY-0.5), and topRight to
     * (0.5, dimensionY-0.5). detect therefore lays X from topRight to the fourth corner and Y from
     * there to topLeft. GridSampler throws NotFoundException when points fall too far outside the
     * image.
     */
    public static BitMatrix sampleGrid(BitMatrix image,
                                       ResultPoint topLeft,
                                       ResultPoint topRight,
                                       ResultPoint bottomRight,
                                       ResultPoint bottomLeft,
                                       int dimensionX,
                                       int dimensionY) throws NotFoundException {

        GridSampler sampler = GridSampler.getInstance();

        return sampler.sampleGrid(image,
                dimensionX,
                dimensionY,
                0.5f,
                0.5f,
                dimensionX - 0.5f,
                0.5f,
                dimensionX - 0.5f,
                dimensionY - 0.5f,
                0.5f,
                dimensionY - 0.5f,
                topLeft.getX(),
                topLeft.getY(),
                bottomLeft.getX(),
                bottomLeft.getY(),
                bottomRight.getX(),
                bottomRight.getY(),
                topRight.getX(),
                topRight.getY());
    }

    /**
     * Immutable result of one transitionsBetween call.
     */
    private static final class Transitions {
        public final ResultPoint from;
        public final ResultPoint to;
        public final int transitions;

        public Transitions(ResultPoint from, ResultPoint to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        public ResultPoint getFrom() {
            return from;
        }

        public ResultPoint getTo() {
            return to;
        }

        public int getTransitions() {
            return transitions;
        }

        @Override
        public String toString() {
            return from + "/" + to + '/' + transitions;
        }
    }

    /**
     * Sorts ascending by count; counts are never negative and bounded by the image size, so the
     * subtraction cannot overflow.
     */
    private static final class TransitionComparator implements Comparator<Transitions>, Serializable {
        @Override
        public int compare(Transitions o1, Transitions o2) {
            return o1.getTransitions() - o2.getTransitions();
        }
    }

}
