package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

/**
 * Starts the key button's frame animation once the view is laid out.
 */
public class KeyAnimationStarter implements Runnable {
    public final MainActivity activity;

    public KeyAnimationStarter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.keyAnimation.start();
    }
}
