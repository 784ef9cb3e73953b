/*
 * Lists access-log entries, each with a checkbox, and tracks which entries are picked for
 * deletion. selectedIds runs parallel to logs: slot i holds the accesslogid of row i when picked
 * and an empty string when not. Each bean's drug flag, 2 for picked and 3 for cleared, sets the
 * checkbox on bind. Every bind hands the holder, the list, the position and that same array to an
 * AccessLogCheckedListener. deleteSelected sends the picked ids in one request, whose reply goes
 * to DeleteAccessLogCallback.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.GetAccessLogProtocal;

import java.util.List;

import unnamed.AccessLogCheckedListener;
import unnamed.DeleteAccessLogCallback;
import unnamed.HttpClient2;
import unnamed.Logger;

public class GateRecordAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<GetAccessLogProtocal.ListBean> logs;
    /**
     * Its length is fixed in the constructor to the log count at that time.
     */
    public String[]selectedIds;

    public GateRecordAdapter(Context context, List<GetAccessLogProtocal.ListBean> logs) {
        this.context = context;
        this.logs = logs;
        // logs must not be null here. Every slot starts as an empty string, meaning nothing is
        // selected.
        this.selectedIds = new String[logs.size()];
        for (int i = 0; i < logs.size(); i++) {
            selectedIds[i]="";
        }
    }

    public void deleteSelected() {
        String ids="";
        // The loop puts a comma after each picked id, so slots "7", "", "9" give "7,9,"; with
        // nothing picked the string stays empty.
        for (int i = 0; i < selectedIds.length; i++) {
            Logger.d("adapter",selectedIds[i]);
            if(!selectedIds[i].equals("")){
                ids+=selectedIds[i]+",";
            }
        }
        Logger.i("adapter",ids);
        // The joined ids go into the jsonText query parameter, and enqueue runs the request
        // without blocking this thread.
        HttpClient2.getInstance().url("http://api.example:8068/api/Device/DelAccessLog?jsonText=" + ids).build().enqueue(new DeleteAccessLogCallback(this));
    }

    /**
     * Neither this method nor clearSelection notifies the adapter, so visible checkboxes change
     * only when rows are bound again.
     */
    public void selectAll() {
        for (int i = 0; i < logs.size(); i++) {
            logs.get(i).setDrugFlag(2);
            selectedIds[i] = logs.get(i).getAccesslogid();
        }
    }

    public void clearSelection(){
        for (int i = 0; i < logs.size(); i++) {
            logs.get(i).setDrugFlag(3);
            selectedIds[i] = "";
        }
    }

    @Override
    public int getItemCount() {
        return logs==null?0:logs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(logs,position,context,selectedIds);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_gaterecord_name)
        public TextView itemGaterecordName;
        @BindView(R.id.item_gaterecord_housing)
        public TextView itemGaterecordHousing;
        @BindView(R.id.item_gaterecord_opentime)
        public TextView itemGaterecordOpentime;
        @BindView(R.id.item_gaterecord_openmode)
        public TextView itemGaterecordOpenmode;
        @BindView(R.id.item_gaterecord_rl)
        public RelativeLayout itemGaterecordRl;
        @BindView(R.id.item_gaterecord_checkbox)
        public CheckBox itemGaterecordCheckbox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(List<GetAccessLogProtocal.ListBean> logs , int position , Context context , String[]selectedIds){
            GetAccessLogProtocal.ListBean bean = logs.get(position);
            String opentime = bean.getOpentime();
            String acname = bean.getAcname(); //门禁号
            String buildingname = bean.getBuildingname();
            String openmodename = bean.getOpenmodename();    //开门方式
            itemGaterecordName.setText(buildingname);
            itemGaterecordOpenmode.setText(openmodename);
            // Every T in the time text becomes a space, so a date-time with a T separator is shown
            // with a space instead.
            itemGaterecordOpentime.setText(opentime.replace("T"," "));
            itemGaterecordHousing.setText(acname);
            // The listener is attached before setChecked below. Any change event that setChecked
            // fires therefore reaches the listener for this position, not one left over from a
            // recycled row.
            itemGaterecordCheckbox.setOnCheckedChangeListener(new AccessLogCheckedListener(this,logs,position,selectedIds));
            // Any flag other than 2 shows the checkbox unchecked, as flag 3 does.
            if(logs.get(position).getDrugFlag()==2){
                itemGaterecordCheckbox.setChecked(true);
            }else{
                itemGaterecordCheckbox.setChecked(false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gaterecord, null);
        return new ViewHolder(view);
    }
}
