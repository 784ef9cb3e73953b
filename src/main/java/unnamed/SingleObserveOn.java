/*
 * Single operator that subscribes to a source on the subscribing thread and hands its success
 * value or error to the downstream observer on the given Scheduler. The inner observer is also the
 * Disposable passed downstream: its slot holds first the upstream subscription, then the scheduled
 * delivery task, so dispose cancels whichever is current. The value or error is stored in a field
 * before the task is scheduled, and run reads it on the scheduler's thread.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserveOn<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Scheduler scheduler;

    public SingleObserveOn(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> singleObserver) {
        source.subscribe(new ObserveOnSingleObserver<>(singleObserver, scheduler));
    }

    /**
     * Extends AtomicReference so the current Disposable needs no separate holder; DisposableHelper
     * swaps that slot atomically.
     */
    static final class ObserveOnSingleObserver<T> extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable, Runnable {

        public static final long serialVersionUID = 3528003840217436037L;

        public final SingleObserver<? super T> downstream;

        public final Scheduler scheduler;

        public T value;

        public Throwable error;

        public ObserveOnSingleObserver(SingleObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream Disposable and returns false if the slot is
            // already set or disposed; downstream receives this wrapper, not the upstream
            // disposable.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            // replace swaps in the scheduled task without disposing the finished upstream; if
            // dispose already ran, the slot holds DISPOSED, the new task is disposed too, and
            // nothing is delivered.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // A source calls only one of onSuccess or onError, so a non-null error means the error
            // path was taken.
            final Throwable ex = error;
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onSuccess(value);
            }
        }
    }
}
