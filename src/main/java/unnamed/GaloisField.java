package unnamed;

/**
 * <p>
 * This class contains utility methods for performing mathematical operations over the Galois Fields.
 * Operations use a given primitive polynomial in calculations.
 * </p>
 *
 * <p>
 * Throughout this package, elements of GF are represented as an {@code int}
 * for convenience and speed (but at the cost of memory).
 * </p>
 *
 */
public final class GaloisField {

    public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
    /**
     * Alias of {@link #FIELD_301}.
     */
    public static final GaloisField DATA_MATRIX_FIELD = FIELD_301;
    /**
     * Alias of {@link #FIELD_67}.
     */
    public static final GaloisField AZTEC_PARAM_67 = FIELD_67;

    public final int size;

    public final int primitive;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final Polynomial zeroPoly;
    public final Polynomial onePoly;


    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        // Example for FIELD_19 (size 16, primitive 19): x runs 1, 2, 4, 8, then 16 ^ 19 = 3,
        // masked to 3, so expTable[4] == 3.
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2; // we're assuming the generator alpha is 2
            // Reducing by the primitive and masking with size - 1 keeps x within 0..size-1. The
            // mask only works when size is a power of two.
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Stops at size - 2 because for a primitive polynomial expTable[size - 1] wraps back to 1.
        // Including it would set logTable[1] to size - 1.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zeroPoly = new Polynomial(this, new int[]{0});
        onePoly = new Polynomial(this, new int[]{1});
    }

    public Polynomial getZeroPoly() {
        return zeroPoly;
    }

    public Polynomial getOnePoly() {
        return onePoly;
    }

    /**
     * @return the monomial representing coefficient * x^degree
     */
    public Polynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zeroPoly;
        }
        int[] coefficients = new int[degree + 1];
        // Index 0 holds the highest-degree coefficient. The lower-degree entries stay zero.
        coefficients[0] = coefficient;
        return new Polynomial(this, coefficients);
    }

    /**
     * Implements both addition and subtraction -- they are the same in GF(size).
     *
     * @return sum/difference of a and b
     */
    public static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    /**
     * @return 2 to the power of a in GF(size)
     */
    public int exp(int a) {
        // No range check here, so a must lie in 0..size-1.
        return expTable[a];
    }

    /**
     * @return base 2 log of a in GF(size)
     */
    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    /**
     * @return multiplicative inverse of a
     */
    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // alpha^(size-1) == 1, so the inverse is alpha^(size-1-log a). For example, size 16 and a
        // = 2 give expTable[14].
        return expTable[size - logTable[a] - 1];
    }

    /**
     * @return product of a and b in GF(size)
     */
    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo size - 1, the order of the multiplicative group.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public int getSize() {
        return size;
    }

    public int getGeneratorBase() {
        return generatorBase;
    }


    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
