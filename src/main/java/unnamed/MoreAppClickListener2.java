/*
 * A debounced click listener that passes each click to the more-apps activity's onViewClicked, so
 * that activity handles every bound view; the binding field is stored but not read here.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MoreAppActivity;
import com.quaratia.accesscontrol.ui.main.activity.MoreAppActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MoreAppClickListener2 extends DebouncingOnClickListener {
    public final MoreAppActivity_ViewBinding binding;
    public final MoreAppActivity moreAppActivity;

    public MoreAppClickListener2(MoreAppActivity_ViewBinding binding, MoreAppActivity moreAppActivity) {

        this.binding = binding;
        this.moreAppActivity = moreAppActivity;
    }

    @Override
    public void doClick(View v) {
        moreAppActivity.onViewClicked(v);
    }
}
