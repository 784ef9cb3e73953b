package unnamed;

import android.support.annotation.NonNull;

public interface LifecycleOwner {
    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    @NonNull
    s getLifecycle();
}
