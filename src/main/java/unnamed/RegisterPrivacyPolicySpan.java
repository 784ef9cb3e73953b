/*
 * Makes the privacy-policy words of the register screen clickable, opening WebViewActivity with
 * the type extra 1 when tapped.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;
import com.quaratia.accesscontrol.ui.my.activity.WebViewActivity;

/**
 * "隐私策略" on the register screen: opens the privacy policy (WebViewActivity type 1).
 */
public class RegisterPrivacyPolicySpan extends ClickableSpan {
    public final RegisterActivity activity;

    public RegisterPrivacyPolicySpan(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The Intent is first stored in the activity's field and then read back twice, so the
        // extra and the start both act on the instance just set.
        RegisterActivity.setIntentField(activity, new Intent(activity, WebViewActivity.class));
        RegisterActivity.peekIntent(activity).putExtra("type", 1);
        activity.startActivity(RegisterActivity.peekIntent(activity));
    }
}
