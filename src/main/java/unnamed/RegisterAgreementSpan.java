/*
 * Clickable text span on the register screen that opens WebViewActivity with the extra "type" set
 * to 0.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;
import com.quaratia.accesscontrol.ui.my.activity.WebViewActivity;

public class RegisterAgreementSpan extends ClickableSpan {

    public final RegisterActivity activity;

    public RegisterAgreementSpan(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The intent is stored on the activity first and then read back through peekIntent for
        // both the extra and the launch, so setIntentField must run before either.
        RegisterActivity.setIntentField(activity, new Intent(activity, WebViewActivity.class));
        RegisterActivity.peekIntent(activity).putExtra("type", 0);
        activity.startActivity(RegisterActivity.peekIntent(activity));
    }
}
