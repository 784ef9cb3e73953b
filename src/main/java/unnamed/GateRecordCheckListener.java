package unnamed;

import android.widget.CompoundButton;

import com.quaratia.accesscontrol.ui.main.activity.GateRecordActivity;

/**
 * The select-all box of the access records: selects or clears every record and redraws the list.
 */
public class GateRecordCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GateRecordActivity activity;

    public GateRecordCheckListener(GateRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.checked = isChecked;
        if (activity.adapter == null) {
            return;
        }
        if (isChecked) {
            activity.adapter.selectAll();
        } else {
            activity.adapter.clearSelection();
        }
        activity.adapter.notifyDataSetChanged();
    }
}
