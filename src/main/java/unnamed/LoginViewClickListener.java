package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.RecordActivity;
import com.quaratia.accesscontrol.ui.main.activity.RecordActivity_ViewBinding;

/**
 * Forwards each click from the view binding to the record activity's onViewClicked handler.
 */
public class LoginViewClickListener extends ga {
    public final RecordActivity_ViewBinding binding;
    public final RecordActivity activity;

    public LoginViewClickListener(RecordActivity_ViewBinding binding, RecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }

}
