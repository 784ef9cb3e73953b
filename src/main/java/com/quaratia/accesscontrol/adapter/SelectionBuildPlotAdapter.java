/*
 * Shows a RecyclerView list of buildings from a List of BuildingSpotMode.Building, one
 * item_building row each, with the name, an optional distance and a click target.
 * onCreateViewHolder inflates the row, and ButterKnife fills the holder's fields. onBindViewHolder
 * copies the building at that position into those fields and attaches a BuildingClickListener
 * carrying this adapter and the building's id and name.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.BuildingSpotMode;

import java.util.List;

import unnamed.BuildingClickListener;
import unnamed.Logger;

public class SelectionBuildPlotAdapter extends RecyclerView.Adapter {
    public List<BuildingSpotMode.Building> buildings;
    public Context context;
    public boolean selectable;

    public SelectionBuildPlotAdapter(Context context, List<BuildingSpotMode.Building> buildings, boolean selectable) {
        this.context = context;
        this.buildings = buildings;
        this.selectable = selectable;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (buildings == null) return 0;
        return buildings.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder h = (ViewHolder) holder;
        // While it is flagged not recyclable, RecyclerView keeps this holder out of its recycled
        // pool.
        h.setIsRecyclable(false);
        try {
            final String buildingid = buildings.get(position).getBuildingid();
            final String buildingname = buildings.get(position).getBuildingname();
            String distance = buildings.get(position).getDistance();
            h.itemBuildingText1.setText(buildingname);
            // An empty or null distance leaves the distance view untouched, and a distance of
            // "1.2" shows as "1.2km".
            if (!TextUtils.isEmpty(distance))
                h.distance.setText(distance + "km");
            h.view_lin.setOnClickListener(new BuildingClickListener(this,buildingid,buildingname));
        } catch (Exception e) {
            Logger.logError("selectionplotadapter", e);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so it is not attached here; RecyclerView adds it to
        // the list itself.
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
