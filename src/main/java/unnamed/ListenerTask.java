/*
 * Runs as a Call and hands a stream to the listener of the owner's outer connection. If the
 * listener throws an IOException, the failure is logged at level 4 with the connection name. The
 * stream is then closed with PROTOCOL_ERROR, and any error from that close is ignored.
 */
package unnamed;

import java.io.IOException;

public class ListenerTask extends Call {
  public final Connection.Reader owner;
  public final Stream connection;

  public ListenerTask(Connection.Reader owner, String format, Object[] args, Stream connection) {
    super(format, args);
    this.owner = owner;
    this.connection = connection;
  }

  @Override public void execute() {
    try {
      owner.outer.listener.onEvent(connection);
    } catch (IOException e) {
      LogPlatform.get().log(4, "Http2Connection.Listener failure for " + owner.outer.name, e);
      try {
        // Closing with an error code releases a stream whose listener failed, so it is not left
        // half-handled.
        connection.close(StreamErrorCode.PROTOCOL_ERROR);
      } catch (IOException ignored) {
      }
    }
  }
}
