/*
 * Decodes a bit array into text by reading variable-width codes, most significant bit first, in
 * modes tracked by the shared cursor: two-digit numeric blocks, a 5/6-bit set of digits, capitals
 * and a few symbols, and a 5/7/8-bit set that adds lowercase letters and more punctuation.
 * decodeAt clears the shared result buffer, places the cursor and lets decodeSegment dispatch to
 * the current mode's decoder until a segment finishes or the cursor stops moving. Each mode
 * decoder consumes codes while its lookahead check accepts them, then reads filler or switch
 * patterns that move the cursor or change its mode. decodeText chains decodeAt calls, carrying
 * each segment's value into the next call as its starting text, so calls on one instance must not
 * overlap.
 */
package unnamed;

public final class BitStreamDecoder   {

  public final BitArray bits;
  public final BitCursor cursor = new BitCursor();
  /**
   * Text of the segment being decoded; decodeAt clears it on each call, so earlier text survives
   * only when passed back as initialValue.
   */
  public final StringBuilder result = new StringBuilder();


  public BitStreamDecoder(BitArray bits) {
    this.bits = bits;
  }

  /**
   * Decodes segments in the current mode until one finishes or no progress is made.
   */
  private DecodedSegment decodeSegment() throws FormatException {

    int currentPosition;
              SegmentStep step ;
    boolean finished;
      // The loop runs only while a step moved the cursor and did not finish, so a step that
      // changes mode and also moves the cursor gets another pass in the new mode.
      do {
        currentPosition = cursor.getPosition();
        if (cursor.isUpperMode()) {
          step = decodeUpperSegment();
        } else if (cursor.isMixedMode()) {
          step = decodeMixedSegment();
        } else {
          step = decodeBlocks();
        }
        finished = step.isFinished();
      } while (((currentPosition != cursor.getPosition()) || finished)
              && !finished);

      // decodeAt checks this segment for null before reading its value.
      return step.getSegment();
  }

  /**
   * Reads two digits from a 7-bit block, or a single 4-bit digit when fewer than 7 bits remain.
   */
  private DigitPair readBlockInfo(int currentPosition) throws FormatException {

    // With fewer than 7 bits left, a final 4-bit code gives one digit, its value minus 1 (6 gives
    // 5), with 10 in the second slot; 0 gives 10 in both slots, and the next index jumps to the
    // end.
    if (currentPosition + 7 > bits.getSize()) {
      int lastDigit = readBits(currentPosition, 4);
      if (lastDigit == 0) {
        return new DigitPair(bits.getSize(), 10, 10);
      } else {
        return new DigitPair(bits.getSize(), lastDigit - 1, 10);
      }
    } else {
      // The 7-bit value minus 8 holds two base-11 slots: raw 50 gives 42, so high is 42/11 = 3 and
      // low is 42%11 = 9. hasMoreBlocks needs a set bit among the first four, so raw is at least 8
      // and both slots stay within 0..10.
      int block = readBits(currentPosition, 7) - 8;
      int high = block / 11;
      int low = block % 11;
      return new DigitPair(currentPosition + 7, high, low);
    }
  }

  /**
   * Decodes numeric blocks while they are present.
   */
  private SegmentStep decodeBlocks() throws FormatException {

      // Each pass consumes one block and appends up to two digits.
      while (hasMoreBlocks(cursor.getPosition()))       {
          DigitPair digitPair = readBlockInfo(cursor.getPosition());
          cursor.setPosition(digitPair.getNextIndex());

          // A wildcard first slot ends the segment with the text so far. A second slot that is not
          // a wildcard becomes the segment's value and is not appended.
          if (digitPair.isHighWildcard()) {
        DecodedSegment segment;
        if (digitPair.isLowWildcard()) {
          segment = new DecodedSegment(cursor.getPosition(), result.toString());
        } else {
          segment = new DecodedSegment(cursor.getPosition(), result.toString(), digitPair.getLow());
        }
        return new SegmentStep(segment,true);
      }
        result.append(digitPair.getHigh());

      if (digitPair.isLowWildcard()) {
        DecodedSegment segment= new DecodedSegment(cursor.getPosition(), result.toString());
        return new SegmentStep(segment,true);
      }
        result.append(digitPair.getLow());
    }

      // Zero bits after the blocks end the cursor's segment, and four positions are skipped.
      if (isZeroPadding(cursor.getPosition())) {
           cursor.endSegment();
           cursor.skip(4);
      }

      return new SegmentStep(false);
  }

  /**
   * @param currentPosition xem phía trước để đảm bảo nó chuyển ở vị trí chính xác.
   */
  private boolean isSwitchMarker(int currentPosition) {
    // At least one bit must remain, and the bits must follow 00100 (only bit 2 set). Bits past the
    // end are not checked, so 001 as the last three bits also matches.
    if (currentPosition + 1 > bits.getSize()) {
      return false;
    }
    for (int i = 0; i < 5; i++) {
      int position = i + currentPosition;
      if (position >= bits.getSize()) {
        break;
      }
      if (i == 2) {
        if (!bits.get(currentPosition + 2)) {
          return false;
        }
      } else if (bits.get(position)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Checks whether the next (up to) 4 bits are all zero.
   */
  private boolean isZeroPadding(int currentPosition) {
    // Bits past the end are not checked, so two clear bits at the very end count as padding.
    if (currentPosition + 1 > bits.getSize()) {
      return false;
    }
    for (int i = 0; i < 4; i++) {
      int position = i + currentPosition;
      if (position >= bits.getSize()) {
        break;
      }
      if (bits.get(position)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Checks whether a valid 5-bit or 6-bit alphanumeric code starts here.
   */
  private boolean isFiveBitCode(int currentPosition) {
    // A 6-bit value below 32 has a 5-bit prefix below 16, so the second test can newly accept only
    // 32..62. decodeAlphanumericChar handles exactly those values.
    if (currentPosition + 5 > bits.getSize()) {
      return false;
    }
    int instance = readBits(currentPosition, 5);
    if (instance >= 5 && instance < 16) {
      return true;
    }
    if (currentPosition + 6 > bits.getSize()) {
      return false;
    }
    instance = readBits(currentPosition, 6);
    if (instance >= 16 && instance < 63) {
      return true;
    }
    return false;
  }

  /**
   * Checks whether a valid 5-bit, 7-bit or 8-bit code starts here.
   */
  private boolean isExtendedCode(int currentPosition) {
    // These ranges match decodeShiftChar's branches, so its default case is never reached from
    // decodeMixedSegment.
    if (currentPosition + 5 > bits.getSize()) {
      return false;
    }
    int instance = readBits(currentPosition, 5);
    if (instance >= 5 && instance < 16) {
      return true;
    }
    if (currentPosition + 7 > bits.getSize()) {
      return false;
    }
    instance = readBits(currentPosition, 7);
    if (instance >= 64 && instance < 116) {
      return true;
    }
    if (currentPosition + 8 > bits.getSize()) {
      return false;
    }
    instance = readBits(currentPosition, 8);
    return instance >= 232 && instance < 253;
  }

  /**
   * Checks whether a numeric block follows: any of the next 4 bits is set,
   * or at least 4 bits remain near the end.
   */
  private boolean hasMoreBlocks(int currentPosition) {
    // Within 7 bits of the end, any 4 remaining bits form a block, which is read as a single 4-bit
    // digit. Elsewhere a block exists only if one of the next four bits is set, so four clear bits
    // end numeric decoding.
    if (currentPosition + 7 > bits.getSize()) {
      return currentPosition + 4 <= bits.getSize();
    }
    for (int i = currentPosition; i < currentPosition + 3; ++i) {
      if (bits.get(i)) {
        return true;
      }
    }
    return bits.get(currentPosition + 3);
  }


  /**
   * Decodes the remaining bits segment by segment and appends the parsed text to result.
   */
   public String decodeText(StringBuilder result, int currentPosition)throws NotFoundException, FormatException {
    // The parameter result is the caller's output and is separate from the field of the same name,
    // which decodeAt reuses for each segment.
    String initialValue = null;
    DecodedSegment segment;
    String buf;
    do {
      segment = decodeAt(currentPosition, initialValue);
           buf = CharsetTable.get(segment.getMode());
           if (buf != null) {
              result.append(buf);
           }
           if (segment.hasValue()) {
            initialValue = String.valueOf(segment.getValue());
           }else {
            initialValue = null;
           }
           // Decoding stops when a segment consumed no bits. Otherwise the next segment starts
           // where this one ended.
           if (currentPosition == segment.getIndex()) {
            return result.toString();
           }
           currentPosition= segment.getIndex();
    } while (true);
  }

  /**
   * Decodes 5/7/8-bit characters while they are present, then handles mode switches.
   */
  private SegmentStep decodeMixedSegment() throws FormatException {
    // The local result hides the field, so text goes to this.result. A latch result ends the
    // segment without its character being appended.
    while (isExtendedCode(cursor.getPosition())) {
      CharResult result = decodeShiftChar(cursor.getPosition());
      cursor.setPosition(result.getNextIndex());
      if (result.isLatch()) {
          DecodedSegment segment= new DecodedSegment(cursor.getPosition(), this.result.toString());
        return new SegmentStep(segment, true);
      }
      this.result.append(result.getChar());
    }

    // The filler test comes first. 000.. skips 3 bits and changes mode, while 001.. falls through
    // to the switch test, which skips 5 bits, or jumps to the end when no more than 5 remain, and
    // then ends the cursor's segment.
    if (isFillerBits(cursor.getPosition())) {
      cursor.skip(3);
      cursor.switchToPunctMode();
    } else if (isSwitchMarker(cursor.getPosition())) {
      if (cursor.getPosition() + 5 < bits.getSize()) {
        cursor.skip(5);
      } else {
        cursor.setPosition(bits.getSize());
      }
      cursor.endSegment();
    }

    return new SegmentStep(false);
  }

   public int readBits(int index, int bitsToRead) {
    return readBitsFrom(bits, index, bitsToRead);
  }

  /**
   * Bits are read most significant first with no bounds check, so callers check the size first.
   * For example, bits 1,0,1 with bitsToRead 3 give 5.
   */
  public static int readBitsFrom(BitArray bits, int index, int bitsToRead) {
    int result = 0;
    for (int i = 0; i < bitsToRead; ++i) {
      if (bits.get(index + i)) {
        result |= 1 << (bitsToRead - i - 1);
      }
    }
    return result;
  }

  public DecodedSegment decodeAt(int index, String initialValue) throws FormatException {
    result.setLength(0);
    if (initialValue != null) {
      this.result.append(initialValue);
    }
    cursor.setPosition(index);

    DecodedSegment segment = decodeSegment();

    // The index always comes from the final cursor position and the text from the buffer; only the
    // value is copied from the segment.
    if (segment != null && segment.hasValue()) {
      return new DecodedSegment(cursor.getPosition(), result.toString(), segment.getValue());
    } else {  // no value
      return new DecodedSegment(cursor.getPosition(), result.toString());
    }
  }

  /**
   * @param currentPosition vị trí đầu tiên trong    bits
   *
   * Decodes an letters, symbols, etc from a portion of the bit array.
   */
  private CharResult decodeShiftChar(int currentPosition)
      throws FormatException {

    // The 5-bit form is tried first: 15 gives '$' and 5..14 give digits, so 7 gives '2'.
    int instance = readBits(currentPosition, 5);
    if (instance == 15) {
      return new CharResult(currentPosition + 5, '$');
    } else if (instance >= 5 && instance < 15) {
      return new CharResult(currentPosition + 5, (char)('0' + instance - 5));
    }

    // 7-bit 64..89 become 'A'..'Z' (64+1 = 65), and 90..115 become 'a'..'z' (90+7 = 97).
    instance = readBits(currentPosition, 7);
    if (instance >= 64 && instance < 90) {
      return new CharResult(currentPosition + 7, (char)(instance + 1));
    } else if (instance >= 90 && instance < 116) {
      return new CharResult(currentPosition + 7, (char)(instance + 7));
    }

    char ch;
    // 8-bit values 232..252 map to punctuation and space. Any other value throws FormatException.
    switch (readBits(currentPosition, 8)) {
    case 232:
      ch = '!';
      break;
    case 233:
      ch = '"';
      break;
    case 234:
      ch = '%';
      break;
    case 235:
      ch = '&';
      break;
    case 236:
      ch = '\'';
      break;
    case 237:
      ch = '(';
      break;
    case 238:
      ch = ')';
      break;
    case 239:
      ch = '*';
      break;
    case 240:
      ch = '+';
      break;
    case 241:
      ch = ',';
      break;
    case 242:
      ch = '-';
      break;
    case 243:
      ch = '.';
      break;
    case 244:
      ch = '/';
      break;
    case 245:
      ch = ':';
      break;
    case 246:
      ch = ';';
      break;
    case 247:
      ch = '<';
      break;
    case 248:
      ch = '=';
      break;
    case 249:
      ch = '>';
      break;
    case 250:
      ch = '?';
      break;
    case 251:
      ch = '_';
      break;
    case 252:
      ch = ' ';
      break;
    default:
      throw FormatException.getFormatInstance();
    }
    return new CharResult(currentPosition + 8, ch);
  }

  /**
   * Decodes 5/6-bit alphanumeric characters while they are present, then handles mode switches.
   */
  private SegmentStep decodeUpperSegment() {

    while (isFiveBitCode(cursor.getPosition())) {
      CharResult result = decodeAlphanumericChar(cursor.getPosition());
      cursor.setPosition(result.getNextIndex());
      if (result.isLatch()) {
        DecodedSegment segment = new DecodedSegment(cursor.getPosition(), this.result.toString());
        return new SegmentStep(segment, true);
      }
      this.result.append(result.getChar());
    }

    // Filler and switch handling matches the mixed decoder, except that a switch marker puts the
    // cursor in lower mode instead of ending its segment.
    if (isFillerBits(cursor.getPosition())) {
      cursor.skip(3);
      cursor.switchToPunctMode();
    } else if (isSwitchMarker(cursor.getPosition())) {
      if (cursor.getPosition() + 5 < bits.getSize()) {
        cursor.skip(5);
      } else {
        cursor.setPosition(bits.getSize());
      }
      cursor.switchToLowerMode();
    }
    return new SegmentStep(false);
  }

  /**
   * @param currentPosition xem phía trước để kiểm tra xem nó có đủ 3 không
   * bit 0 cho dữ liệu.
   */
  private boolean isFillerBits(int currentPosition) {
    // Three whole bits are required; unlike the padding and switch checks, a shorter tail never
    // matches.
    if (currentPosition + 3 > bits.getSize()) {
      return false;
    }
    for (int i = currentPosition; i < currentPosition + 3; ++i) {
      if (bits.get(i)) {
        return false;
      }
    }
    return true;
  }

  /**
   * @param currentPosition vị trí đầu tiên trong    bits
   *
   * Decodes a single alphanumeric char
   */
  private CharResult decodeAlphanumericChar(int currentPosition) {
    int instance = readBits(currentPosition, 5);
    if (instance == 15) {
      return new CharResult(currentPosition + 5, '$');
    } else if (instance >= 5 && instance < 15) {
      return new CharResult(currentPosition + 5, (char)('0' + instance - 5));
    }

    // 6-bit 32..57 map to 'A'..'Z' (32+33 = 65), and 58..62 map to the symbols in the switch.
    instance = readBits(currentPosition, 6);
    if (instance >= 32 && instance < 58) {
      // uppercase letters
      return new CharResult(currentPosition + 6, (char)(instance + 33));
    }

    char ch;
    switch (instance) {
      case 58:
        ch = '*';
        break;
      case 59:
        ch = ',';
        break;
      case 60:
        ch = '-';
        break;
      case 61:
        ch = '.';
        break;
      case 62:
        ch = '/';
        break;
      // This is never reached at a position isFiveBitCode accepts; it throws
      // IllegalStateException, not FormatException.
      default:
        throw new IllegalStateException("Decoding invalid alphanumeric value: " + instance);
    }
    return new CharResult(currentPosition + 6, ch);
  }

}
