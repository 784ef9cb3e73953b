/*
 * Reads the eight digits of an EAN-8 row that follow the start guard. It reads four left digits,
 * finds the middle guard, then reads four right digits, matching each against L_PATTERNS. Each
 * digit is added to result as a character, and the method returns the offset just after the last
 * digit read.
 */
package unnamed;

/**
 * <p>Implements decoding of the EAN-8 UPC/EAN format.</p>
 */
public final class Ean8Reader extends OneDReader {

  public final int[] counters = new int[4];

  @Override
  public int decodeRow(BitArray row,
                                             int[] startGuardRange,
                                             StringBuilder result) throws NotFoundException {

    // The counter array is reused across calls and zeroed here. decodeDigit fills it with the four
    // run widths of the digit it matches.
    int[] counters = this.counters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    // Element 1 of the guard range is where the start guard ends, so reading begins there.
    int rowOffset = startGuardRange[1];

    // Read four digits.
    for (int x = 0; x < 4 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
      result.append((char) (bestMatch + '0'));
      // The four widths add up to the digit's full width. For example, widths 3,2,1,1 move
      // rowOffset on by 7 modules.
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    // Reading goes on from the end of the middle guard and not from the last left digit.
    int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
    rowOffset = middleRange[1];

    // Read four digits.
    for (int x = 0; x < 4 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
      result.append((char) (bestMatch + '0'));
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    return rowOffset;
  }

  @Override
  public BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.EAN_8;
  }

}
