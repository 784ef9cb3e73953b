package unnamed;

import javax.annotation.Nullable;

import okio.ByteString;

/**
 * A web socket. Use a {@link Factory} to create instances.
 */
public interface WebSocketCall {
  boolean sendText(String text);

  boolean sendBytes(ByteString bytes);

  long queueSize();

  boolean close(int code, @Nullable String reason);

  void cancel();

  Request request();

  interface Factory {
    WebSocketCall newWebSocket(Request request, Options options);
  }
}
