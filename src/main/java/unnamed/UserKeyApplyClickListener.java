/*
 * ButterKnife debounced click binding for the user key application info screen, passing each
 * accepted click's view to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity;
import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class UserKeyApplyClickListener extends DebouncingOnClickListener {
    public final GetUserKeyApplyInfoActivity_ViewBinding binding;
    public final GetUserKeyApplyInfoActivity activity;

    public UserKeyApplyClickListener(GetUserKeyApplyInfoActivity_ViewBinding binding, GetUserKeyApplyInfoActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls this only for clicks outside its debounce window.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
