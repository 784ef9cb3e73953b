/*
 * Turns the eight bar and space widths of a PDF417 symbol into a symbol value. classify first
 * rounds the widths onto the 17-module grid and accepts the result when its bit pattern is a known
 * codeword. Otherwise it falls back to the table entry whose normalized widths are nearest by
 * squared distance. The static table is built once from the library's symbol table.
 */
package unnamed;

import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.pdf417.PDF417Common;

public final class PatternMatcher
{
    // Normalized run lengths (in 17ths) of the eight bars and spaces of each pattern
    public static final float[][] patternTable;

    /**
     * Writes each element as a run of bits: 1s for even indexes (bars) and 0s for odd indexes
     * (spaces). For example, widths starting {2,1} begin with the bits 110.
     */
    public static int encodeBits(final int[] array) {
        long n = 0L;
        for (int i = 0; i < array.length; ++i) {
            for (int j = 0; j < array[i]; ++j) {
                n = (n << 1 | (long)(i % 2 == 0 ? 1 : 0));
            }
        }
        return (int)n;
    }

    /**
     * Scales the widths to fractions of their sum and scans every table entry. An entry's running
     * sum stops early once it reaches the best distance so far. Returns the symbol with the
     * smallest sum, or -1 if nothing beats Float.MAX_VALUE.
     */
    public static int matchNearest(final int[] init) {
        final int total = MathUtils.sum(init);
        final float[] array = new float[8];
        for (int i = 0; i < array.length; ++i) {
            array[i] = init[i] / (float)total;
        }
        int n = -1;
        float max = Float.MAX_VALUE;
        float n2;
        int n5;
        for (int j = 0; j < PatternMatcher.patternTable.length; ++j, max = n2, n = n5) {
            final float[] array2 = PatternMatcher.patternTable[j];
            float n3 = 0.0f;
            int k = 0;
            int n4;
            while (true) {
                n2 = max;
                n4 = n;
                if (k >= 8) {
                    break;
                }
                final float n6 = array2[k];
                final float n7 = array[k];
                n3 += (n6 - n7) * (n6 - n7);
                if (n3 >= max) {
                    n2 = max;
                    n4 = n;
                    break;
                }
                ++k;
            }
            n2 = max;
            n5 = n4;
            // Only a strictly smaller distance replaces the best, so on a tie the earlier table
            // entry is kept.
            if (n3 < max) {
                n = PDF417Common.SYMBOL_TABLE[j];
                n2 = n3;
                n5 = n;
            }
        }
        return n;
    }

    /**
     * Returns the encoded pattern itself when the library maps it to a codeword, and -1 otherwise.
     */
    public static int tryDirectMatch(final int[] array) {
        int n = encodeBits(array);
        if (PDF417Common.getCodeword(n) == -1) {
            n = -1;
        }
        return n;
    }

    // Spreads the total width over 17 modules and counts the modules falling into each element
    public static int[] quantize(final int[] array) {
        final float total = (float)MathUtils.sum(array);
        final int[] array2 = new int[8];
        int sum = 0;
        int index = 0;
        for (int n4 = 0; n4 < 17; ++n4) {
            // Module n4 is sampled at its centre. If the current element ends at or before that
            // centre, counting moves to the next element. With widths summing to 34, a first
            // element of width 4 covers the centres at 1 and 3, so it gets 2 modules.
            if (array[index] + sum <= total / 34.0f + n4 * total / 17.0f) {
                sum += array[index];
                ++index;
            }
            ++array2[index];
        }
        return array2;
    }

    public static int classify(final int[] array) {
        final int[] quantize = quantize(array);
        int matchNearest = tryDirectMatch(quantize);
        if (matchNearest == -1) {
            matchNearest = matchNearest(array);
        }
        return matchNearest;
    }

    static {
        // For each symbol, reads runs of equal bits from the low end. Each run length over 17 is
        // stored from the last slot backwards, so slot 0 holds the first element.
        patternTable = new float[PDF417Common.SYMBOL_TABLE.length][8];
        for (int i = 0; i < PDF417Common.SYMBOL_TABLE.length; ++i) {
            int bits = PDF417Common.SYMBOL_TABLE[i];
            int j = 0;
            int n;
            int k;
            for (int n2 = (bits & 0x1); j < 8; ++j, n2 = k) {
                n = 0;
                while (true) {
                    k = (bits & 0x1);
                    if (k != n2) {
                        break;
                    }
                    ++n;
                    bits >>= 1;
                }
                PatternMatcher.patternTable[i][8 - j - 1] = n / (float)17;
            }
        }
    }
}
