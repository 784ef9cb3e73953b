package unnamed;

/**
 * <p>
 * This class contains an implementation of arithmetic in Galois Fields.
 * 伽罗华域的实现
 * </p>
 *
 */
public final class GaloisField2 {
    /**
     * Default field is GF(929) with generator 3; expTable starts 1, 3, 9, 27.
     */
    public static final GaloisField2 DEFAULT_FIELD = new GaloisField2(929, 3);

    public final int[] expTable; // 指数表
    public final int[] logTable; // 对数表
    public final Polynomial2 one;
    public final Polynomial2 zero;
    public final int size; // 伽罗华域的大小

    /**
     * Create a representation of GF(size) using the given primitive.
     *
     * @param size      the size of the field
     * @param primitive the primitive (or generator)
     */
    public GaloisField2(int size, int primitive) {
        this.size = size;

        // 数组的大小
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        // x stays below size, so size * primitive must fit in an int.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x = (x * primitive) % size;
        }

        // Stops at size - 1: expTable[size - 1] cycles back to 1 and would overwrite logTable[1] =
        // 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }

        // logTable[0] == 0 but this should never be used

        zero = new Polynomial2(this, new int[]{0});
        one = new Polynomial2(this, new int[]{1});
    }
    public Polynomial2 getOne() {
        return one;
    }
    public Polynomial2 monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        // The coefficient goes at index 0 and is followed by degree zeros.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new Polynomial2(this, coefficients);
    }
    public Polynomial2 getZero() {
        return zero;
    }
    /**
     * @return the size of this field 返回伽罗华域的大小
     */
    public int getSize() {
        return size;
    }

    public int subtract(int a, int b) {
        // No commutative over +|-
        return (a + size - b) % size;
    }
    /**
     * @return sum of two elements 返回两个元素的和
     */
    public int add(int a, int b) {
        return (a + b) % size;
    }

    /**
     * @param a
     * @return multiplicative inverse of {@code a} 返回就是乘法的逆(1/a)
     */
    public int inverse(int a) {
        if (a == 0) {
            throw new java.lang.ArithmeticException();
        }
        // a^-1 = g^(size-1-log a); for a = 1 this is expTable[928] = 1 in GF(929).
        return expTable[size - logTable[a] - 1];
    }
    /**
     * @param a
     *            the element, must be nonzero
     * @return logarithm of {@code a}
     */
    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    /**
     * @param a
     *            * the exponent
     * @return the element that corresponds to the exponent power of the
     *              primitive of this field 返回该字段本原元的指数幂
     */
    public int exp(int a) {
        // No range check; a must lie in [0, size).
        return expTable[a];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents repeat with period size - 1, so the sum of logs is reduced by that.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
