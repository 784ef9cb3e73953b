package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * A title bar's back arrow: closes the screen.
 */
public class TitleBackClickListener implements View.OnClickListener {
    public final Activity activity;

    public TitleBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
