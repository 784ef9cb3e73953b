/*
 * Shows the given view while the watched text is non-empty and sets it to GONE, which also frees
 * its layout space, when the text is empty; the check runs on every edit through onTextChanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public final class CheckBoxVisibilityWatcher implements TextWatcher {
    public final View checkBox;

    public CheckBoxVisibilityWatcher(View checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the whole new text, so deleting the last character hides the view and typing one
        // shows it again.
        if (TextUtils.isEmpty(s.toString())) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
