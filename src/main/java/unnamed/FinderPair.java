package unnamed;

/**
 * <p>A located element with start and end offsets, a codeword bucket, a row value and a
 * finder index that is unset until assigned or computed.</p>
 */
public final class FinderPair {


    public static final int NO_FINDER = -1;

    public final int startOffset;
    public final int endOffset;
    public final int codeword;
    public final int row;
    public int finderIndex = NO_FINDER;

    public FinderPair(int startOffset, int endOffset, int codeword, int row) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.codeword = codeword;
        this.row = row;
    }

    /**
     * Checks that the given finder index is set and matches the codeword bucket.
     */
    public boolean isValidFinder(int finderIndex) {
        // % and * bind left to right. For example, finderIndex 4 needs codeword (4 % 3) * 3 = 3.
        // NO_FINDER is rejected before the arithmetic.
        return finderIndex != NO_FINDER && codeword == finderIndex % 3 * 3;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public int getFinderIndex() {
        return finderIndex;
    }

    public void setFinderIndex(int finderIndex) {
        this.finderIndex = finderIndex;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public int getRow() {
        return row;
    }

    public int getCodeword() {
        return codeword;
    }

    public int getWidth() {
        return endOffset - startOffset;
    }

    public boolean isValid() {
        return isValidFinder(finderIndex);
    }

    public void computeFinderIndex() {
        int row3 = row / 30;
        // Example: row 65 and codeword 6 give 2 * 3 + 2 = 8. isValidFinder accepts it, since 8 % 3
        // * 3 == 6.
        finderIndex = row3 * 3 + codeword / 3;
    }

    @Override
    public String toString() {
        return finderIndex + "|" + row;
    }

}
