/*
 * A ByteArrayOutputStream whose internal buffer can be read without toByteArray's copy.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class ExposedByteArrayStream extends ByteArrayOutputStream {
    public ExposedByteArrayStream() {
    }

    /**
     * Only the first size() bytes are valid, and growth replaces the array.
     */
    public byte[] getBuffer() {
        return this.buf;
    }

    public ExposedByteArrayStream(int sizeToAllocate) {
        super(sizeToAllocate);
    }
}
