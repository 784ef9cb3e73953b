/*
 * Clickable text span in LoginActivity that opens WebViewActivity with the extra "type" set to 0.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;
import com.quaratia.accesscontrol.ui.my.activity.WebViewActivity;

public class WebLinkSpan extends ClickableSpan {
    public final LoginActivity activity;

    public WebLinkSpan(LoginActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The intent is stored on the activity first, so both reads below get this same intent.
        // The extra must be added before startActivity for it to be delivered.
        LoginActivity.setPendingIntent(this.activity,new Intent(this.activity, WebViewActivity.class));
        LoginActivity.getPendingIntent(this.activity).putExtra("type",0);
        this.activity.startActivity(LoginActivity.getPendingIntent(this.activity));
    }
}
