/*
 * Stores a SettingActivity and its view binding. Each click forwards the clicked view to
 * activity.onViewClicked, so one instance can back several views.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.SettingActivity;
import com.quaratia.accesscontrol.ui.my.activity.SettingActivity_ViewBinding;

public class SettingClickListener extends ClickHandler {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
