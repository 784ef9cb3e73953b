package unnamed;

import android.support.annotation.NonNull;

/**
 * Deprecated. getLifecycle is annotated never to return null.
 */
@Deprecated
public interface LifecycleProvider extends u {

    @NonNull
    w getLifecycle();

}
