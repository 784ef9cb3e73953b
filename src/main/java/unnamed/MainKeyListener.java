package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

/**
 * Keeps a forced update dialog open: the back key is swallowed.
 */
public class MainKeyListener implements DialogInterface.OnKeyListener {
    public final MainActivity activity;

    public MainKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
