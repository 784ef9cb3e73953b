/*
 * Wraps a Downloader so that each download call runs on one static single-thread executor shared
 * by every instance. Downloads therefore queue and run one at a time, in the order they were
 * submitted, while the other calls go straight to the wrapped downloader.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorDelegate implements Downloader {
    public static final Executor executor = Executors.newSingleThreadExecutor();
    public final Downloader delegate;


    public ExecutorDelegate(final Downloader update) {

        Checks.checkNotNull(update, "update must not be null.");
        this.delegate = update;
    }

    /**
     * Same as wrapCallback: both build a new Dispatcher2 around the listener.
     */
    public static TransferListener wrap(TransferListener listener) {

        return wrapCallback(listener);
    }

    public static TransferListener wrapCallback(final TransferListener callback) {

        return new Dispatcher2(callback);
    }


    @Override
    public Context getContext() {
        return delegate.getContext();
    }

    public static Downloader getDelegate(ExecutorDelegate executorDelegate) {
        return executorDelegate.delegate;
    }

    @Override
    public void download(TransferListener callback,EventPayload eventPayload) {
        executor.execute(new DispatchRunnable2(this,callback,eventPayload));
    }

    @Override
    public void cancel() {

        // Runs on the caller's thread and is not queued behind pending downloads.
        delegate.cancel();
    }
}
