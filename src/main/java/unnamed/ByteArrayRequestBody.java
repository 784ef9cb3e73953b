/*
 * OkHttp request body that sends a slice of a byte array, byteCount bytes starting at offset, with
 * the given media type.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import java.io.IOException;

import javax.annotation.Nullable;

import okio.BufferedSink;

public class ByteArrayRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final int byteCount;
    public final byte[] bytes;
    public final int offset;

    /**
     * The array is held by reference, so edits made before writeTo show up in what is sent; offset
     * plus byteCount must stay within it.
     */
    public ByteArrayRequestBody(MediaType mediaType, int byteCount, byte[] bytes, int offset) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override public long contentLength() {
        return byteCount;
    }

    @Nullable @Override public MediaType contentType() {
        return mediaType;
    }

    @Override public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, offset, byteCount);
    }
}
