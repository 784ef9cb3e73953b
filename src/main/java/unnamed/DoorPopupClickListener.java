/*
 * Click listener that closes the popup's menu through the popup's static callCloseMenu helper,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.wigdet.DoorPopup;

public class DoorPopupClickListener implements View.OnClickListener{

    /** The enclosing DoorPopup instance */
    public final DoorPopup popup;

    public DoorPopupClickListener(DoorPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        DoorPopup.callCloseMenu(popup);
    }
}
