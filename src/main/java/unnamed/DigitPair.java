package unnamed;

import com.google.zxing.FormatException;

/**
 * 表示由两位数字组成的片段：
 * - 每位数字可以是 0-10，其中 10 表示通配符
 * 
 *
 */
public final class DigitPair extends EncodedSegment {
	public static final int MAX_DIGIT = 10;

	public final int high;
	public final int low;

	/**
	 * 构造方法
	 * @param len
	 * 父类构造参数
	 * @param high
	 * 高位数字，包括通配符
	 * @param low
	 * 低位数字，包括通配符
	 * @throws FormatException
	 * 数字超出范围时创建失败
	 */
	public DigitPair(int len, int high, int low) throws FormatException {
		super(len);
		// Each digit must lie in 0-10; 10 (MAX_DIGIT) is the wildcard.
		if (high < 0 || high > MAX_DIGIT || low < 0 || low > MAX_DIGIT) {
			throw FormatException.getFormatInstance();
		}
		this.high = high;
		this.low = low;
	}

	/**
	 * 获取到高位值，如 0 <= x <= 10
	 */
	public int getHigh() {
		return high;
	}

	/**
	 * 获取低位值，如 0 <= x <= 10
	 */
	public int getLow() {
		return low;
	}

	/**
	 * 获取高低位组成的数值
	 */
	public int getValue() {
		// A wildcard digit leaves the two-digit range: high 10 with low 3 gives 103. Check
		// hasWildcard first.
		return high * 10 + low;
	}

	/**
	 * 是否通用高低位
	 */
	public boolean hasWildcard() {
		return high == MAX_DIGIT || low == MAX_DIGIT;
	}

	/**
	 * 是否通用高位
	 */
	public boolean isHighWildcard() {
		return high == MAX_DIGIT;

	}

	/**
	 * 是否通用低位
	 */
	public boolean isLowWildcard() {
		return low == MAX_DIGIT;
	}
}
