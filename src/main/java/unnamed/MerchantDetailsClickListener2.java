/*
 * Hands debounced clicks to MerchantDetailsActivity.onViewClicked, passing the clicked view so the
 * activity can choose the action. The base class drops quick repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity;
import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MerchantDetailsClickListener2 extends DebouncingOnClickListener {


    /**
     * Stored at construction, but doClick uses only the activity.
     */
    public final MerchantDetailsActivity_ViewBinding b1;
    public final MerchantDetailsActivity activity1;

    public MerchantDetailsClickListener2(MerchantDetailsActivity_ViewBinding b, MerchantDetailsActivity activity) {
        super();

        b1 = b;
        activity1 = activity;
    }

    @Override
    public void doClick(View view) {
        activity1.onViewClicked(view);
    }
}
