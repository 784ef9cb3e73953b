/*
 * Plain click listener, with no debouncing, that asks X5WebActivity to go back or exit.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.X5WebActivity;

public class BackClickListener2 implements View.OnClickListener {
    public final X5WebActivity activity;

    public BackClickListener2(X5WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBackOrExit();
    }
}
