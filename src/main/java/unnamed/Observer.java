/*
 * Callback receiving a changed value of type T, which may be null.
 */
package unnamed;

import android.support.annotation.Nullable;

public interface Observer<T> {
    void onChanged(@Nullable T t);
}
