/*
 * Forwards debounced clicks to SettingActivity.onViewClicked, after ButterKnife has filtered out
 * rapid repeat taps.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.SettingActivity;
import com.quaratia.accesscontrol.ui.my.activity.SettingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SettingClickListener4 extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingClickListener4(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is passed through so the activity can tell which bound view fired.
        activity.onViewClicked(p0);
    }
}
