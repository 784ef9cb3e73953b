package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StartableObserver<T> implements SingleObserver<T>, Disposable{
    public final AtomicReference<Disposable> disposable = new AtomicReference<>();

    @Override
    public final void onSubscribe(@NonNullParam Disposable d) {
        if (SetOnceHelper.setOnce(disposable, d, StartableObserver.class)) {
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
