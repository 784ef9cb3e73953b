/*
 * Uses the same row layout and click handling as the list-based building adapter, but reads each
 * building from a JSONArray of JSON objects. Each element must hold "buildingid" and
 * "buildingname", while "distance" is optional. Tapping a row hands this adapter, the id and the
 * name to a BuildingPickListener.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BuildingPickListener;
import unnamed.Logger;

public class SelectionPlotAdapter extends RecyclerView.Adapter {
    public JSONArray buildings;
    public Context context;
    public boolean selectable;

    public SelectionPlotAdapter(Context context, JSONArray buildings, boolean selectable) {
        this.context = context;
        this.buildings = buildings;
        this.selectable = selectable;
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows.
        if (buildings == null) return 0;
        return buildings.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder h = (ViewHolder) holder;
        h.setIsRecyclable(false);
        try {
            // An element that is not a JSON object makes this cast throw; the catch below logs it
            // and the row stays unfilled.
            JSONObject jsonObject = (JSONObject) buildings.get(position);
            // getString throws when the key is absent or null, so a building without an id or a
            // name is logged and shown with no text and no click listener.
            final String buildingid = jsonObject.getString("buildingid");
            final String buildingname = jsonObject.getString("buildingname");
            h.itemBuildingText1.setText(buildingname);
            // isNull is true both for a missing key and for JSON null. A number such as 0.5 comes
            // back from getString as "0.5" and shows as "0.5km".
            if (!jsonObject.isNull("distance"))
                h.distance.setText(jsonObject.getString("distance") + "km");
            h.view_lin.setOnClickListener(new BuildingPickListener(this,buildingid,buildingname));
        } catch (Exception e) {
            Logger.logError("selectionplotadapter", e);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_building,null);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_building_text1)
        public TextView itemBuildingText1;
        @BindView(R.id.distance)
        public TextView distance;
        @BindView(R.id.view_lin)
        public LinearLayout view_lin;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
