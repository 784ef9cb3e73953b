package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaratia.accesscontrol.ui.main.activity.CommentActivity;

/**
 * Shows how long the comment being written is, against the 300 characters a comment may have.
 */
public class CommentTextWatcher implements TextWatcher {
    public final CommentActivity activity;

    public CommentTextWatcher(CommentActivity activity) {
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
        activity.commentCount.setText(s.length() + "/300");
    }
}
