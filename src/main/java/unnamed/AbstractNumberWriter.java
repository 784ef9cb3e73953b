/*
 * Abstract writer that takes a value from its range, then appends a prefix and a zero-padded
 * number, both of which a subclass supplies from that value.
 */
package unnamed;

public abstract class AbstractNumberWriter extends BaseWriter {

    public AbstractNumberWriter(BitArray output) {
        super(output);
    }

    public final void appendPadded(StringBuilder builder, int min, int max) {
        int value = getRange().nextValue(min, max);
        appendPrefix(builder, value);
        int number = computeValue(value);
        // Pads non-negative numbers below 1000000 to six digits: for 42, divisors 100000 down to
        // 100 each give 0 and 10 gives 4, so the output is 000042.
        for (int d = 100000; d > 1; d /= 10) {
            if (number / d == 0) {
                builder.append('0');
            }
        }
        builder.append(number);
    }

    public abstract void appendPrefix(StringBuilder builder, int value);

    public abstract int computeValue(int value);

}
