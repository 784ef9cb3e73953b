/*
 * Click handler that closes the dialog belonging to an AboutActivity, fetching it through the
 * activity's static accessor on every click.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.AboutActivity;

public class AboutDismissClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutDismissClickListener(AboutActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AboutActivity.fetchDialog(this.activity).dismiss();
    }
}
