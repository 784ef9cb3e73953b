/*
 * Background job that recomputes a ComputableLiveData value and posts it, letting only one thread
 * compute at a time and repeating while new invalidations arrive.
 */
package unnamed;

import android.support.annotation.WorkerThread;

public class ComputeRunnable implements Runnable {

    public final ComputableLiveData liveData;

    public ComputeRunnable(ComputableLiveData liveData) {
        this.liveData = liveData;
    }

    @WorkerThread
    @Override
    public void run() {
        boolean computed;
        do {
            computed = false;
            // compute can happen only in 1 thread.
            if (ComputableLiveData.computingOf(liveData).compareAndSet(false, true)) {
                // as long as it is invalid, keep computing.
                try {
                    Object value = null;
                    // Each pass clears the needed flag before computing, so an invalidation during
                    // compute sets it again and triggers one more pass; only the last value is
                    // posted.
                    while (ComputableLiveData.computeNeededOf(liveData).compareAndSet(true, false)) {
                        computed = true;
                        value = liveData.compute();
                    }
                    if (computed) {
                        ((ObservableLiveData) ComputableLiveData.liveDataOf(liveData)).postValue(value);
                    }
                } finally {
                    // release compute lock
                    ComputableLiveData.computingOf(liveData).set(false);
                }
            }
            // check it again.
        } while (computed && ComputableLiveData.computeNeededOf(liveData).get());
    }
}
