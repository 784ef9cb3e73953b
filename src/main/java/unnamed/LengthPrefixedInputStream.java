/*
 * Reads records that each begin with a 4-byte length, turned into an int by ByteUtil.toInt,
 * followed by that many bytes. readChunk returns the bytes, readString turns them into a String,
 * and readAndMatch reads them into a caller's array of the same length. All three read the prefix
 * through readBytes, which loops until the requested count has arrived.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 自定义一个BufferedInputStream用来读取带4字节长度前缀的内容
 */
public class LengthPrefixedInputStream extends BufferedInputStream {

    public LengthPrefixedInputStream(InputStream in) {
        super(in);
    }

    public LengthPrefixedInputStream(InputStream in, int size) {
        super(in, size);
    }

    /**
     * Returns null at end of stream, on a negative length, or when the stream ends before length
     * bytes arrive. The 4-byte prefix must be read in full.
     */
    public byte[] readChunk() throws IOException {
        // 先读取存储在文件中的4个字节的长度部分, 如果读到-1 表示读取到文件末尾了
        byte[] lengthBytes = readBytes(4);

        if (lengthBytes != null) {
            // A length of 0 yields an empty array, not null, because readBytes skips its loop.
            return readBytes(ByteUtil.toInt(lengthBytes));
        }

        return null;
    }

    private byte[] readBytes(int length) throws IOException {
        if (length < 0) {
            return null;
        }
        // Reads in slices of at most 8192 bytes, and the output buffer starts at min(length,
        // 8192). A length of 20000 takes slices of 8192, 8192 and 3616 when each read fills its
        // request.
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, buffer.length));
        int remaining = length;
        while (remaining > 0) {
            int n = read(buffer, 0, Math.min(buffer.length, remaining));
            // read returns -1 at end of stream, and the partly read record is then dropped.
            if (n <= 0) {
                return null;
            }
            out.write(buffer, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    public boolean readAndMatch(byte[] array) throws IOException {
        byte[] lengthBytes = readBytes(4);
        if (lengthBytes != null) {
            int length = ByteUtil.toInt(lengthBytes);
            // On a length mismatch only the 4-byte prefix has been used, and the record body stays
            // unread in the stream.
            if (length != array.length)
                return false;

            // A single read call fills array. It returns true only if that call delivers exactly
            // array.length bytes.
            if (array.length == read(array))
                return true;
        }

        return false;
    }

    public String readString() throws IOException {
        // 先读取存储在文件中的4个字节的长度部分, 如果读到-1 表示读取到文件末尾了
        byte[] lengthBytes = readBytes(4);
        if (lengthBytes != null) {
            byte[] chunkData = readBytes(ByteUtil.toInt(lengthBytes));
            if (chunkData != null) {
                // new String uses the platform default charset.
                return new String(chunkData);
            }
        }
        return null;
    }
}
