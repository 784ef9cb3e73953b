package unnamed;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * A debouncing click listener whose subclasses handle the click in a(View).
 */
public abstract class ga extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        a(view);
    }

    public abstract void a(View view);
}
