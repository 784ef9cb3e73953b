/*
 * Encodes a string as a PDF417 barcode bit matrix behind the zxing Writer interface. encode copies
 * the optional hints (compact mode, compaction, row and column bounds, margin, error correction
 * level, character set) into a PDF417 encoder. encodeLowLevel then builds the symbol, rotates it
 * to match the target orientation, and picks the largest whole-number scale that fits. toBitMatrix
 * copies the result into a BitMatrix with a quiet margin on every side. Without hints the margin
 * is 30 and the error correction level is 2.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;
import java.nio.charset.Charset;
import java.util.Map;

public final class PDF417Writer implements Writer {
    public static final int DEFAULT_ERROR_CORRECTION = 2;
    public static final int DEFAULT_MARGIN = 30;

    public PDF417Writer() {
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return this.encode(contents, format, width, height, (Map)null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        // Any other format is rejected rather than ignored.
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        } else {
            PDF417 encoder = new PDF417();
            int margin = 30;
            int errorCorrection = 2;
            if (hints != null) {
                if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                    encoder.setCompact(((Boolean)hints.get(EncodeHintType.PDF417_COMPACT)).booleanValue());
                }

                if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                    encoder.setCompaction((Compaction)hints.get(EncodeHintType.PDF417_COMPACTION));
                }

                if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                    Dimensions dimensions = (Dimensions)hints.get(EncodeHintType.PDF417_DIMENSIONS);
                    encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
                }

                if (hints.containsKey(EncodeHintType.MARGIN)) {
                    // Numeric hints are read through Number, so an Integer, a Long or a similar
                    // value all work; a hint of a non-numeric type throws ClassCastException.
                    margin = ((Number)hints.get(EncodeHintType.MARGIN)).intValue();
                }

                if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                    errorCorrection = ((Number)hints.get(EncodeHintType.ERROR_CORRECTION)).intValue();
                }

                if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                    encoder.setEncoding(Charset.forName((String)hints.get(EncodeHintType.CHARACTER_SET)));
                }
            }

            return encodeLowLevel(encoder, contents, errorCorrection, width, height, margin);
        }
    }

    public static BitMatrix encodeLowLevel(PDF417 encoder, String contents, int errorCorrection, int width, int height, int margin) throws WriterException {
        encoder.generateBarcodeLogic(contents, errorCorrection);
        // At base scale each module is one unit wide and four tall, and the scaled matrix below
        // keeps that 1:4 ratio.
        byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;
        // Rotates when exactly one of these holds: the target is taller than it is wide, or the
        // symbol is taller than it is wide. Example: a target 200 wide and 400 tall with a symbol
        // 100 wide and 40 tall gives true XOR false, so the symbol becomes 40 wide and 100 tall.
        if (height > width ^ originalScale[0].length < originalScale.length) {
            originalScale = rotate90(originalScale);
            rotated = true;
        }

        // Example: a matrix 100 wide and 40 tall in a 400 by 200 target gives scaleX 4 and scaleY
        // 5. The smaller value, 4, keeps both sides inside the target and yields a matrix 400 wide
        // and 160 tall.
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;
        int scale;
        if (scaleX < scaleY) {
            scale = scaleX;
        } else {
            scale = scaleY;
        }

        // A scale of 1 or less, including 0 when the target is smaller than the symbol, returns
        // the base-scale symbol, so the output can be larger than width and height.
        if (scale <= 1) {
            return toBitMatrix(originalScale, margin);
        } else {
            // The matrix is rebuilt at the new scale rather than stretching originalScale, and it
            // is rotated again if the base matrix was.
            byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
            if (rotated) {
                scaledMatrix = rotate90(scaledMatrix);
            }

            return toBitMatrix(scaledMatrix, margin);
        }
    }

    public static BitMatrix toBitMatrix(byte[][] input, int margin) {
        // margin << 1 is twice the margin, so 100 columns with margin 30 give a width of 160.
        int outWidth = input[0].length + (margin << 1);
        int outHeight = input.length + (margin << 1);
        BitMatrix output = new BitMatrix(outWidth, outHeight);
        output.clear();
        // Rows are written from the bottom up: input row 0 lands at height - margin - 1 and each
        // following row one higher, which flips the symbol vertically inside the margin.
        int y = output.getHeight() - margin - 1;

        for(int i = 0; i < input.length; --y) {
            for(int j = 0; j < input[0].length; ++j) {
                if (input[i][j] == 1) {
                    output.set(j + margin, y);
                }
            }

            ++i;
        }

        return output;
    }

    public static byte[][] rotate90(byte[][] input) {
        // Gives the matrix a quarter turn, with input row r becoming output column rows - 1 - r.
        // Example: a 2 by 3 input becomes 3 by 2, and input[0][c] goes to result[c][1].
        byte[][] result = new byte[input[0].length][input.length];

        for(int r = 0; r < input.length; ++r) {
            int inputRow = input.length - r - 1;

            for(int c = 0; c < input[0].length; ++c) {
                result[c][inputRow] = input[r][c];
            }
        }

        return result;
    }
}
