/*
 * Debounced click handler for GetUserKeyApplyInfoActivity's bound views. The ButterKnife base
 * class drops clicks that arrive before the previous one has been handled, then calls doClick.
 * doClick passes the clicked view to the activity's onViewClicked, which decides what to do by the
 * view. The binding field is not read here.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity;
import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class GetUserKeyApplyInfoClickListener extends DebouncingOnClickListener {
    public final GetUserKeyApplyInfoActivity_ViewBinding binding;
    public final GetUserKeyApplyInfoActivity activity;

    public GetUserKeyApplyInfoClickListener(GetUserKeyApplyInfoActivity_ViewBinding binding, GetUserKeyApplyInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
