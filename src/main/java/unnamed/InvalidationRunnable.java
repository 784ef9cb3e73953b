package unnamed;

import android.support.annotation.MainThread;

/**
 * Marks the computable live data as needing a new value, and queues a refresh when an observer
 * is active.
 */
public class InvalidationRunnable implements Runnable {

    public final ComputableLiveData liveData;

    public InvalidationRunnable(ComputableLiveData liveData) {
        this.liveData = liveData;
    }

    @MainThread
    @Override
    public void run() {
        boolean isActive = ComputableLiveData.liveDataOf(liveData).hasActiveObservers();
        if (ComputableLiveData.computeNeededOf(liveData).compareAndSet(false, true)) {
            if (isActive) {
                ComputableLiveData.executorOf(liveData).execute(liveData.refreshRunnable);
            }
        }
    }
}
