/*
 * Debounced click listener made from an activity's ButterKnife view binding; each click the base
 * DebouncingOnClickListener passes to doClick goes on unchanged to the activity's own onClick.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.DetailsActivity;
import com.quaratia.accesscontrol.ui.main.activity.DetailsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class DetailsClickListener2 extends DebouncingOnClickListener {
    public final DetailsActivity_ViewBinding binding;
    public final DetailsActivity activity;

    public DetailsClickListener2(DetailsActivity_ViewBinding target, DetailsActivity activity) {
        super();
        this.binding= target;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed through, so the activity's onClick must tell its views apart
        // by the view it receives.
        activity.onClick(v);
    }
}
