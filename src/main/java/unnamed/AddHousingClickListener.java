/*
 * Debounced click handler that passes each click, together with the clicked view, to the
 * activity's onViewClicked, so one activity method can branch on which view fired.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity;
import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AddHousingClickListener extends DebouncingOnClickListener {
    public final AddHousingActivity_ViewBinding binding;
    public final AddHousingActivity activity;

    public AddHousingClickListener(AddHousingActivity_ViewBinding binding, AddHousingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on so the activity can tell which bound view was clicked.
        this.activity.onViewClicked(view);
    }
}
