/*
 * Base for a value computed off the main thread and published through a LiveData. A subclass
 * supplies compute(). The constructor wires two runnables and the backing live data to this
 * instance, and they reach its executor, flags and live data through the static accessors.
 * invalidate() is the outside entry point and hands work to the main thread.
 */
package unnamed;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.support.annotation.VisibleForTesting;
import android.support.annotation.WorkerThread;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ComputableLiveData<T> {
    public final LiveData<T> liveData;
    public final Executor executor;
    /**
     * Starts true, so a value is due before anything has been computed.
     */
    public AtomicBoolean computeNeeded;
    /**
     * Starts false: no computation is running when the object is created.
     */
    public AtomicBoolean computing;
    @VisibleForTesting
    public final Runnable refreshRunnable;
    @VisibleForTesting
    public final Runnable invalidationRunnable;

    // Accessors used by the helper runnables and the backing live data.
    public static Executor executorOf(ComputableLiveData data) {
        return data.executor;
    }

    public static AtomicBoolean computingOf(ComputableLiveData data) {
        return data.computing;
    }

    public static AtomicBoolean computeNeededOf(ComputableLiveData data) {
        return data.computeNeeded;
    }

    public static LiveData liveDataOf(ComputableLiveData data) {
        return data.liveData;
    }

    /**
     * Flags, runnables and the executor are all assigned before ExecutorLiveData receives this, so
     * the accessors already return set fields when the live data is built.
     */
    public ComputableLiveData(@NonNull Executor executor) {
        this.computeNeeded = new AtomicBoolean(true);
        this.computing = new AtomicBoolean(false);
        this.refreshRunnable = new ComputeRunnable(this);
        this.invalidationRunnable = new InvalidationRunnable(this);
        this.executor = executor;
        this.liveData = new ExecutorLiveData(this);
    }

    public ComputableLiveData() {
        // Uses the default I/O executor from ArchTaskExecutor.
        this(ArchTaskExecutor.getIOThreadExecutor());
    }

    @NonNull
    public LiveData<T> getLiveData() {
        return this.liveData;
    }

    /**
     * Runs on a worker thread, so implementations must not touch views; its return value is what
     * the live data carries.
     */
    @WorkerThread
    public abstract T compute();

    /**
     * Only posts invalidationRunnable to the main thread; the caller's thread does no work here.
     */
    public void invalidate() {
        ArchTaskExecutor.getInstance().executeOnMainThread(this.invalidationRunnable);
    }
}
