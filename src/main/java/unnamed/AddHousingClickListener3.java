/*
 * Forwards each click that gets through ButterKnife's debounce to the add-housing activity's
 * onViewClicked, passing the clicked view unchanged so the activity can branch on it. The stored
 * binding is not read by doClick.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity;
import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AddHousingClickListener3 extends DebouncingOnClickListener {
    public final AddHousingActivity_ViewBinding binding;
    public final AddHousingActivity activity;

    public AddHousingClickListener3(AddHousingActivity_ViewBinding binding, AddHousingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
