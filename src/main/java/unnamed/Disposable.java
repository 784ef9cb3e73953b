package unnamed;

/**
 * A subscription that can be cancelled; once disposed, its observer is told nothing more.
 */
public interface Disposable {

    void dispose();

    boolean isDisposed();
}
