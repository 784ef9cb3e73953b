/*
 * Click handler for one neighborhood list row. It records the row position in the static
 * NeighborhoodFragment.counter, then opens the row's details with the four strings captured when
 * the listener was built.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.quaratia.accesscontrol.adapter.NeighborhoodAdapter;
import com.quaratia.accesscontrol.fragment.NeighborhoodFragment;

public class NeighborhoodItemClickListener implements View.OnClickListener {
    public final NeighborhoodAdapter.ViewHolder holder;
    public final int position;
    public final Activity activity;
    public final String value1, value2, value3, value4;

    public NeighborhoodItemClickListener(NeighborhoodAdapter.ViewHolder holder, int position, Activity activity, String value1, String value2, String value3, String value4) {
        this.holder = holder;
        this.position = position;
        this.activity = activity;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public void onClick(View view) {
        // Set before openDetails runs; because it is static, it holds only the last clicked
        // position across all rows.
        NeighborhoodFragment.counter=position;
        NeighborhoodAdapter.ViewHolder.openDetails(holder, activity, value1, value2, value3, value4);
    }

}
