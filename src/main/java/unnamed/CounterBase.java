/*
 * Adds a thread-safe counter, starting at zero, to CounterBaseParent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterBase extends CounterBaseParent {
      public final AtomicInteger count = new AtomicInteger();
}
