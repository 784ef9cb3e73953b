/*
 * An alert dialog whose doNothing hook only writes an info log entry, so no action follows.
 */
package unnamed;

import android.content.Context;

public class NoOpAlertDialog extends BaseAlertDialog {

    public NoOpAlertDialog(final Context context, final String dialogTitle, final CharSequence msg) {
        super(context, dialogTitle, msg);
    }

    @Override
    public void doNothing() {
        ErrorLog.info("DumbBaseAlertDialog", "nothing to do");
    }

}
