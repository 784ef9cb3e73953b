/*
 * Four error correction levels, each with a two-bit code. FOR_BITS is ordered so that
 * forBits(level.bits) gives back the same level.
 */
package unnamed;

/**
 * The four error correction levels.
 */
public enum ErrorCorrectionLevel {

  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);

  // 按bits取值的顺序排列
  public static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};
  public final int bits;

  ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }

  /**
   * @return L、M、Q、H分别获取不同的index
   */
  public int getBits() {
    return bits;
  }

  /**
   * 根据index获取相应的ErrorCorrectionLevel对象
   */
  public static ErrorCorrectionLevel forBits(int bits) {
    // For example, forBits(2) reads FOR_BITS[2] and returns H. Any value below 0 or above 3
    // throws.
    if (bits < 0 || bits >= FOR_BITS.length) {
      throw new IllegalArgumentException();
    }
    return FOR_BITS[bits];
  }

}
