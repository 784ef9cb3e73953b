/*
 * Reads the square bit grid of a QR symbol. The constructor rejects sizes QR never uses, and
 * readFormatInfo and readVersion pull metadata from fixed cells and cache what they read.
 * readCodewords uses both to apply the data mask and pack data bits, read in zigzag column order,
 * into bytes. reset sets the mirrored flag, which makes every read swap its coordinates, and
 * clears both caches so a retry reads fresh values.
 */
package unnamed;

/**
 * 从二维码的位矩阵中读取格式信息、版本信息和码字。
 */
public final class QrMatrixParser {

    public final Ks matrix;
    public boolean mirrored;
    public Dv version;
    public Av formatInfo;

    public QrMatrixParser(final Ks matrix) throws hr {
        final int dimension = matrix.d();
        // The size must be at least 21 and one more than a multiple of four, such as 21, 25 or 29;
        // the low-two-bit test rejects 23, which gives 3.
        if ((dimension < 21) || ((dimension & 0x03) != 1)) {
            throw hr.a();
        }
        this.matrix = matrix;
    }

    /**
     * 读取一个位并追加到已有位的末尾；镜像时交换坐标。
     */
    private int appendBit(final int y, final int x, int transpose) {
        // Shifts the value built so far left by one and sets the new low bit from the boolean at
        // the position, so the first bit read ends up highest.
        return ((mirrored ? (matrix.b(x, y)) : matrix.b(y, x)) ? transpose << 1 | 1 : transpose << 1);
    }

    /**
     * @return 代表位数组的字节数组，包含所有有效数据代码
     * @throws hr 格式化器无效，无法解码
     */
    public byte[] readCodewords() throws hr {

        final Av formatInfo = readFormatInfo();
        final Dv version = readVersion();

        wv dataMask = wv.a(formatInfo.a());
        final int dimension = matrix.d();
        dataMask.a(matrix, dimension);

        Ks functionPattern = version.a();

        boolean readingUp = true;
        byte[] result = new byte[version.e()];
        int resultOffset = 0;
        int currentByte = 0;
        int bitsRead = 0;
        //同时从矩阵的右下角读到左上角
        for (int j = dimension - 1; j > 0; j -= 2) {
            if (j == 6) {
																// 跳过垂直计时图案
                --j;
            }
            for (int count = 0; count < dimension; ++count) {
                final int i = readingUp ? dimension - 1 - count : count;
                for (int col = 0; col < 2; ++col) {
																	// 读列、列 - 1
                    // 忽略函数模式中的位
                    if (!functionPattern.b(j - col, i)) {
                        // Bits are packed most significant first, and each full group of eight
                        // becomes one byte; a trailing partial group is dropped.
                        ++bitsRead;
                        currentByte <<= 1;
                        if (matrix.b(j - col, i)) {
                            currentByte |= 1;
                        }
                        //如果正在读一个字节 - 包含 8 位
                        if (bitsRead == 8) {
                            result[resultOffset++] = (byte) currentByte;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
																// 切换读取方向
            readingUp ^= true;
        }
        // The count of complete bytes must equal the array length taken from the version, or the
        // read is rejected.
        if (resultOffset != version.e()) {
            throw hr.a();
        }
        return result;
    }

    /**
     * 读取两处格式信息位并解码，结果会被缓存。
     *
     * @return 格式信息
     * @throws hr 如果格式信息无效
     */
    public Av readFormatInfo() throws hr {

        if (formatInfo != null) {
            return formatInfo;
        }

        //读取最上面左边的格式信息位
        int formatInfoBits1 = 0;
        for (int i = 0; i < 6; i++) {
            // The first copy is 15 bits: six at (i, 8) for i from 0 to 5, three at the corner
            // cells, then six at (8, j) for j from 5 down to 0; the second copy is seven plus
            // eight bits.
            formatInfoBits1 = appendBit(i, 8, formatInfoBits1);
        }
        //..和接下来的三个位
        formatInfoBits1 = appendBit(8, 7, appendBit(8, 8, appendBit(7, 8, formatInfoBits1)));
        //....以及左上角剩下的格式信息
        for (int j = 5; j >= 0; j--) {
            formatInfoBits1 = appendBit(8, j, formatInfoBits1);
        }

        //读取左下方的格式信息...
        int dimension = matrix.d();
        int formatInfoBits2 = 0;
        int jMin = dimension - 7;
        for (int j = dimension - 1; j >= jMin; j--) {
            formatInfoBits2 = appendBit(8, j, formatInfoBits2);
        }
														//...和右上方
        for (int i = dimension - 8; i < dimension; i++) {
            formatInfoBits2 = appendBit(i, 8, formatInfoBits2);
        }

        formatInfo = Av.a(formatInfoBits1, formatInfoBits2);
        if (formatInfo != null) {
            return formatInfo;
        }
        throw hr.a();
    }

    /**
     * 读取版本信息；尺寸对应的版本不大于 6 时直接由尺寸得出。
     *
     * @return 版本信息
     * @throws hr 如果版本信息无效
     */
    public Dv readVersion() throws hr {

        if (version != null) {
            return version;
        }

        int dimension = matrix.d();

        // A provisional version of 6 or less, such as (21 - 17) / 4 = 1, is returned directly
        // without reading bits and without filling the cache; size 45 gives 7 and needs the 18
        // stored bits.
        int provisionalVersion = (dimension - 17) / 4;
        if (provisionalVersion <= 6) {
            return Dv.c(provisionalVersion);
        }

        // Read top-right version info: 3 wide by 6 tall
        int versionBits = 0;
        int ijMin = dimension - 11;
        for (int j = 5; j >= 0; j--) {
            for (int i = dimension - 9; i >= ijMin; i--) {
                versionBits = appendBit(i, j, versionBits);
            }
        }

        Dv theParsedVersion = Dv.a(versionBits);
        // A decoded version is kept only when its d() equals the dimension; otherwise the second
        // copy, read with the loop axes swapped, is tried.
        if (theParsedVersion != null && theParsedVersion.d() == dimension) {
            version = theParsedVersion;
            return version;
        }

        // Hmm, failed. Try bottom left: 6 wide by 3 tall
        versionBits = 0;
        for (int i = 5; i >= 0; i--) {
            for (int j = dimension - 9; j >= ijMin; j--) {
                versionBits = appendBit(i, j, versionBits);
            }
        }

        theParsedVersion = Dv.a(versionBits);
        if (theParsedVersion != null && theParsedVersion.d() == dimension) {
            version = theParsedVersion;
            return version;
        }
        throw hr.a();
    }

    /**
     * 如果已读取格式信息，撤销矩阵上的数据掩码。
     *
     * @see #readCodewords()
     * @see wv
     */
    public void removeMask() {
        if (formatInfo == null) {
            return;
        }
        wv dataMask = wv.a(formatInfo.a());
        int dimension = matrix.d();
        // Repeats the mask call that readCodewords makes, and returns without doing anything while
        // no format info has been read.
        dataMask.a(matrix, dimension);
    }

    /**
     * 沿主对角线转置矩阵。
     */
    public void mirror() {
        for (int x = 0; x < matrix.g(); x++) {
            for (int y = x + 1; y < matrix.d(); y++) {
                // Only pairs across the diagonal whose values differ get a call on both cells;
                // pairs that already match are left alone.
                if (matrix.b(x, y) != matrix.b(y, x)) {
                    matrix.a(y, x);
                    matrix.a(x, y);
                }
            }
        }
    }

    /**
     * 清除已读取的信息并设置是否按镜像读取。
     *
     * @param isMirror 如果为真是镜像图像
     */
    public void reset(final boolean isMirror) {
        version = null;
        formatInfo = null;
        mirrored = isMirror;
    }
}
