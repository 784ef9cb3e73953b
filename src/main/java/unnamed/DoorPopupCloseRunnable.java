package unnamed;

import com.quaratia.accesscontrol.wigdet.DoorPopup;

/**
 * Closes the door popup once its menu icon has turned back.
 */
public class DoorPopupCloseRunnable implements Runnable {
    public final DoorPopup popup;

    public DoorPopupCloseRunnable(DoorPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.dismiss();
    }
}
