/*
 * On click, opens the stored URL through Navigator with the activity and the flag "0", then
 * cancels the activity's dialog.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.AboutActivity;

public class AboutDialogClickListener implements View.OnClickListener {
    public final String url;
    public final AboutActivity activity;

    public AboutDialogClickListener(AboutActivity aboutActivity, String str) {
        this.activity = aboutActivity;
        this.url = str;
    }


    @Override
    public void onClick(View v) {
        Navigator.open(this.url,  this.activity, "0");
        AboutActivity.fetchDialog(this.activity).cancel();
    }
}
