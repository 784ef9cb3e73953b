/*
 * Handles the keyboard search action for the search screen. It hides the soft keyboard and rejects
 * blank input with a toast. Otherwise it posts the typed text, together with the village longitude
 * and latitude from MyApp, to the search endpoint, and hands the response to a SearchParamsHolder
 * built around this listener.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.main.activity.SearchAct;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchAct activity;

    public SearchEditorActionListener(SearchAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The log tag is a local constant; the logged value joins longitude and latitude with an
        // "S" between them.
        String TAG = "tag";

        // Only the search action is handled
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Hide the keyboard
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }

            // Check if search text is empty
            if (activity.searchEdit.getText().toString().trim().equals("")) {
                // Also reached for whitespace-only input such as "  ", since the text is trimmed
                // before the check; non-blank text is later sent untrimmed.
                UiHelper.showToastAppContext(activity, "搜索内容不能为空");
            } else {
                // Log coordinates
                Log.i(TAG, MyApp.getVillageLongitude() + "S" + MyApp.getVillageLatitude());
                // Perform search request
                HttpClient2.post()
                        .url("http://api.example:8068/api/Retrieve/Retrieve/Retrieve")
                        .addParam("Text", activity.searchEdit.getText().toString()) // Get text from EditText
                        .addParam("Longitude", MyApp.getVillageLongitude())
                        .addParam("Latitude", MyApp.getVillageLatitude())
                        .tag(this)
                        .build()
                        .execute(new SearchParamsHolder(this));
            }
            // Return true to indicate the action was handled
            return true;
        }

        // Other editor actions return false, so their default handling still runs.
        return false;
    }
}
