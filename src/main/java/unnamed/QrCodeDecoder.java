/*
 * Decodes a symbol's bit matrix into a payload. It reads all codewords and corrects a 20-codeword
 * primary block in place. It then takes the mode from the low four bits of the first byte and
 * corrects the following codewords as two interleaved halves sized by that mode. The corrected
 * data bytes of both blocks are joined and passed with the mode to DecodedBitStreamParser.
 */
package unnamed;

import java.util.Map;

/**
 * <p>Reads the codewords of a symbol, corrects them with Reed-Solomon error correction
 * and decodes the result.</p>
 */
public final class QrCodeDecoder {

    public final ReedSolomonDecoder corrector;

    public QrCodeDecoder() {
        corrector = new ReedSolomonDecoder(GaloisField.FIELD_67_COPY);
    }

    public EncodedPayload decode(BitMatrix bits)
            throws FormatException, ChecksumException {
        // Same as decoding with null hints; the two-argument form never reads hints.
        return decode(bits, null);
    }

    public EncodedPayload decode(BitMatrix bits,
                                 Map<DecodeHintType, ?> hints)
            throws FormatException, ChecksumException {

        BitMatrixParser parser = new BitMatrixParser(bits);
        byte[] codewords = parser.readBytes();

        // The primary block is codewords 0-19: 10 data and 10 check codewords, corrected as one
        // block before the mode is read, so the mode byte is repaired first.
        correctBlocks(codewords, 0, 10, 10, 0);

        // The mode is the low nibble of the corrected first codeword; only 2 to 5 are accepted,
        // and anything else is a FormatException.
        int mode = codewords[0] & 0x0F;

        byte[] dataCodewords;

        switch (mode) {
            case 2:
            case 3:
            case 4:
                // Modes 2-4: codewords 20-143 are 84 data and 40 check codewords, corrected as
                // even and odd halves of 62 values with 20 check codewords each; 10 + 84 gives 94
                // data bytes.
                correctBlocks(codewords, 20, 84, 40, 1);
                correctBlocks(codewords, 20, 84, 40, 2);
                dataCodewords = new byte[94];
                break;
            case 5:
                // Mode 5: 68 data and 56 check codewords, in halves of 62 with 28 check codewords
                // each; 10 + 68 gives 78 data bytes.
                correctBlocks(codewords, 20, 68, 56, 1);
                correctBlocks(codewords, 20, 68, 56, 2);
                dataCodewords = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        // Drops the primary check codewords 10-19: primary data fills slots 0-9, and secondary
        // data from index 20 fills the rest.
        System.arraycopy(codewords, 0, dataCodewords, 0, 10);
        System.arraycopy(codewords, 20, dataCodewords, 10, dataCodewords.length - 10);

        return DecodedBitStreamParser.decode(dataCodewords, mode);
    }

    /**
     * Chooses which codewords correctBlocks uses: all of them, or only the even or odd positions
     * counted from index.
     */
    public static final int INTERLEAVE_ALL = 0;
    public static final int INTERLEAVE_EVEN = 1;
    public static final int INTERLEAVE_ODD = 2;

    private void correctBlocks(byte[] codewords,
                               int index,
                               int dataCodewordsNum,
                               int eccCodewordsNum,
                               int interleaveMode)
            throws ChecksumException {
        // Interleaved modes see half the block: 84 data plus 40 check codewords gives 124 / 2 = 62
        // values.
        int iterations = (dataCodewordsNum + eccCodewordsNum) / (interleaveMode == INTERLEAVE_ALL ? 1 : 2);

        int[] codewordBytes = new int[iterations];

        for (int i = 0; i < (dataCodewordsNum + eccCodewordsNum); i++) {
            // EVEN (1) keeps i % 2 == 0 and ODD (2) keeps i % 2 == 1; position i goes to slot i /
            // 2, so i = 7 in ODD mode lands in slot 3.
            if (interleaveMode == INTERLEAVE_ALL || (i % 2) == (interleaveMode - 1)) {
                codewordBytes[i / (interleaveMode == INTERLEAVE_ALL ? 1 : 2)] = codewords[i + index] & 0xFF;
            }
        }

        try {
            // The check count is halved too, so 40 becomes 20; an uncorrectable block is rethrown
            // as ChecksumException.
            corrector.decode(codewordBytes, eccCodewordsNum / (interleaveMode == INTERLEAVE_ALL ? 1 : 2));
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }

        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codewords
        for (int i = 0; i < dataCodewordsNum; i++) {
            // Writes back only data positions that pass the same parity filter, so the even and
            // odd passes each update only their own bytes.
            if (interleaveMode == INTERLEAVE_ALL || (i % 2) == (interleaveMode - 1)) {
                codewords[i + index] = (byte) codewordBytes[i / (interleaveMode == INTERLEAVE_ALL ? 1 : 2)];
            }
        }
    }
}
