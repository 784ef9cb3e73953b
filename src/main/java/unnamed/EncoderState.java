/*
 * Holds the mutable state of one Data Matrix encoding run: the message as Latin-1 characters, a
 * read position in it, the codewords written so far, and the symbol chosen to hold them. Encoders
 * read at position while hasMore is true, append codewords, and call updateSymbolInfo. The
 * trailing count shortens the part of the message that counts as remaining.
 */
package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import java.nio.charset.Charset;

public final class EncoderState {

	public final String message;
	public SymbolShapeHint encodingMode;
	public final StringBuilder codewords;
	public int trailingCount;
	public int position;
	public int markPosition;
	public SymbolInfo symbolInfo;
	public Dimension shapeMin;
	public Dimension shapeMax;

	public EncoderState(String infoMsg) {
		byte[] bytes = infoMsg.getBytes(Charset.forName("ISO-8859-1"));

		StringBuilder sb = new StringBuilder(bytes.length);
		for (int i = 0, c = bytes.length; i < c; i++) {
			char ch = (char) (bytes[i] & 0xff);
			// A '?' byte whose source character is not '?' marks a character that Latin-1 cannot
			// hold: "é" becomes 0xE9 and passes, while a Greek letter becomes '?' and throws.
			if (ch == '?' && infoMsg.charAt(i) != '?') {
				throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
			}
			sb.append(ch); //High bit set possible as a result of & 0xff above
		}
		
		this.message = sb.toString();
		this.encodingMode = SymbolShapeHint.FORCE_NONE;
		this.codewords = new StringBuilder(infoMsg.length());
		// -1 means that no position is marked.
		this.markPosition = -1;
	}

	public void setEncodingMode(SymbolShapeHint num) {
		this.encodingMode = num;
	}

	public StringBuilder getCodewords() {
		return this.codewords;
	}

	public char currentChar() {
		return this.message.charAt(this.position);
	}

	public char currentCharValue() {
		return this.message.charAt(this.position);
	}

	public String getMessage() {
		return this.message;
	}

	public int getMarkPosition() {
		return this.markPosition;
	}

	/**
	 * For example, a 10-character message with trailingCount 2 and position 5 has 3 characters
	 * remaining.
	 */
	public int getRemaining() {
		return this.remainingChars() - this.position;
	}

	public SymbolInfo getSymbolInfo() {
		return this.symbolInfo;
	}

	private int remainingChars() {
		return this.message.length() - this.trailingCount;
	}

	public boolean hasMore() {
		return this.position < this.remainingChars();
	}

	public void resetMarkPosition() {
		this.markPosition = -1;
	}

	public void clearSymbolInfo() {
		this.symbolInfo = null;
	}

	public void updateSymbolInfoAll() {
		this.updateSymbolInfo(this.getCodewordCount());
	}

	public void setShapes(Dimension shapeMin2, Dimension shapeMax2) {
		this.shapeMin = shapeMin2;
		this.shapeMax = shapeMax2;
	}
	
	public void setMarkPosition(int num) {
		this.markPosition = num;
	}

	public void updateSymbolInfo(int textLen) {
		// A new symbol is looked up only when there is none yet or textLen is over its capacity,
		// so the symbol never shrinks; the final true makes lookup throw when nothing fits.
		if (this.symbolInfo == null || textLen > this.symbolInfo.getDataCapacity()) {
			this.symbolInfo = SymbolInfo.lookup(textLen, this.encodingMode, shapeMin, shapeMax, true);
		}
	}

	public void setTrailingCount(int num) {
		this.trailingCount = num;
	}

	public void appendString(String str) {
		this.codewords.append(str);
	}

	public void appendChar(char ch) {
		this.codewords.append(ch);
	}

	public int getCodewordCount() {
		return this.codewords.length();
	}

}
