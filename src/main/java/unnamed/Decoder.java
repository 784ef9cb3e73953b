/*
 * Base for decoders that read fields from a single BitArray; subclasses produce their text through
 * getName. The constructor wraps that same array in a BitStreamDecoder. The static factory create
 * chooses the subclass from the leading bits, testing shorter patterns before longer ones.
 */
package unnamed;

public abstract class Decoder {
    public final BitArray bitArray;
    public final BitStreamDecoder bitReader;

    /**
     * The reader built here and the array returned by getSource are the same BitArray instance.
     */
    public Decoder(BitArray bitArray) {
        this.bitArray = bitArray;
        this.bitReader = new BitStreamDecoder(bitArray);
    }


    public final BitStreamDecoder getBitReader() {
        return bitReader;
    }

    public final BitArray getSource() {
        return bitArray;
    }

    /**
     * Checks run in a fixed order. If bit 1 is set, the general-purpose decoder is chosen;
     * otherwise, if bit 2 is clear, the uncompressed one is chosen. After that, readBitsFrom(data,
     * 1, n) is matched for n of 4, then 5, then 7. In the 7-bit table, even values pair with "310"
     * and odd values with "320", and each pair raises the second code by 2. For example, 58 gives
     * "310" with "13", and 63 gives "320" with "17".
     */
    public static Decoder create(BitArray data) {
        if (data.get(1)) {
            return new GeneralPurposeDecoder(data);
        }
        if (!data.get(2)) {
            return new UncompressedDecoder(data);
        }

        switch (BitStreamDecoder.readBitsFrom(data, 1, 4)) {
            case 4:
                return new NetWeightEncoder(data);
            case 5:
                return new CompressedWeightDecoder(data);
        }

        switch (BitStreamDecoder.readBitsFrom(data, 1, 5)) {
            case 12:
                return new DateDecoder(data);
            case 13:
                return new DateTimeDecoder(data);
        }

        switch (BitStreamDecoder.readBitsFrom(data, 1, 7)) {
            case 56:
                return new WeightAndDateDecoder(data, "310", "11");
            case 57:
                return new WeightAndDateDecoder(data, "320", "11");
            case 58:
                return new WeightAndDateDecoder(data, "310", "13");
            case 59:
                return new WeightAndDateDecoder(data, "320", "13");
            case 60:
                return new WeightAndDateDecoder(data, "310", "15");
            case 61:
                return new WeightAndDateDecoder(data, "320", "15");
            case 62:
                return new WeightAndDateDecoder(data, "310", "17");
            case 63:
                return new WeightAndDateDecoder(data, "320", "17");
        }

        // Reached only when no pattern matches; the exception message carries the bit array's
        // string form.
        throw new IllegalStateException("unknown decoder: " + data);
    }

    public abstract String getName() throws NotFoundException, FormatException;
}
