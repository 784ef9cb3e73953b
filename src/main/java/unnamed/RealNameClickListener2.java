/*
 * Debounced click listener that forwards each click to RealNameVerActivity.onViewClicked;
 * ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity_ViewBinding;

public class RealNameClickListener2 extends DebouncingOnClickListener {
    public final RealNameVerActivity_ViewBinding viewBinding;
    public final RealNameVerActivity activity;

    public RealNameClickListener2(  RealNameVerActivity_ViewBinding viewBinding, RealNameVerActivity activity) {
        this.viewBinding=viewBinding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
