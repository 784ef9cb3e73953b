/*
 * Runs frames one after another until processNextFrame returns false. An IOException is passed to
 * failWebSocket, with null as its second argument.
 */
package unnamed;

import java.io.IOException;

public class ReadLoop implements Runnable {

  public final ReadSource source;

  public ReadLoop(ReadSource source) {
    this.source = source;
  }

  @Override public void run() {
    try {
      while (source.processNextFrame()) {
      }
    } catch (IOException e) {
      source.failWebSocket(e, null);
    }
  }
}
