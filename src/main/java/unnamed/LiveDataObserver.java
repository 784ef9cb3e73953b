/*
 * Observer that passes every changed value, null included, straight to holder.liveData through
 * setValue.
 */
package unnamed;

import android.support.annotation.Nullable;

public class LiveDataObserver implements Observer {
    public final LiveDataHolder holder;

    public LiveDataObserver(LiveDataHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        holder.liveData.setValue(o);
    }
}
