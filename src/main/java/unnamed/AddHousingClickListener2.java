/*
 * Debounced click handler that hands the clicked view to the housing activity's onViewClicked,
 * which picks the action from that view.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity;
import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AddHousingClickListener2 extends DebouncingOnClickListener {
    public final AddHousingActivity activity;
    /**
     * Held together with the activity; doClick itself only calls the activity.
     */
    public final AddHousingActivity_ViewBinding binding;

    public AddHousingClickListener2(AddHousingActivity_ViewBinding addHousingActivity_ViewBinding, AddHousingActivity addHousingActivity) {
        this.binding = addHousingActivity_ViewBinding;
        this.activity = addHousingActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on so that one handler can serve several bound buttons.
        this.activity.onViewClicked(view);
    }
}
