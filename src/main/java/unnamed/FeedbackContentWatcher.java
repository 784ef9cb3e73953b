/*
 * Mirrors the feedback EditText into FeedbackActivity after each edit. The full text goes to
 * activity.content, and the length, shown as n/200, goes to the counter view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaratia.accesscontrol.ui.my.activity.FeedbackActivity;

/**
 * Keeps the feedback text the submit checks, and shows how many characters of 200 it has.
 */
public class FeedbackContentWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackContentWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // content is replaced on every edit, so it always holds the whole current text, including
        // an empty string after clearing.
        activity.content = s.toString();
        activity.feedbackTextcount.setText(s.length() + "/200");
    }
}
