package unnamed;

import java.util.List;

/**
 * 编码后的实体类
 *
 */
public final class EncodedPayload {
	/**
	 * 数据
	 */
	public final byte[] data;
	/**
	 *字符集
	 */
	public final String charset;
	/**
	 * 字节数组集合
	 */
	public final List< byte[]> chunks;
	/**
	 * 标签文本
	 */
	public final String label;
	/**
	 * 范围结束
	 */
	public final int rangeEnd;
	/**
	 * 范围开始
	 */
	public final int rangeStart;
	/***
	 * 结束索引
	 */
	public Integer endIndex;
	/**
	 * 开始索引
	 */
	public Integer startIndex;
	/**
	 * 标签
	 */
	public Object tag;

	/**
	 * 获取字节数组集合
	 * @return 字节数组集合
	 */
	public List< byte[] > getChunks() {
		return chunks;
	}

	/**
	 * 获取标签文本
	 * @return 标签文本
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * 获取结束索引
	 * @return 结束索引
	 */
	public Integer getEndIndex() {
		return endIndex;
	}

	/**
	 * 获取开始索引
	 * @return  开始索引
	 */
	public Integer getStartIndex() {
		// Null until setStartIndex is called; the constructors never set startIndex, endIndex or
		// tag.
		return startIndex;
	}

	/**
	 * 获取标签对象
	 * @return  标签对象
	 */
	public Object getTag() {
		return tag;
	}

	/**
	 * 获取数据
	 * @return  数据
	 */
	public byte[] getData() {
		return data;
	}

	/**
	 * 获取范围结束
	 * @return  范围结束
	 */
	public int getRangeEnd() {
		return rangeEnd;
	}

	/**
	 *  获取范围开始
	 * @return  范围开始
	 */
	public int getRangeStart() {
		return rangeStart;
	}

	/**
	 * 获取字符集
	 * @return  字符集
	 */
	public String getCharset() {
		return charset;
	}

	/**
	 * 是否设置了范围
	 * @return 是否范围
	 */
	public boolean hasRange() {
		// A range counts as set only when both bounds are non-negative. The four-argument
		// constructor passes -1 for both, so such payloads always report false.
		return rangeEnd >= 0 && rangeStart >= 0;
	}

	/**
	 * 设置新的 开始索引
	 * @param startIndex
	 * 开始索引
	 */
	public void setStartIndex(Integer startIndex) {
		this.startIndex = startIndex;
	}

	/**
	 * 设置 新的结束索引
	 * @param endIndex
	 * 结束索引
	 */
	public void setEndIndex(Integer endIndex) {
		this.endIndex = endIndex;
	}

	/**
	 * 设置新的标签
	 * @param tag
	 * 标签，
	 */
	public void setTag(Object tag) {
		this.tag = tag;
	}

	/**
	 * 编码后的实体类
	 * @param data
	 * 数据
	 * @param charset
	 * 字符集
	 * @param chunks
	 * 字节数组集合
	 * @param label
	 * 标签文本
	 * @param rangeStart
	 * 范围开始指针
	 * @param rangeEnd
	 * 范围结束指针
	 */
	public EncodedPayload(final byte[] data, final String charset, final List<byte[]> chunks,
			final String label, final int rangeStart, final int rangeEnd) {
		// The array and the list are stored by reference, so later changes made by the caller show
		// through these final fields.
		this.data = data;
		this.charset = charset;
		this.chunks = chunks;
		this.label = label;
		this.rangeEnd = rangeEnd;
		this.rangeStart = rangeStart;
	}

	/**
	 * 编码后的实体类，不设置范围
	 */
	public EncodedPayload(final byte[] data, final String charset, final List<byte[]> chunks, final String label) {
		// -1 is the no-range marker that hasRange checks.
		this(data, charset, chunks, label, -1, -1);
	}
}
