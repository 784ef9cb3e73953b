/*
 * Runs a maintenance pass on a Request under its own lock: it flushes pending writes and cleans up
 * when needed, and it records failures in flags on the Request instead of throwing.
 */
package unnamed;

import java.io.IOException;

import okio.Okio;

public class CacheCleanupTask implements Runnable {
    public final Request cache;
    public CacheCleanupTask(Request c) { cache=c; }
    @Override
    public void run() {
        synchronized (cache) {
            // Does work only when closed is true and canceled is false.
            if ((!cache.closed) | cache.canceled) return;
            // A failed flush only sets writeFailed, and cleanup is still attempted after it.
            try { cache.flushWrites(); } catch (IOException e) { cache.writeFailed=true; }
            // If cleanup fails, the sink is replaced by a buffered blackhole, so any later writes
            // are discarded.
            try {
                if (cache.needsCleanup()) {
                    cache.cleanup();
                    cache.operations=0;
                }
            } catch (IOException e) { cache.closeFailed=true; cache.sink= Okio.buffer(Okio.blackhole());}
        }
    }
}
