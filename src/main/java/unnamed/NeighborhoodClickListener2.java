/*
 * Click handler for one neighborhood list row. It is created with the row's holder, position,
 * activity and four strings. On click it writes the position into the static
 * NeighborhoodFragment.counter and then opens the details view with the captured values.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.quaratia.accesscontrol.adapter.NeighborhoodAdapter;
import com.quaratia.accesscontrol.fragment.NeighborhoodFragment;

public class NeighborhoodClickListener2 implements View.OnClickListener {
    public final NeighborhoodAdapter.ViewHolder holder;
    public final Activity activity;
    public final int position;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    /**
     * The values are fixed when the listener is built, so a click sees the row's data from that
     * moment, not later changes.
     */
    public NeighborhoodClickListener2(NeighborhoodAdapter.ViewHolder holder, int position, Activity activity, String firstText, String secondText, String thirdText, String fourthText) {
        this.holder = holder;
        this.position = position;
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public void onClick(View view) {
        // counter is static and shared by every row's listener: it holds the last clicked
        // position, and it is set before openDetails so anything that call starts reads the new
        // value.
        NeighborhoodFragment.counter = this.position;
        NeighborhoodAdapter.ViewHolder.openDetails(this.holder, this.activity, this.firstText, this.secondText, this.thirdText, this.fourthText);
    }
}
