/*
 * A clickable text span that, when tapped on the login screen, opens WebViewActivity with the
 * extra "type" set to 1.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;
import com.quaratia.accesscontrol.ui.my.activity.WebViewActivity;

public class AgreementClickSpan extends ClickableSpan {
    public final LoginActivity activity;

    public AgreementClickSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The intent is first stored on the activity, so the extra added next and the start call
        // both act on that same stored intent.
        LoginActivity.setPendingIntent(activity, new Intent(activity, WebViewActivity.class));
        LoginActivity.getPendingIntent(activity).putExtra("type", 1);
        activity.startActivity(LoginActivity.getPendingIntent(activity));
    }
}
