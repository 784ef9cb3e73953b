/*
 * Callbacks for events on an HTTP/2 connection addressed by an integer id, using okhttp's frame
 * types: incoming data, headers, push promises and stream resets. NO_OP is one shared
 * NoOpFrameHandler instance.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import java.io.IOException;
import java.util.List;

import okio.BufferedSource;

public interface ConnectionListener {

    ConnectionListener NO_OP = new NoOpFrameHandler();

    boolean onData(int connectionId, BufferedSource body, int bodyLength, boolean isTypeFulBidirectional) throws IOException;

    boolean onHeaders(int connectionId, List<Header> headers, boolean outFinished);

    boolean onPushPromise(int connectionId, List<Header> requestHeaders);

    void onRstStream(int connectionId, ErrorCode errorCode);
}
