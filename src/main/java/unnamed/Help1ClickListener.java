/*
 * Routes clicks from views wired by the ButterKnife binding to the help activity's onViewClicked,
 * which acts on the clicked view. The debouncing base class filters rapid repeat clicks before
 * doClick is reached.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.Help1Activity;
import com.quaratia.accesscontrol.ui.my.activity.Help1Activity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class Help1ClickListener extends DebouncingOnClickListener {
    public final Help1Activity_ViewBinding binding;
    public final Help1Activity activity;

    public Help1ClickListener(Help1Activity_ViewBinding binding, Help1Activity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
