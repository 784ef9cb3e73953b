/*
 * Debounced click handler that passes each click, with the clicked view, to the address activity's
 * onViewClicked, so that one method can branch on which view fired.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MyAddressActivity;
import com.quaratia.accesscontrol.ui.main.activity.MyAddressActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MyAddressClickListener extends DebouncingOnClickListener {
    public final MyAddressActivity_ViewBinding binding;
    public final MyAddressActivity activity;

    public MyAddressClickListener(MyAddressActivity_ViewBinding binding, MyAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view lets the activity tell its bound views apart.
        this.activity.onViewClicked(view);
    }
}
