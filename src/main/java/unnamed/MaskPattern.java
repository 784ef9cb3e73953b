/*
 * Holds the eight QR code data-mask conditions, each as one shared stateless instance, and flips
 * the modules of a square BitMatrix wherever the chosen condition holds. forId maps mask ids 0 to
 * 7 onto this table.
 */
package unnamed;

import com.google.zxing.common.BitMatrix;

public abstract class MaskPattern {

    /**
     * The index in this array is the mask id; i is the row and j the column.
     */
    public static final MaskPattern[] patterns = {
            new MaskPattern() {
                @Override
                public boolean isMasked(int i, int j) {
                    return ((i + j) & 0x01) == 0;
                }
            },
            new MaskPattern() {
                @Override
                public boolean isMasked(int i, int j) {
                    return (i & 0x01) == 0;
                }
            },
            new MaskPattern() {
                @Override
                public boolean isMasked(int i, int j) {
                    return j % 3 == 0;
                }
            },
            new MaskPattern() {
                @Override
                public boolean isMasked(int i, int j) {
                    return (i + j) % 3 == 0;
                }
            },
            new MaskPattern() {
                @Override
                public boolean isMasked(int i, int j) {
                    return (((i / 2) + (j / 3)) & 0x01) == 0;
                }
            },
            new MaskPattern() {
                @Override
                public boolean isMasked(int i, int j) {
                    int temp = i * j;
                    // Masks cells where i*j is divisible by both 2 and 3: for example, i=2, j=3
                    // gives 6, so 0+0 and the cell is masked, while i=1, j=1 gives 1+1 and is not.
                    return (temp & 0x01) + (temp % 3) == 0;
                }
            },
            new MaskPattern() {
                @Override
                public boolean isMasked(int i, int j) {
                    int temp = i * j;
                    // + binds tighter than &, so the parity of the sum is tested: i=1, j=1 gives
                    // (1+1)&1 = 0 and is masked here, though not in the previous pattern.
                    return ((temp & 0x01) + (temp % 3) & 0x01) == 0;
                }
            },
            new MaskPattern() {
                @Override
                public boolean isMasked(int i, int j) {
                    return (((i + j) & 0x01) + ((i * j) % 3) & 0x01) == 0;
                }
            }
    };


    public final void applyTo(BitMatrix bitMatrix, int dimension) {
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                if (isMasked(i, j)) {
                    // BitMatrix.flip takes x and then y, hence j before i; applying the same mask
                    // twice restores the matrix.
                    bitMatrix.flip(j, i);
                }
            }
        }
    }


    public abstract boolean isMasked(int i, int j);

    public static MaskPattern forId(int maskPatternId) {
        if (maskPatternId < 0 || maskPatternId > 7) {
            throw new IllegalArgumentException();
        }
        return patterns[maskPatternId];
    }

    public MaskPattern() { }
}
