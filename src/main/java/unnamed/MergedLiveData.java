/*
 * Relays changes from other LiveData sources to an observer per source, but only while this object
 * has active observers. onActive plugs every source with observeForever, and onInactive unplugs
 * each one. addSource registers each source LiveData once. Re-adding it with the same observer
 * does nothing, while a different observer throws. Each Source wrapper compares the source's
 * version before relaying.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.support.annotation.CallSuper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

public class MergedLiveData<T> extends ObservableLiveData<T> {

    public ObserverMap<LiveData<?>, Source<?>> sources = new ObserverMap<>();

    @MainThread
    public <S> void addSource(@NonNull LiveData<S> source, @NonNull Observer<S> onChanged) {
        Source<S> e = new Source<>(source, onChanged);
        // put replaces any earlier wrapper, so the earlier one is put back right away to keep the
        // first registration.
        Source<?> existing = sources.put(source, e);
        if (existing != null) {
            sources.put(source, existing);
        }
        if (existing != null && existing.observer != onChanged) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existing != null) {
            return;
        }
        // When already active, the new source is plugged at once; otherwise the next onActive
        // plugs it.
        if (hasActiveObservers()) {
            e.plug();
        }
    }

    @CallSuper
    @Override
    public void onActive() {
        for (Map.Entry<LiveData<?>, Source<?>> source : sources) {
            source.getValue().plug();
        }
    }

    @CallSuper
    @Override
    public void onInactive() {
        for (Map.Entry<LiveData<?>, Source<?>> source : sources) {
            source.getValue().unplug();
        }
    }

    @MainThread
    public <S> void removeSource(@NonNull LiveData<S> toRemote) {
        // Unplugging stops the source from calling a wrapper that is no longer in the map.
        Source<?> source = sources.remove(toRemote);
        if (source != null) {
            source.unplug();
        }
    }

    private static class Source<V> implements Observer<V> {
        public final LiveData<V> source;
        public final Observer<V> observer;
        // Last seen version of the source; -1 means nothing delivered yet
        public int version = -1;

        public Source(LiveData<V> source, final Observer<V> observer) {
            this.source = source;
            this.observer = observer;
        }

        public void plug() {
            source.observeForever(this);
        }

        public void unplug() {
            source.removeObserver(this);
        }

        @Override
        public void onChanged(@Nullable V v) {
            // After an unplug and replug, observeForever re-delivers the current value; with
            // version 3 already seen, 3 equals 3 and the observer is not called twice.
            if (version != source.getVersion()) {
                version = source.getVersion();
                observer.onChanged(v);
            }
        }
    }
}
