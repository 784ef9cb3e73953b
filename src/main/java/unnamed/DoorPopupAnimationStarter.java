/*
 * Runnable that starts the held frame animation when executed; run never reads the DoorPopup
 * reference.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.quaratia.accesscontrol.wigdet.DoorPopup;

public class DoorPopupAnimationStarter implements Runnable {

    public final DoorPopup popup;
    public final AnimationDrawable animation;

    public DoorPopupAnimationStarter(DoorPopup popup, AnimationDrawable animation) {
        this.popup = popup;
        this.animation = animation;
    }

    @Override
    public void run() {
        animation.start();
    }
}
