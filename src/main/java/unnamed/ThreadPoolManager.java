/*
 * Shared static thread pool. execute creates the ThreadPoolExecutor on first use or after a
 * shutdown, then submits the task. removeTask, isQueued, shutdown and shutdownNow act only while a
 * pool exists and is running or still terminating. Every method locks the class monitor, so pool
 * creation and these checks are serialized. The bounded queue and thread factory are static, so
 * each recreated pool reuses them.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors the pool keeps 5 core threads and grows to at most 9 (4 * 2 + 1).
     */
    public static final int CORE_POOL_SIZE = (CPU_COUNT + 1);
    public static ThreadPoolExecutor executor = null;
    public static final int KEEP_ALIVE_SECS = 1;
    public static final int MAX_POOL_SIZE = ((CPU_COUNT * 2) + 1);
    public static final ThreadFactory threadFactory = new NamedThreadFactory();
    /**
     * Holds up to 128 waiting tasks. ThreadPoolExecutor adds threads beyond the core size only
     * once this queue is full, and rejects tasks when the queue and MAX_POOL_SIZE threads are both
     * full.
     */
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    public static synchronized void removeTask(Runnable r) {
        synchronized (ThreadPoolManager.class) {
            if (executor != null) {
                if (!executor.isShutdown() || executor.isTerminating()) {
                    executor.remove(r);
                }
            }
        }
    }

    public static synchronized boolean isQueued(Runnable r) {
        synchronized (ThreadPoolManager.class) {
            if (executor != null) {
                if (!executor.isShutdown() || executor.isTerminating()) {
                    boolean contains = executor.getQueue().contains(r);
                    return contains;
                }
            }
            return false;
        }
    }

    public static synchronized void execute(Runnable r) {
        synchronized (ThreadPoolManager.class) {
            // A null task is ignored and creates no pool.
            if (r == null) {
            } else {
                // (Re)create the pool lazily when it is missing or was shut down
                if (executor == null || executor.isShutdown()) {
                    executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, workQueue, threadFactory);
                    System.out.println("---------");
                }
                executor.execute(r);
            }
        }
    }

    public static synchronized void shutdown() {
        synchronized (ThreadPoolManager.class) {
            if (executor != null) {
                if (!executor.isShutdown() || executor.isTerminating()) {
                    executor.shutdown();
                }
            }
        }
    }

    public static synchronized void shutdownNow() {
        synchronized (ThreadPoolManager.class) {
            if (executor != null) {
                if (!executor.isShutdown() || executor.isTerminating()) {
                    executor.shutdownNow();
                }
            }
        }
    }
}
