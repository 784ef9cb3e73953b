/*
 * ButterKnife click binding for the merchant details screen that passes each accepted click's view
 * to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity;
import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MerchantDetailsClickListener extends DebouncingOnClickListener {
    public final MerchantDetailsActivity_ViewBinding binding;
    public final MerchantDetailsActivity activity;

    public MerchantDetailsClickListener(MerchantDetailsActivity_ViewBinding binding, MerchantDetailsActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this from onClick only while it is enabled, so rapid repeat
     * taps are dropped until it resets.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
