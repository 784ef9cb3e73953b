package unnamed;

import android.widget.CompoundButton;

import com.quaratia.accesscontrol.adapter.GateRecordAdapter;
import com.quaratia.accesscontrol.mode.GetAccessLogProtocal;

import java.util.List;

/**
 * One record's checkbox: keeps the record's id in its slot of the selection while it is checked
 * (flag 2), and an empty slot when it is not (flag 3).
 */
public class AccessLogCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final GateRecordAdapter.ViewHolder holder;
    public final List<GetAccessLogProtocal.ListBean> logs;
    public final int position;
    public final String[] selectedIds;

    public AccessLogCheckedListener(GateRecordAdapter.ViewHolder holder, List<GetAccessLogProtocal.ListBean> logs, int position, String[] selectedIds) {
        this.holder = holder;
        this.logs = logs;
        this.position = position;
        this.selectedIds = selectedIds;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        logs.get(position).setDrugFlag(isChecked ? 2 : 3);
        selectedIds[position] = isChecked ? logs.get(position).getAccesslogid() : "";
    }
}
