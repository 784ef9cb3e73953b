/*
 * Click listener that opens a dialog titled "附近" listing five distances from 3 to 20 km;
 * DistanceDialogListener, given this listener and the same array, handles the choice.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;

public class SelectionPlotRangeClickListener implements View.OnClickListener {

    public final SelectionPlotActivity activity;

    public SelectionPlotRangeClickListener(SelectionPlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("附近");

        final String[] mList = {"3公里", "5公里", "10公里", "15公里", "20公里"};

        // Dialog rows follow the array order, so item index 0 is 3公里 and index 4 is 20公里.
        builder.setItems(mList, new DistanceDialogListener(this, mList));
        builder.show();
    }


}
