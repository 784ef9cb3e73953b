package unnamed;

import java.io.IOException;
import java.util.List;

import okio.BufferedSource;

/**
 * Callbacks for inbound stream events on a connection. NO_OP is one shared default instance.
 */
public interface ConnectionListener {

    ConnectionListener NO_OP = new DefaultConnectionListener();

    boolean onData(int connectionId, BufferedSource body, int bodyLength, boolean isTypeFulBidirectional) throws IOException;

    boolean onHeaders(int connectionId, List<Header> headers, boolean outFinished);

    boolean onPushPromise(int connectionId, List<Header> requestHeaders);

    void onRstStream(int connectionId, RequestAction errorCode);
}
