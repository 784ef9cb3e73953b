/*
 * Reacts to the soft keyboard's search key in SelectionPlotActivity's field: it hides the keyboard
 * and runs the activity's community search.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;

/**
 * The keyboard's search action in SelectionPlotActivity's field: hides the keyboard and searches
 * communities by name.
 */
public class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    public final SelectionPlotActivity activity;

    public SearchEditorActionListener2(SelectionPlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when the input service exists and is active; the search
            // runs either way.
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
            SelectionPlotActivity.searchFor(activity);
            return true;
        }
        // Other actions return false, so the TextView handles them as usual.
        return false;
    }
}
