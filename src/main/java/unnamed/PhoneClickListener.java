package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.PhoneActivity;
import com.quaratia.accesscontrol.ui.main.activity.PhoneActivity_ViewBinding;

/**
 * Forwards debounced clicks to the activity's onViewClicked. The binding is stored but not used
 * here.
 */
public class PhoneClickListener extends DebouncingClickListener {
    public final PhoneActivity_ViewBinding binding;
    public final PhoneActivity activity;

    public PhoneClickListener(PhoneActivity_ViewBinding binding, PhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
