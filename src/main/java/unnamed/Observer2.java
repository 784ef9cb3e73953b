package unnamed;

/**
 * Receives the outcome of a {@link PermissionRequest}: onSubscribe first, then one onNext, then
 * onComplete.
 */
public interface Observer2<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
