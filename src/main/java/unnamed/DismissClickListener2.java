/*
 * Closes the wheel dialog it was built with when the bound view is tapped.
 */
package unnamed;

import android.view.View;

public class DismissClickListener2 implements View.OnClickListener {
    public final WheelDialog dialog;

    public DismissClickListener2(WheelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
