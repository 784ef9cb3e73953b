/*
 * Names threads "Thread #1", "Thread #2" and so on. The atomic counter gives each call a distinct
 * number, even when calls run at the same time.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "Thread #" + threadNumber.getAndIncrement());
    }
}
