/*
 * Confirm handler for a WheelDialog: reads the wheel's current position and its item, passes both
 * to the dialog's select listener if one is set, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.wigdet.wheeldialog.WheelListView;

/**
 * The wheel dialog's confirm button: reports the chosen position and its label, then closes.
 */
public class WheelConfirmClickListener implements View.OnClickListener {
    public final WheelDialog dialog;

    public WheelConfirmClickListener(WheelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        WheelDialog.OnWheelSelectListener listener = WheelDialog.getSelectListener(dialog);
        // With no listener set the choice is dropped, but the dialog still closes.
        if (listener != null) {
            WheelListView wheel = WheelDialog.getWheelView(dialog);
            int position = wheel.getCurrentPosition();
            // String.valueOf turns a null item into the text "null" rather than throwing.
            listener.onWheelSelected(position, String.valueOf(wheel.getItemAtPosition(position)));
        }
        dialog.dismiss();
    }
}
