/*
 * Unchecked wrapper that collects the IOExceptions from repeated connect attempts. The first
 * exception stays the cause and, where possible, receives each later one as suppressed, while
 * lastException tracks the most recent one.
 */
package unnamed;

import java.io.IOException;

public final class IOFailure extends RuntimeException {
    public IOException firstException;
    public IOException lastException;

    public IOFailure(IOException cause) {
        super(cause);
        this.firstException = this.lastException = cause;
    }

    public IOException getFirstException() {
        return this.firstException;
    }

    public IOException getLastException() {
        return this.lastException;
    }

    public void addConnectException(IOException e) {
        HttpUtil.addSuppressedIfPossible(this.firstException, e);
        this.lastException = e;
    }
}
