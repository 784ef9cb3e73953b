package unnamed;

/**
 * The 4-byte length prefix that PrefixedOutputStream writes and LengthPrefixedInputStream reads,
 * most significant byte first.
 */
public class ByteUtil {

    public static byte[] encodeLength(int length) {
        return new byte[]{(byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length};
    }

    public static int toInt(byte[] bytes) {
        return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }
}
