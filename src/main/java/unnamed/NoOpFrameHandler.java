/*
 * ConnectionListener that discards every frame it receives and returns true from each callback
 * that returns a value.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import java.io.IOException;
import java.util.List;

import okio.BufferedSource;

/**
 * Ignores frames received on a connection.
 */
public class  NoOpFrameHandler implements ConnectionListener {
	@Override public boolean onData(int streamId, BufferedSource source, int length, boolean inFinished)
			throws IOException {
		// Consumes exactly length bytes, so the source is left after this frame's payload.
		source.skip(length);
		return true;
	}

	@Override
	public boolean onHeaders(int streamId, List<Header> responseHeaders, boolean inFinished) {
		// Headers and push promises are dropped without reading them.
		return true;
	}

	@Override public boolean onPushPromise(int streamId, List<Header> requestHeaders) {
		return true;
	}

	@Override public void onRstStream(int streamId, ErrorCode errorCode) {
	}
}
