/*
 * Click handler created with SelectionPlotActivity and its view binding. Every click is passed,
 * with the clicked view, to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;
import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity_ViewBinding;

public class SelectionPlotClickListener  extends ClickHandler {
    public final SelectionPlotActivity_ViewBinding binding;
    public final SelectionPlotActivity activity;

    public SelectionPlotClickListener(SelectionPlotActivity_ViewBinding binding, SelectionPlotActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
