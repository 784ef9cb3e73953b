/*
 * Stores a ModifyPasswordActivity and its view binding. Each click hands the clicked view to
 * activity.onViewClicked, so a single instance can be attached to several views.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.ModifyPasswordActivity;
import com.quaratia.accesscontrol.ui.my.activity.ModifyPasswordActivity_ViewBinding;

public class ModifyPasswordClickListener extends ClickHandler {
    public final ModifyPasswordActivity_ViewBinding binding;
    public final ModifyPasswordActivity activity;

    public ModifyPasswordClickListener(ModifyPasswordActivity_ViewBinding binding, ModifyPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
