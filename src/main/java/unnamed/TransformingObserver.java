/*
 * Observer that runs each change through mapper.apply and sets the result as the target's value.
 */
package unnamed;

import android.support.annotation.Nullable;

public final class TransformingObserver implements Observer {

    public final MergedLiveData target;
    public final ObservableLiveData mapper;

    public TransformingObserver(MergedLiveData target, ObservableLiveData mapper) {
        this.target = target;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(@Nullable Object o) {
        // A null change reaches mapper unchanged, so any null handling belongs to mapper.
        target.setValue(mapper.apply(o));
    }
}
