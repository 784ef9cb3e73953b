/*
 * Lists the room numbers of one building unit from a JSON array and returns the chosen room to the
 * calling screen. The adapter carries the building, floor building and unit context given at
 * construction. Each row gets a RoomClickListener on its button and a RoomTouchListener on its
 * layout, both built with the adapter and the room's housingid and roomnumber. selectRoom passes a
 * choice to finishWithResult, which packs the context and room into an Intent, sets it as the
 * Activity's result and finishes the Activity.
 */
package com.quaratia.accesscontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.RoomClickListener;
import unnamed.RoomTouchListener;

/**
 * 房间号适配器
 */

public class RoomnumberAdapter extends BaseAdapter {

    public Context context;
    public JSONArray rooms;
    public String buildingAccountsCode;
    public String buildingName;
    public String floorBuildingName;
    public String floorBuildingId;
    public String unitId;
    public String unitName;

    /**
     * Parameter order differs from field order: floorBuildingId comes before buildingName, so
     * callers must pass the values in this sequence.
     */
    public RoomnumberAdapter(Context context, JSONArray rooms,
                             String buildingAccountsCode, String floorBuildingId, String buildingName,
                             String floorBuildingName, String unitId, String unitName) {
        this.context = context;
        this.rooms = rooms;

        this.buildingAccountsCode = buildingAccountsCode;
        this.buildingName = buildingName;
        this.floorBuildingName = floorBuildingName;
        this.floorBuildingId = floorBuildingId;
        this.unitId = unitId;
        this.unitName = unitName;

    }

    /**
     * Static entry point that reaches the private finishWithResult for a given adapter.
     */
    public static void selectRoom(RoomnumberAdapter adapter, String housingId, String roomNumber) {
        adapter.finishWithResult(housingId, roomNumber);
    }

    @Override
    public int getCount() {
        return rooms == null ? 0 : rooms.length();
    }

    @Override
    public Object getItem(int position) {
        // opt returns null for an index out of range instead of throwing.
        return rooms == null ? null : rooms.opt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated and bound once, and later calls reuse the holder kept in the view's
        // tag.
        if (v == null) {
            v = View.inflate(context, R.layout.item_choice_building, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // Any parse failure clears the row's text and listeners.
        try {
            JSONObject jsonObject = (JSONObject) rooms.get(position);
            String housingId = jsonObject.getString("housingid");
            String roomNumber = jsonObject.getString("roomnumber");
            holder.itemBuildingText2.setText(roomNumber);
            holder.itemBuildingBut.setOnClickListener(new RoomClickListener(this, housingId, roomNumber));
            holder.itemBuildingRl.setOnTouchListener(new RoomTouchListener(this, holder, housingId, roomNumber));


        } catch (Exception e) {
            holder.itemBuildingText2.setText("");
            holder.itemBuildingBut.setOnClickListener(null);
            holder.itemBuildingRl.setOnTouchListener(null);
        }
        return v;
    }

    private void finishWithResult(String housingId, String roomNumber) {
        // With a non-Activity context the selection is dropped and no result is set.
        if (Activity.class.isInstance(context)) {
            Activity activity = (Activity) context;
            Intent intent = new Intent();
            intent.putExtra("buildingaccountscode", buildingAccountsCode);
            intent.putExtra("buildingname", buildingName);
            intent.putExtra("floorbuildingid", floorBuildingId);
            intent.putExtra("floorbuildingname", floorBuildingName);
            intent.putExtra("unitid", unitId);
            intent.putExtra("unitname", unitName);
            intent.putExtra("housingid", housingId);
            intent.putExtra("roomnumber", roomNumber);
            // The result code is 111 rather than RESULT_OK, so the receiving screen must match on
            // 111. finish then closes this screen with all eight extras attached.
            activity.setResult(111, intent);
            activity.finish();
        }
    }

    public static class ViewHolder {

        @BindView(R.id.item_building_text2)
        public TextView itemBuildingText2;
        @BindView(R.id.item_building_but)
        public Button itemBuildingBut;
        @BindView(R.id.item_building_rl)
        public RelativeLayout itemBuildingRl;

        public ViewHolder(View view) {
            // Fills the three annotated fields through RoomnumberAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

    }
}
