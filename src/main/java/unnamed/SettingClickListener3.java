/*
 * Forwards clicks from the ButterKnife view binding to SettingActivity.onViewClicked.
 * DebouncingOnClickListener drops clicks that arrive too soon after a handled one.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.SettingActivity;
import com.quaratia.accesscontrol.ui.my.activity.SettingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SettingClickListener3 extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingClickListener3(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
