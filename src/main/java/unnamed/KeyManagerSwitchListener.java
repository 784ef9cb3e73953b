package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.quaratia.accesscontrol.ui.my.activity.KeyManagerActivity;

/**
 * The long-term switch of key management: a key that is not long-term needs its start and end
 * dates, so their row shows only then.
 */
public class KeyManagerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final KeyManagerActivity activity;

    public KeyManagerSwitchListener(KeyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.llLimit.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }
}
