/*
 * Buffered stream that writes strings and byte arrays as length-prefixed records: first the length
 * encoded by ByteUtil, then the bytes.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PrefixedOutputStream extends BufferedOutputStream {
    public PrefixedOutputStream(OutputStream out) {
        super(out);
    }

    public PrefixedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    public boolean writeString(String string) throws IOException {
        // getBytes uses the platform default charset, so the prefix counts bytes, not characters.
        byte[] bytes = string.getBytes();
        write(ByteUtil.encodeLength(bytes.length));
        write(string.getBytes());
        // Never returns false; failures surface as IOException.
        return true;
    }

    public boolean writeBytes(byte[] value) throws IOException {
        write(ByteUtil.encodeLength(value.length));
        write(value);
        return true;
    }
}
