/*
 * Makes a span of text clickable on the about screen. A tap builds an intent for the web view
 * screen, adds the extra "type" = 1 and starts that screen from the about activity.
 */
package unnamed;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.AboutActivity;
import com.quaratia.accesscontrol.ui.my.activity.WebViewActivity;

public class AboutLinkSpan2 extends ClickableSpan {
    public final AboutActivity activity;

    public AboutLinkSpan2(AboutActivity aboutActivity) {
        activity = aboutActivity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        AboutActivity.assignIntent(activity, new Intent(activity, WebViewActivity.class));
        AboutActivity.fetchIntent(activity).putExtra("type", 1);
        activity.startActivity(AboutActivity.fetchIntent(activity));
    }
}
