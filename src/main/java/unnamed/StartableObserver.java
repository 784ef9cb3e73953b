/*
 * Base SingleObserver that is also a Disposable; it keeps the upstream Disposable and runs onStart
 * once, when the first one arrives.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import java.util.concurrent.atomic.AtomicReference;

public abstract class StartableObserver<T> implements SingleObserver<T>, Disposable{
    public final AtomicReference<Disposable> disposable = new AtomicReference<>();

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // setOnce accepts only the first Disposable; a later one, or one arriving after dispose,
        // is disposed and onStart is skipped.
        if (EndConsumerHelper.setOnce(disposable, d, StartableObserver.class)) {
            onStart();
        }
    }

    public void onStart() {
        // optional
    }

    @Override
    public final boolean isDisposed() {
        return disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(disposable);
    }
}
