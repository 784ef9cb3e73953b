/*
 * A LifecycleOwner whose getLifecycle returns the concrete LifecycleRegistry, never null.
 */
package unnamed;

import android.arch.lifecycle.LifecycleRegistry;
import android.support.annotation.NonNull;

@Deprecated
public interface LifecycleProvider extends LifecycleOwner {

    @NonNull
    LifecycleRegistry getLifecycle();

}
