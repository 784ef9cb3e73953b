package unnamed;

import java.util.Map;

public class QrDetector {

    public final BitMatrix image;
    public EventListener resultPointCallback;

    public QrDetector(BitMatrix image) {
        this.image = image;
    }

    public DetectorResult detect() throws NotFoundException, FormatException {
        return detect(null);
    }

    /**
     * <p>Detects a QR Code in an image.</p>
     *
     * @return {@link DetectorResult} encapsulating results of detecting a QR Code
     * @throws NotFoundException if no QR Code can be found
     */
    public final DetectorResult detect(Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {

        // The callback comes only from the hints and is null when hints are null. It is stored so
        // findAlignmentPattern passes the same callback on.
        resultPointCallback = hints == null ? null : (EventListener) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

        FinderPatternFinder finder = new FinderPatternFinder(image, resultPointCallback);
        FinderPatternInfo info = finder.find(hints);

        return processDetection(info);
    }

    public final BitMatrix getImage() {
        return image;
    }

    public final EventListener getResultPointCallback() {
        return resultPointCallback;
    }

    /**
     * <p>Computes an average estimated module size based on estimated derived from the positions
     * of the three finder patterns.</p>
     *
     * @param topLeft  detected top-left finder pattern center
     * @param topRight detected top-right finder pattern center
     * @param bottomLeft detected bottom-left finder pattern center
     * @return estimated module size
     */
    public final float calculateAverageModuleSize(Event topLeft,
                                                  Event topRight,
                                                  Event bottomLeft) {
        // Take the average
        return (calculateModuleSize(topLeft, topRight) + calculateModuleSize(topLeft, bottomLeft)) / 2.0f;
    }

    /**
     * <p>Computes an estimated module size based on estimated derived from the positions
     * of two finder patterns; estimates module size by looking for the black-white-black run from first
     * pattern to second and back.</p>
     *
     * @param pattern      first pattern
     * @param otherPattern second pattern
     * @return estimated module size
     */
    private float calculateModuleSize(Event pattern, Event otherPattern) {
        // The run is measured from each pattern toward the other, so one side can still be used if
        // the other finds no complete run.
        float runForward = measureBlackWhiteBlackRunBothWays((int) pattern.getX(),
                (int) pattern.getY(),
                (int) otherPattern.getX(),
                (int) otherPattern.getY());
        float runBackward = measureBlackWhiteBlackRunBothWays((int) otherPattern.getX(),
                (int) otherPattern.getY(),
                (int) pattern.getX(),
                (int) pattern.getY());
        // A run that never completes its transitions is NaN. In that case the other run alone is
        // divided by its seven modules.
        if (Float.isNaN(runForward)) {
            return runBackward / 7.0f;
        }
        if (Float.isNaN(runBackward)) {
            return runForward / 7.0f;
        }
        // Take the average; each run spans seven modules
        return (runForward + runBackward) / 14.0f;
    }

    /**
     * Measures the black-white-black run from a point towards another point and on in the
     * opposite direction, without running off the image.
     *
     * @return the length of both runs together
     */
    private float measureBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
        // This is the run toward the target. The second run goes the same distance in the mirrored
        // direction.
        float result = measureBlackWhiteBlackRun(fromX, fromY, toX, toY);

        // The target is mirrored through the start point. For example, from x 20 toward x 80 gives
        // -40, which is clipped to 0 with scaleX = 20 / 60.
        int otherToX = fromX - (toX - fromX);
        // This stays 0 when the mirrored y falls above the image.
        int otherToY = 0;
        float scaleX;
        if (otherToX < 0) {
            scaleX = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= image.getWidth()) {
            scaleX = (float) (image.getWidth() - 1 - fromX) / (otherToX - fromX);
            otherToX = image.getWidth() - 1;
        } else {
            scaleX = 1.0f;
        }

        float fromYValue = fromY;
        // The y offset is shortened by scaleX so the clipped line keeps its direction.
        int scaledToY = (int) (fromYValue - (toY - fromY) * scaleX);
        float scaleY;
        if (scaledToY < 0) {
            // scaleY is applied to the x offset below. This shortens the line so its y end lands
            // on the image edge.
            scaleY = fromYValue / (fromY - scaledToY);
        } else if (scaledToY >= image.getHeight()) {
            scaleY = (float) (image.getHeight() - 1 - fromY) / (scaledToY - fromY);
            otherToY = image.getHeight() - 1;
        } else {
            otherToY = scaledToY;
            scaleY = 1.0f;
        }

        // The starting pixel is counted by both runs, so subtract it once
        return result + measureBlackWhiteBlackRun(fromX, fromY, (int) (fromX + (otherToX - fromX) * scaleY), otherToY) - 1.0f;
    }

    /**
     * This method traces a line from a point in the image, in the direction towards another point.
     * It begins in a black region, and keeps going until it finds white, then black, then white again.
     * It reports the distance from the start to this point.
     *
     * <p>This is used when figuring out how wide a finder pattern is, when the finder pattern
     * may be skewed or rotated.</p>
     */
    private float measureBlackWhiteBlackRun(int startX, int startY, int endX, int endY) {
        // Mild variant of Bresenham's algorithm
        boolean steep = Math.abs(endY - startY) > Math.abs(endX - startX);

        int dx;
        int dy;
        int xStep;
        int yStep;

        // For steep lines, x and y are swapped so the loop always steps along the longer axis, one
        // pixel per iteration.
        if (steep) {
            dx = startY;
            dy = startX;
            xStep = endY;
            yStep = endX;
        } else {
            dx = startX;
            dy = startY;
            xStep = endX;
            yStep = endY;
        }

        int absXdiff = Math.abs(xStep - dx);
        int absYdiff = Math.abs(yStep - dy);

        // This is the Bresenham error term. It starts at minus half the major-axis length so y
        // steps happen at midpoints.
        int offset = -absXdiff / 2;

        // intOrigin is the step direction along the major axis, and yStepEx is the step direction
        // along the minor axis.
        int intOrigin = dx < xStep ? 1 : -1;

        int yStepEx = dy < yStep ? 1 : -1;

        // nextX is one step past the end, so the end pixel is still visited.
        int nextX = xStep + intOrigin;
        int newY = dy;

        int sizeExcludingOrigin = 0;

        for(int x = dx; x != nextX; x += intOrigin) {

            int xx = steep ? newY : x;
            int yy = steep ? x : newY;

            // sizeExcludingOrigin counts transitions. State 0 waits for a pixel where get is
            // false, state 1 for true, and state 2 for false again.
            boolean stateXor = sizeExcludingOrigin == 1;

            if(stateXor == image.get(xx, yy)) {

                if(sizeExcludingOrigin == 2) {
                    // x, newY, dx and dy are all in the swapped frame when steep, so the distance
                    // is unaffected.
                    return MathUtils.distance(x, newY, dx, dy);
                }

                sizeExcludingOrigin += 1;
            }

            offset += absYdiff;

            if(offset > 0) {

                // The loop stops rather than step the minor axis past the end point.
                if(newY == yStep) {
                    break;
                }

                newY += yStepEx;
                offset -= absXdiff;
            }
        }

        // Reaching the end while waiting for the final transition still counts, and the run is
        // measured to one step past the end.
        if(sizeExcludingOrigin == 2) {
            return MathUtils.distance(nextX, yStep, dx, dy);
        }

        // NaN means fewer than two transitions were seen. calculateModuleSize checks for this.
        return Float.NaN;
    }

    /**
     * <p>Attempts to locate an alignment pattern in a limited region of the image, which is
     * guessed to contain it. This method uses {@link AlignmentPatternFinder}.</p>
     *
     * @param overallEstimatedModuleSize estimated module size so far
     * @param estimatedAlignmentX x coordinate of center of area probably containing alignment pattern
     * @param estimatedAlignmentY y coordinate of above
     * @param allowanceFactor number of pixels in all directions to search from the center
     * @return the {@link AlignmentPattern} found
     * @throws NotFoundException if no alignment pattern can be found
     */
    public final AlignmentPattern findAlignmentPattern(float overallEstimatedModuleSize,
                                                       int estimatedAlignmentX,
                                                       int estimatedAlignmentY,
                                                       float allowanceFactor)
    throws NotFoundException {

        // The allowance is in pixels. For example, factor 4 with module size 2.5 gives 10 pixels
        // each side of the estimate.
        int allowance = (int) (allowanceFactor * overallEstimatedModuleSize);
        int alignmentAreaLeftX = Math.max(0, estimatedAlignmentX - allowance);
        int alignmentAreaRightX = Math.min(image.getWidth() - 1, estimatedAlignmentX + allowance);
        // After clipping to the image, the area must still be at least three modules wide.
        // Otherwise the search is not attempted.
        if (alignmentAreaRightX - alignmentAreaLeftX < overallEstimatedModuleSize * 3) {
            throw NotFoundException.getNotFoundInstance();
        }

        int alignmentAreaTopY = Math.max(0, estimatedAlignmentY - allowance);
        int alignmentAreaBottomY = Math.min(image.getHeight() - 1, estimatedAlignmentY + allowance);
        // The same three-module minimum applies to the clipped height.
        if (alignmentAreaBottomY - alignmentAreaTopY < overallEstimatedModuleSize * 3) {
            throw NotFoundException.getNotFoundInstance();
        }

        AlignmentPattern result = new AlignmentPatternFinder(
                image,
                alignmentAreaLeftX,
                alignmentAreaTopY,
                alignmentAreaRightX - alignmentAreaLeftX,
                alignmentAreaBottomY - alignmentAreaTopY,
                overallEstimatedModuleSize,
                resultPointCallback)
                .find();

        return result;
    }

    /**
     * <p>Extracts the image bits from detected bits.</p>
     *
     * @param info object containing information about location of finder patterns
     * @return {@link DetectorResult} representing a QR Code
     */
    public final DetectorResult processDetection(FinderPatternInfo info) throws NotFoundException, FormatException {

        // Grab points based on finder pattern and estimated size
        Event topLeft = info.getTopLeft();
        Event topRight = info.getTopRight();
        Event bottomLeft = info.getBottomLeft();
        // This average is taken over the top edge and left edge of the symbol.
        float overallEstimatedModuleSize = calculateAverageModuleSize(topLeft, topRight, bottomLeft);

        // A module smaller than one pixel is rejected.
        if (overallEstimatedModuleSize < 1.0f) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Estimate dimension - always >= 7
        int dimension = computeDimension(topLeft, topRight, bottomLeft, overallEstimatedModuleSize);

        // Get the version for the estimated dimension
        Version version = Version.getVersionForDimension(dimension);
        // alignmentPatternCount is dimension - 7, the module distance between finder centres. For
        // example, dimension 25 gives 18.
        int theoreticalDimension = version.getDimensionForVersion();
        int alignmentPatternCount = theoreticalDimension - 7;
        AlignmentPattern alignmentPattern = null;

        // When the version lists no alignment centres, no search is made and alignmentPattern
        // stays null.
        if (version.getAlignmentPatternCenters().length > 0) {
            
            // Guess where a "bottom right" finder pattern would have been
            float bottomRightX = topRight.getX() - topLeft.getX() + bottomLeft.getX();
            // The bottom right is inferred by completing the parallelogram from the three finder
            // centres.
            float bottomRightY = topRight.getY() - topLeft.getY() + bottomLeft.getY();

            // Estimate that alignment pattern is closer by 3 modules
            // from "bottom right" to known top left location
            float correctionToTopLeft = 1.0f - 3.0f / alignmentPatternCount;

            int estAlignmentX = (int) (topLeft.getX() + correctionToTopLeft * (bottomRightX - topLeft.getX()));
            // The correction factor is 1 - 3 / alignmentPatternCount. For example, 1 - 3 / 18 =
            // 0.833 of the way from top left to the inferred corner.
            int estAlignmentY = (int) (topLeft.getY() + correctionToTopLeft * (bottomRightY - topLeft.getY()));

            // Kind of arbitrary -- expand search radius before giving up

            for (int multiple = 4; multiple <= 16; multiple <<= 1) {
                // The radius tries 4, 8 and then 16 module sizes, and the first pattern found ends
                // the loop. If all three fail, alignmentPattern stays null.
                try {
                    float size = (float) multiple;
                    alignmentPattern = findAlignmentPattern(
                            overallEstimatedModuleSize, estAlignmentX, estAlignmentY, size);
                    break;
                } catch (NotFoundException re) {
                    // try next round
                }
            }
            // If we didn't find alignment pattern... well try anyway without it
        }

        // The transform uses dimension, the estimated size, not theoreticalDimension.
        PerspectiveTransform transform =
                createTransform(topLeft, topRight, bottomLeft, alignmentPattern, dimension);

        BitMatrix bits = sampleGrid(image, transform, dimension);

        Event[] points;
        if (alignmentPattern == null) {
            // Points are ordered bottom left, top left, top right, with the alignment pattern
            // appended only when found.
            points = new Event[]{bottomLeft, topLeft, topRight};
        } else {
            points = new Event[]{bottomLeft, topLeft, topRight, alignmentPattern};
        }

        return new DetectorResult(bits, points);
    }

    public static PerspectiveTransform createTransform(Event topLeft,
                                                       Event topRight,
                                                       Event bottomLeft,
                                                       Event alignmentPattern,
                                                       int dimension) {

        // Finder centres sit 3.5 modules in from each edge. For example, dimension 25 gives 21.5.
        float dimMinusThree = (float) dimension - 3.5f;
        float bottomRightX;
        float bottomRightY;
        float sourceBottomRightX;
        float sourceBottomRightY;
        if (alignmentPattern != null) {
            bottomRightX = alignmentPattern.getX();
            bottomRightY = alignmentPattern.getY();
            // The alignment centre is taken as three modules nearer the top left than the
            // bottom-right corner. For example, 21.5 gives 18.5.
            sourceBottomRightX = dimMinusThree - 3.0f;
            sourceBottomRightY = sourceBottomRightX;
        } else {
            // Don't have an alignment pattern, just make up the bottom-right point
            bottomRightX = (topRight.getX() - topLeft.getX()) + bottomLeft.getX();
            bottomRightY = (topRight.getY() - topLeft.getY()) + bottomLeft.getY();
            sourceBottomRightX = dimMinusThree;
            sourceBottomRightY = dimMinusThree;
        }

        // Module coordinates map to image points in the order top left, top right, bottom right,
        // bottom left, on both sides.
        return PerspectiveTransform.quadrilateralToQuadrilateral(
                3.5f,
                3.5f,
                dimMinusThree,
                3.5f,
                sourceBottomRightX,
                sourceBottomRightY,
                3.5f,
                dimMinusThree,
                topLeft.getX(),
                topLeft.getY(),
                topRight.getX(),
                topRight.getY(),
                bottomRightX,
                bottomRightY,
                bottomLeft.getX(),
                bottomLeft.getY());
    }

    public static BitMatrix sampleGrid(BitMatrix image,
                                       PerspectiveTransform transform,
                                       int dimension) throws NotFoundException {

        GridSampler sampler = GridSampler.getInstance();
        return sampler.sampleGrid(image, dimension, dimension, transform);
    }

    /**
     * <p>Computes the dimension (number of modules on a size) of the QR Code based on the position
     * of the finder patterns and estimated module size.</p>
     */
    public static int computeDimension(Event topLeft,
                                       Event topRight,
                                       Event bottomLeft,
                                       float moduleSize) throws NotFoundException {

        int dimension;

        int tltrCentersDimension = MathUtils.round(Event.distance(topLeft, topRight) / moduleSize);
        int tlblCentersDimension = MathUtils.round(Event.distance(topLeft, bottomLeft) / moduleSize);

        // Adding 7 accounts for 3.5 modules from each edge to a finder centre. For example,
        // distances of 18 and 18 modules give 25.
        dimension = ((tltrCentersDimension + tlblCentersDimension) / 2) + 7;

        // The result is forced to 1 mod 4. A remainder of 0 rounds up and 2 rounds down. Remainder
        // 3 is equally far from two sizes and is rejected.
        switch (dimension & 0x03) { // mod 4
            case 0:
                dimension++;
                break;
            // 1? do nothing
            case 2:
                dimension--;
                break;
            case 3:
                throw NotFoundException.getNotFoundInstance();
        }

        return dimension;
    }
}
