/*
 * Debounced click listener for RecordActivity: each click that ButterKnife's debouncer lets
 * through is handed, with its view, to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaratia.accesscontrol.ui.main.activity.RecordActivity;
import com.quaratia.accesscontrol.ui.main.activity.RecordActivity_ViewBinding;

public class LoginViewClickListener extends DebouncingOnClickListener {
    public final RecordActivity_ViewBinding binding;
    public final RecordActivity activity;

    public LoginViewClickListener(RecordActivity_ViewBinding binding, RecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only while the debouncer's shared enabled flag is set, so a repeat tap in the same
     * frame is dropped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
