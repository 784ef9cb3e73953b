package unnamed;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * A debouncing click listener whose subclasses handle the click in handleClick(View).
 */
public abstract class BindingClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        handleClick(view);
    }

    public abstract void handleClick(View view);
}
