/*
 * Clickable text span for the about screen: a tap builds an intent for WebViewActivity with extra
 * "type" 0 and starts it from the held AboutActivity.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.AboutActivity;
import com.quaratia.accesscontrol.ui.my.activity.WebViewActivity;

public class AboutLinkSpan extends ClickableSpan {
    public final AboutActivity activity;

    public AboutLinkSpan(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The extra and the start both act on whatever fetchIntent returns, so this assignIntent
        // call has to come first.
        AboutActivity.assignIntent(activity, new Intent(activity, WebViewActivity.class));
        AboutActivity.fetchIntent(activity).putExtra("type", 0);
        AboutActivity target = activity;
        target.startActivity(AboutActivity.fetchIntent(target));
    }
}
