/*
 * Decodes a barcode laid out as rows and columns of codewords, from a BitMatrix and its four
 * corner points. decodeScan reads the outer left and right columns row by row (scanRow,
 * makeEdgeInfo). It merges their row metadata and bounds into a PathGrid (createTrellis,
 * computeBounds), then fills each missing column by estimating where every row's codeword starts
 * (estimateEdge). buildResult flattens the per-cell candidates into one codeword array with
 * erasures, and searchCombinations retries the ambiguous candidates through correctErrors and
 * validateHeader until one set decodes. All methods are static, and the only shared state is the
 * one ReedSolomonDecoder.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Formatter;
import java.util.List;

public final class BarcodeDecoder {

    /**
     * correctErrors rejects any numRecoveryCodewords above this value.
     */
    public static final int MAX_MODULES = 512;

    public static final int NARROW_WIDTH = 2;
    public static final int WIDE_WIDTH = 3;

    /**
     * Returns the largest element, or -1 for an empty array: {3, 0, 5} gives 5.
     */
    public static int maxValue(int[] values) {
        int maxValue = -1;
        for (int value : values) {
            maxValue = Math.max(maxValue, value);
        }
        return maxValue;
    }

    /**
     * Yields 2 to the power bits + 1, not bits: bits 2 gives 8. fixColumnCount subtracts this from
     * the grid's cell count.
     */
    public static int twoPow(int bits) {
        return 2 << bits;
    }


    /**
     * Guesses where row r's codeword edge lies in column c, looking first at the column already
     * handled (c - iN, the left neighbour when left is true). It tries that neighbour's same row,
     * then a nearby row in column c, then a nearby row in the neighbour. After that it walks
     * further columns in the same direction, shifting the first codeword it finds by d codeword
     * widths. The last resort is the grid's left or right bound.
     */
    public static int estimateEdge(PathGrid grid, int c, int r, boolean left) {
        int iN = left ? +1 : -1;

        FinderPair edgeInfo = null;

        // The neighbour index can be -1 or past the last column, so it is range-checked before
        // getColumn.
        if (isValidIndex(grid, c - iN)) {
            edgeInfo = grid.getColumn(c - iN).getCodeword(r);
        }

        if (edgeInfo != null) {
            return left ? edgeInfo.getEndOffset() : edgeInfo.getStartOffset();
        }

        // A codeword from this column already marks this column's own start (left) or end (right),
        // so no offset swap is needed here.
        if ((edgeInfo = grid.getColumn(c).getCodewordNearby(r)) != null) {
            return left ? edgeInfo.getStartOffset() : edgeInfo.getEndOffset();
        }

        if (isValidIndex(grid, c - iN) && ((edgeInfo = grid.getColumn(c - iN).getCodewordNearby(r)) != null)) {
            return left ? edgeInfo.getEndOffset() : edgeInfo.getStartOffset();
        }

        // d counts the columns walked past before a codeword turns up. For a left scan from column
        // 5 with column 4 empty, a codeword at column 3 spanning 100 to 117 (d = 1) gives 117 + 1
        // × 17 = 134.
        int d = 0;
        while (isValidIndex(grid, (c -= iN))) {
            GridColumn ciX = grid.getColumn(c);

            for (FinderPair info : ciX.getCodewords()) {
                if (info != null) {
                    return ((left ? info.getEndOffset() : info.getStartOffset())
                            + (iN * d * (info.getEndOffset() - info.getStartOffset())));
                }
            }

            d++;
        }

        return left ? grid.getBounds().getLeft() : grid.getBounds().getRight();
    }


    /**
     * Accepts 0 through columnCount + 1 inclusive, which covers the outer columns that decodeScan
     * places at both ends: with 3 data columns, indexes 0 to 4 pass.
     */
    public static boolean isValidIndex(PathGrid grid, int ci) {
        return (ci >= 0) && (ci <= (grid.getColumnCount() + 1));
    }

    /**
     * Reads one codeword on row r near point. findEdge first snaps point to a run boundary, and
     * scanRunLengths then collects eight run widths moving right when left is true and moving left
     * otherwise. It returns null when the runs are incomplete, the total width fails inRange, or
     * ArrayUtil.getCodeword gives -1.
     */
    public static FinderPair makeEdgeInfo(BitMatrix image, int minC, int maxC,
                                          boolean left, int point, int r, int avgWidth, int range) {
        int leftPoint = BarcodeDecoder.findEdge(image, minC, maxC, left, point, r);

        int[] widths = BarcodeDecoder.scanRunLengths(image, minC, maxC, left, leftPoint, r);
        if (widths == null) {
            return null;
        }

        int nWidth = ArrayUtil.sum(widths);

        int startPoint;
        int lastPoint;

        if (left) {
            startPoint = leftPoint;
            lastPoint = leftPoint + nWidth;
        } else {
            // Widths read leftwards are reversed in place so classification always sees them in
            // left-to-right order. leftPoint then marks the right end, so the start is leftPoint -
            // nWidth.
            for (int i = 0; i < (widths.length / 2); i++) {
                int temp = widths[i];
                widths[i] = widths[widths.length - 1 - i];
                widths[widths.length - 1 - i] = temp;
            }

            startPoint = leftPoint - nWidth;
            lastPoint = leftPoint;
        }

        if (!BarcodeDecoder.inRange(nWidth, avgWidth, range)) {
            return null;
        }

        // The one classified value feeds both the value encodeCodeword derives and the index from
        // ArrayUtil.getCodeword. The FinderPair stores start, end and those two results.
        int cw = PatternMatcher.classify(widths);
        int cd = BarcodeDecoder.encodeCodeword(cw);
        int di = ArrayUtil.getCodeword(cw);

        if (di == -1) {
            return null;
        }

        return new FinderPair(startPoint, lastPoint, cd, di);
    }


    /**
     * Nudges point to the nearest boundary. The first pass steps away from point while image.b(d,
     * r) equals seen. The second pass reverses direction and flips seen. If a step is still under
     * way once d is more than 2 from point, it gives up and returns point unchanged.
     */
    public static int findEdge(BitMatrix image, int minC, int maxC,
                               boolean left, int point, int r) {
        boolean seen = left;
        int dIncr = seen ? -1 : 1;
        int d = point;

        for (int i = 0; i < 2; i++) {
            while (((seen && (d >= minC)) || (!seen && (d < maxC)))
                    && (seen == image.b(d, r))) {
                if (Math.abs(point - d) > 2) {
                    return point;
                }

                d += dIncr;
            }

            dIncr = -dIncr;
            seen = !seen;
        }

        return d;
    }

    /**
     * Counts up to eight runs of equal image.b values from c, expecting a run equal to inc first
     * and flipping the expected value at each change. The first run can be 0 wide when the value
     * at c already differs. It succeeds when all eight runs closed, or when seven closed and the
     * scan stopped exactly at the image limit. Otherwise it returns null.
     */
    public static int[] scanRunLengths(BitMatrix image, int minC, int maxC,
                                       boolean inc, int c, int r) {
        int d = c;
        int cIncr = inc ? +1 : -1;

        int[] widths = new int[8];

        boolean intro = inc;
        int nWidths = 0;

        while ((inc && (d < maxC)) || (!inc && (d >= minC))) {
            // After the eighth run closes, nWidths is 8 and the next write would go past the
            // array, so the scan stops here.
            if (nWidths >= widths.length) {
                break;
            }

            if (image.b(d, r) == intro) {
                widths[nWidths] += 1;
                d += cIncr;
            } else {
                nWidths++;
                intro = !intro;
            }
        }

        if ((nWidths == widths.length)
                || (((inc && (d == maxC)) || (!inc && (d == minC))) && (nWidths == (widths.length - 1)))) {
            return widths;
        }

        return null;
    }


    /**
     * Accepts value from avgWidth - 2 through range + 2 inclusive: avgWidth 17 and range 20 accept
     * 15 to 22.
     */
    public static boolean inRange(int value, int avgWidth, int range) {
        return ((avgWidth - 2) <= value) && (value <= (range + 2));
    }

    public static int encodeCodeword(int cw) {
        return BarcodeDecoder.checkDigit(BarcodeDecoder.toBitCounts(cw));
    }


    /**
     * Reads one outer column. Pass 0 steps r up from scanPoint's y to the bottom bound, and pass 1
     * steps down to the top, so the starting row is read twice. Each hit moves cp to the
     * codeword's start (left) or end (right), so the next row searches from the edge just found.
     * cp resets to scanPoint's x at each pass.
     */
    public static ScheduleLayout scanRow(BitMatrix image, GridRegion bounds, Event scanPoint,
                                         boolean left, int avgWidth, int range) {
        ScheduleLayout column = new ScheduleLayout(bounds, left);

        for (int pass = 0; pass < 2; pass++) {
            int dn = (pass == 0 ? +1 : -1);
            int cp = (int) scanPoint.getX();

            for (int r = (int) scanPoint.getY(); (r <= bounds.getBottom()) && (r >= bounds.getTop()); r += dn) {
                FinderPair info = BarcodeDecoder.makeEdgeInfo(image, 0, image.g(),
                        left, cp, r, avgWidth, range);

                if (info != null) {
                    column.setCodeword(r, info);

                    cp = left ? info.getStartOffset() : info.getEndOffset();
                }
            }
        }

        return column;
    }

    /**
     * For counts {3, 1, 1, 2, 1, 1, 5, 3}: 3 - 1 + 1 - 5 + 9 = 7, and 7 % 9 = 7.
     */
    public static int checkDigit(int[] counts) {
        int c = counts[0] - counts[2] + counts[4] - counts[6] + 9;

        return c % 9;
    }

    public static int correctErrors(int[] codewords, int[] erasures, int numRecoveryCodewords)
            throws ChecksumException {
        // The erasures allowed are numRecoveryCodewords / 2 + 3, so 16 recovery codewords allow at
        // most 11. A negative count or one above MAX_MODULES is also rejected before the shared
        // decoder runs.
        if (((erasures != null) && (erasures.length > ((numRecoveryCodewords / 2) + 3)))
                || (numRecoveryCodewords < 0)
                || (numRecoveryCodewords > BarcodeDecoder.MAX_MODULES)) {
            throw ChecksumException.a();
        }

        return BarcodeDecoder.decoder.a(codewords, numRecoveryCodewords, erasures);
    }


    /**
     * Returns null when both columns are missing or their metadata cannot be merged. The bounds
     * merge what computeBounds gives for each side.
     */
    public static PathGrid createTrellis(ScheduleLayout leftColumn, ScheduleLayout rightColumn)
            throws NotFoundException, FormatException {
        if ((leftColumn == null) && (rightColumn == null)) {
            return null;
        }

        RowMeta rowMeta = BarcodeDecoder.mergeRowMeta(leftColumn, rightColumn);
        if (rowMeta == null) {
            return null;
        }

        GridRegion bounds = GridRegion.merge(BarcodeDecoder.computeBounds(leftColumn),
                BarcodeDecoder.computeBounds(rightColumn));

        return new PathGrid(rowMeta, bounds);
    }

    // Extends the column's bounds by the rows that are missing at its top and bottom
    public static GridRegion computeBounds(ScheduleLayout column) throws NotFoundException, FormatException {
        if (column == null) {
            return null;
        }

        int[] heights = column.getRowHeights();
        if (heights == null) {
            return null;
        }

        int tallest = BarcodeDecoder.maxValue(heights);
        int skippedBottom = 0;
        int skippedTop = 0;

        // Adds, from the top, each row's shortfall from the tallest until the first row with a
        // positive height. Heights {0, 0, 4, 6} give 6 + 6 + 2 = 14.
        for (int height : heights) {
            skippedTop += tallest - height;
            if (height > 0) {
                break;
            }
        }

        FinderPair[] infos = column.getCodewords();
        // Takes one off for each leading empty codeword slot, never below zero. With the first
        // three slots empty, 14 becomes 11.
        for (int r = 0; skippedTop > 0 && infos[r] == null; r++) {
            skippedTop--;
        }

        for (int r = heights.length - 1; r >= 0; r--) {
            skippedBottom += tallest - heights[r];
            if (heights[r] > 0) {
                break;
            }
        }

        for (int r = infos.length - 1; skippedBottom > 0 && infos[r] == null; r--) {
            skippedBottom--;
        }

        // The same rule runs from the bottom, and both counts go to extend together with the
        // column's side.
        return column.getBounds().extend(skippedTop, skippedBottom, column.isLeft());
    }


    /**
     * Treats ambiguousIndexCount as a counter in mixed radix. Each try writes the current
     * candidate into every ambiguous slot and calls decodeCodewords. On ChecksumException it bumps
     * the lowest digit, carrying into the next when a digit wraps. Two slots with 2 and 3
     * candidates try {0,0}, {1,0}, {0,1}, {1,1}, {0,2}, {1,2}, then throw. A FormatException is
     * not caught and ends the search at once.
     */
    public static ResultWrapper searchCombinations(int nl, int[] codewords, int[] eCount,
                                                   int[] ambiguousIndexes, int[][] ambiguousIndexValues)
            throws FormatException, ChecksumException {
        int[] ambiguousIndexCount = new int[ambiguousIndexes.length];

        int tries = 100;
        while (tries-- > 0) {
            for (int i = 0; i < ambiguousIndexCount.length; i++) {
                codewords[ambiguousIndexes[i]] = ambiguousIndexValues[i][ambiguousIndexCount[i]];
            }

            try {
                return BarcodeDecoder.decodeCodewords(codewords, nl, eCount);
            } catch (ChecksumException ignored) {
            }

            // With no ambiguous slots a single failed decode is final, since there is nothing left
            // to vary.
            if (ambiguousIndexCount.length == 0) {
                throw ChecksumException.a();
            }

            for (int i = 0; i < ambiguousIndexCount.length; i++) {
                if (ambiguousIndexCount[i] < (ambiguousIndexValues[i].length - 1)) {
                    ambiguousIndexCount[i]++;
                    break;
                } else {
                    ambiguousIndexCount[i] = 0;
                    if (i == (ambiguousIndexCount.length - 1)) {
                        throw ChecksumException.a();
                    }
                }
            }
        }

        throw ChecksumException.a();
    }

    /**
     * Reads cw from its lowest bit upward, filling counts from index 7 down. A new run starts
     * whenever the bit differs from the previous one, and the method returns when a ninth run
     * would begin. previousBit starts at 0, so an odd cw leaves counts[7] at 0. cw 170 (binary
     * 10101010) gives eight 1s.
     */
    public static int[] toBitCounts(int cw) {
        int[] counts = new int[8];

        int i = counts.length - 1;
        int previousBit = 0;
        while (true) {
            int bit = cw & 1;
            if (bit != previousBit) {
                i--;

                if (i < 0) {
                    return counts;
                }

                previousBit = bit;
            }

            counts[i]++;
            cw >>= 1;
        }
    }

    /**
     * The error-correction count is 1 << (nl + 1), so nl 2 gives 8. Correction runs first, then
     * validateHeader with that count, then ResultFactory.decode. The result records the
     * corrections reported and erasures.length.
     */
    public static ResultWrapper decodeCodewords(int[] codewords, int nl, int[] erasures)
            throws FormatException, ChecksumException {
        if (codewords.length == 0) {
            throw FormatException.a();
        }

        int numECCodewords = 1 << (nl + 1);

        int numErrorsCorrected = BarcodeDecoder.correctErrors(codewords, erasures, numECCodewords);

        BarcodeDecoder.validateHeader(codewords, numECCodewords);

        ResultWrapper result = ResultFactory.decode(codewords, String.valueOf(nl));

        result.setErrorsCorrected(numErrorsCorrected);
        result.setErasures(erasures.length);

        return result;
    }

    /**
     * Requires at least 4 codewords and a first value no larger than the array length. A first
     * value of 0 is rewritten as length minus the count passed in: 40 codewords with 8 gives 32. A
     * count not below the length throws instead.
     */
    public static void validateHeader(int[] codewords, int nl) throws FormatException {
        if (codewords.length < 4) {
            throw FormatException.a();
        }

        int symbolsNumber = codewords[0];
        if (symbolsNumber > codewords.length) {
            throw FormatException.a();
        }

        if (symbolsNumber == 0) {
            if (nl >= codewords.length) {
                throw FormatException.a();
            } else {
                codewords[0] = codewords.length - nl;
            }
        }
    }


    /**
     * Flattens the cell table row by row over the data columns only. Table column c + 1 skips
     * outer column 0, so row 2, data column 1 in a 3-column grid lands at index 7. An empty cell
     * becomes an erasure and a single candidate is fixed. Several candidates go to two parallel
     * lists, so the i-th index matches the i-th candidate array.
     */
    public static ResultWrapper buildResult(PathGrid grid)
            throws FormatException, ChecksumException, NotFoundException {
        GridCell[][] mt = BarcodeDecoder.buildCells(grid);

        // fixColumnCount must run before flattening because it can change mt[0][1], the first
        // value read.
        BarcodeDecoder.fixColumnCount(grid, mt);

        Collection<Integer> erasureArray = new ArrayList<>();

        int[] codewords = new int[grid.getRowCount() * grid.getColumnCount()];

        List<int[]> credibleValues = new ArrayList<>();
        List<Integer> ambiguousIndexes = new ArrayList<>();

        for (int r = 0; r < grid.getRowCount(); r++) {
            for (int c = 0; c < grid.getColumnCount(); c++) {
                int[] credibleCWs = mt[r][c + 1].getValues();
                int indx = (r * grid.getColumnCount()) + c;

                if (credibleCWs.length == 0) {
                    erasureArray.add(indx);
                } else if (credibleCWs.length == 1) {
                    codewords[indx] = credibleCWs[0];
                } else {
                    ambiguousIndexes.add(indx);

                    credibleValues.add(credibleCWs);
                }
            }
        }

        int[][] credibleValuesArray = new int[credibleValues.size()][];
        for (int i = 0; i < credibleValuesArray.length; i++) {
            credibleValuesArray[i] = credibleValues.get(i);
        }

        int[] erasures = ArrayUtil.toIntArray(erasureArray);
        int[] ambiguousIndexesArray = ArrayUtil.toIntArray(ambiguousIndexes);

        ResultWrapper overallResult = searchCombinations(grid.getErrorLevel(),
                codewords, erasures, ambiguousIndexesArray, credibleValuesArray);

        return overallResult;
    }

    /**
     * The table is rowCount by columnCount + 2, and every cell is created up front so later
     * getValues calls never meet null. getFinderIndex picks the table row and the column's
     * position in getColumns picks the table column. ci also advances for null columns, which
     * keeps positions aligned. Negative indexes are skipped, while an index of rowCount or more
     * throws.
     */
    public static GridCell[][] buildCells(PathGrid grid) throws FormatException {
        int[] size = {grid.getRowCount(), grid.getColumnCount() + 2};

        GridCell[][] cell = (GridCell[][]) Array.newInstance(GridCell.class, size);

        for (int r = 0; r < cell.length; r++) {
            for (int c = 0; c < cell[r].length; c++) {
                cell[r][c] = new GridCell();
            }
        }

        int ci = 0;
        for (GridColumn column : grid.getColumns()) {
            if (column != null) {
                for (FinderPair info : column.getCodewords()) {
                    if (info != null) {
                        int di = info.getFinderIndex();

                        if (di >= 0) {
                            if (di >= cell.length) {
                                throw FormatException.a();
                            }
                            cell[di][ci].setValue(info.getRow());
                        }
                    }
                }
            }
            ci++;
        }

        return cell;
    }


    /**
     * Writes one line per row: "Row %2d: ", then, for each cell, eight spaces or its first value
     * with that value's confidence in parentheses. The Formatter is closed after its text is
     * taken.
     */
    public static String dumpTable(GridCell[][] mt) {
        Formatter form = new Formatter();

        for (int r = 0; r < mt.length; r++) {
            form.format("Row %2d: ", r);

            for (int ci = 0; ci < mt[r].length; ci++) {
                GridCell cw = mt[r][ci];

                if (cw.getValues().length == 0) {
                    form.format("        ", (Object[]) null);
                } else {
                    form.format("%4d(%2d)", cw.getValues()[0], cw.getConfidence(cw.getValues()[0]));
                }
            }

            form.format("%n");
        }

        String result = form.toString();
        form.close();

        return result;
    }


    /**
     * One instance is shared by every correctErrors call.
     */
    public static final ReedSolomonDecoder decoder = new ReedSolomonDecoder();


    /**
     * The left column's detected metadata wins. The right column's is read only to reject when
     * column count, error level and row count all three differ. With no left metadata, the right's
     * is returned, or null.
     */
    public static RowMeta mergeRowMeta(ScheduleLayout lc, ScheduleLayout rc) {
        RowMeta lm = ((lc == null) ? null : lc.detectFormat());

        if (lm != null) {
            RowMeta rm = ((rc == null) ? null : rc.detectFormat());

            if (rm != null) {
                if ((lm.getColumnCount() != rm.getColumnCount()) && (lm.getErrorLevel() != rm.getErrorLevel())
                        && (lm.getRowCount() != rm.getRowCount())) {
                    return null;
                }
            }

            return lm;
        }

        return ((rc == null) ? null : rc.detectFormat());
    }

    public static void fixColumnCount(PathGrid grid, GridCell[][] mt) throws NotFoundException {
        int[] codewordsInRows = mt[0][1].getValues();

        // Expected count = columns × rows − twoPow(errorLevel): 5 × 10 − 8 = 42 at level 2. It is
        // written into mt[0][1] when that cell is empty, where a value outside 1 to 928 throws
        // NotFoundException. It also replaces a differing first value, but only when in that
        // range.
        int expectedNumCodewords = (grid.getColumnCount() * grid.getRowCount()) - BarcodeDecoder.twoPow(grid.getErrorLevel());
        if (codewordsInRows.length == 0) {
            if (expectedNumCodewords < 1 || expectedNumCodewords > 928) {
                throw NotFoundException.a();
            }
            mt[0][1].setValue(expectedNumCodewords);
        } else if (codewordsInRows[0] != expectedNumCodewords && expectedNumCodewords >= 1 && expectedNumCodewords <= 928) {
            mt[0][1].setValue(expectedNumCodewords);
        }
    }

    public static ResultWrapper decodeScan(BitMatrix image, Event tl, Event tr, Event bl, Event br, int sampledAvgWidth, int sampledRange)
            throws NotFoundException, FormatException, ChecksumException {

        GridRegion bounds = new GridRegion(image, tl, tr, bl, br);
        ScheduleLayout leftColumn = null;
        ScheduleLayout rightColumn = null;

        PathGrid grid = null;

        // At most two passes. If the first pass's merged bounds reach above or below the starting
        // bounds, the columns are rescanned with the wider ones. Otherwise, and always on the
        // second pass, the current bounds are set on the grid.
        for (int i = 0; i < 2; i++) {
            if (tl != null) {
                leftColumn = BarcodeDecoder.scanRow(image, bounds, tl, true, sampledAvgWidth, sampledRange);
            }
            if (bl != null) {
                rightColumn = BarcodeDecoder.scanRow(image, bounds, bl, false, sampledAvgWidth, sampledRange);
            }
            grid = BarcodeDecoder.createTrellis(leftColumn, rightColumn);
            if (grid == null) {
                throw NotFoundException.a();
            }
            if ((i == 0) && (grid.getBounds() != null)
                    && ((grid.getBounds().getTop() < bounds.getTop()) || (grid.getBounds().getBottom() > bounds.getBottom()))) {
                bounds = grid.getBounds();
            } else {
                grid.setBounds(bounds);
                break;
            }
        }

        // The outer columns sit at indexes 0 and columnCount + 1, around the data columns.
        int maxColumnIndex = grid.getColumnCount() + 1;

        grid.setColumn(0, leftColumn);
        grid.setColumn(maxColumnIndex, rightColumn);

        // With a left column, columns 1 to max are filled left to right. Otherwise columnX = max −
        // i runs from max − 1 down to 0, so estimates always lean on columns already filled.
        boolean leftToRight = (leftColumn != null);
        for (int i = 1; i <= maxColumnIndex; i++) {
            int columnX = leftToRight ? i : maxColumnIndex - i;

            if (grid.getColumn(columnX) == null) {
                GridColumn column;
                if ((columnX == 0) || (columnX == maxColumnIndex)) {
                    column = new ScheduleLayout(bounds, columnX == 0);
                } else {
                    column = new GridColumn(bounds);
                }
                grid.setColumn(columnX, column);

                int prevPoint = -1;
                for (int y = bounds.getTop(); y <= bounds.getBottom(); y++) {
                    int point = estimateEdge(grid, columnX, y, leftToRight);

                    // An estimate outside 0 to the right bound reuses the last accepted point.
                    // Before any row was accepted, the row is skipped.
                    if (point < 0 || point > bounds.getRight()) {
                        if (prevPoint == -1) {
                            continue;
                        }
                        point = prevPoint;
                    }

                    FinderPair edgeInfo = makeEdgeInfo(image, bounds.getLeft(), bounds.getRight(),
                            leftToRight, point, y, sampledAvgWidth, sampledRange);

                    if (edgeInfo != null) {
                        column.setCodeword(y, edgeInfo);

                        // Each accepted codeword loosens later inRange checks: average 17, range
                        // 20 and width 15 give 15 and 20, so 13 to 22 then pass.
                        sampledAvgWidth = Math.min(sampledAvgWidth, edgeInfo.getWidth());
                        sampledRange = Math.max(sampledRange, edgeInfo.getWidth());

                        prevPoint = point;
                    }
                }
            }
        }

        ResultWrapper overallResult = BarcodeDecoder.buildResult(grid);
        return overallResult;
    }
}
