package unnamed;

import android.arch.lifecycle.ViewModelStore;
import android.support.annotation.NonNull;

/**
 * Interface for classes that own a {@link ViewModelStore}.
 */
public interface ViewModelStoreOwner {
    /**
     * Returns owned {@link ViewModelStore}
     *
     * @return a {@code ViewModelStore}
     */
    @NonNull
    ViewModelStore getViewModelStore();
}
