/*
 * Extends ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks, and passes
 * each accepted click to the activity's onViewClicked together with the tapped view.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.AccountActivity;
import com.quaratia.accesscontrol.ui.my.activity.AccountActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on AccountActivity's rows and back button, handed to its onViewClicked.
 */
public class AccountPasswordClickListener extends DebouncingOnClickListener {
    public final AccountActivity_ViewBinding binding;
    public final AccountActivity activity;

    public AccountPasswordClickListener(AccountActivity_ViewBinding binding, AccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // One listener serves several views, and the view argument is what lets onViewClicked tell
        // them apart.
        activity.onViewClicked(view);
    }
}
