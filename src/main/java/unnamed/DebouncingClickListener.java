package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Base of the click listeners that the _ViewBinding classes set: ButterKnife's debouncing listener,
 * so one click runs the subclass's doClick once.
 */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}
