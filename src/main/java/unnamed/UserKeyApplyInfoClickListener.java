/*
 * Hands debounced clicks to GetUserKeyApplyInfoActivity.onViewClicked, passing the clicked view so
 * the activity can choose the action. The base class drops quick repeat clicks before doClick
 * runs.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity;
import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class UserKeyApplyInfoClickListener extends DebouncingOnClickListener {


    /**
     * Stored at construction, but doClick uses only the activity.
     */
    public final GetUserKeyApplyInfoActivity_ViewBinding b1;
    public final GetUserKeyApplyInfoActivity activity1;

    public UserKeyApplyInfoClickListener(GetUserKeyApplyInfoActivity_ViewBinding b, GetUserKeyApplyInfoActivity activity) {
        super();

        b1 = b;
        activity1 = activity;
    }

    @Override
    public void doClick(View view) {
        activity1.onViewClicked(view);
    }
}
