/*
 * Reacts only to onTextChanged. On each change it calls the one-argument static ShareActivity.a on
 * the activity and passes the result to the two-argument a along with the activity. The before and
 * after hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.umeng.socialize.editorpage.ShareActivity;

/**
 * 分享文本框监听
 */
public class ShareTextWatcher implements TextWatcher {
    public final ShareActivity activity;

    public ShareTextWatcher(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        ShareActivity.a(this.activity, ShareActivity.a(this.activity));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
