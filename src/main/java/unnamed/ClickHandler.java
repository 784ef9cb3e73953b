package unnamed;

import android.view.View;

/**
 * Base of the binding click listeners that handle the click in onClick(View) themselves (not
 * debounced, since ButterKnife's debouncing onClick is final).
 */
public abstract class ClickHandler implements View.OnClickListener {
}
