/*
 * Lists the buildings held in a JSONArray and lets the user open the room chooser for one of them.
 * getView reads floorbuildingid and floorbuildingname from the row's JSON object, shows the name,
 * and hands both, with this adapter, to a click listener on the button and a touch listener on the
 * row. openChooseRoomFor is the static way in to the private openChooseRoom, which starts
 * ChooseRoomActivity with these two values plus the code and name given at construction.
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
import com.quaratia.accesscontrol.ui.main.activity.ChooseRoomActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChooseBuildingClickListener;
import unnamed.ChooseBuildingTouchListener;

public class ChoiceBuildingAdapter extends BaseAdapter {
    public Context context;
    public JSONArray buildings;
    public String buildingAccountsCode;
    public String buildingName;
    public ChoiceBuildingAdapter(Context context, JSONArray buildings, String buildingAccountsCode, String buildingName ) {
        this.context = context;
        this.buildings = buildings;
        this.buildingAccountsCode = buildingAccountsCode;
        this.buildingName = buildingName;
    }

    @Override
    public int getCount() {
        // A null array shows an empty list instead of failing.
        return (buildings == null) ? 0 : buildings.length();
    }

    @Override
    public Object getItem(int position) {
        // The position itself stands in for the item, so callers get an Integer, not the JSON
        // object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // Rows are recycled: a view is inflated and its holder stored as the tag only when there
        // is none to reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_choice_building, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        try {
            // A missing index or key throws JSONException, which lands in the catch below.
            JSONObject obj = (JSONObject) buildings.get(position);
            final String fb_id = obj.getString("floorbuildingid");
            final String fb_name = obj.getString("floorbuildingname");
            viewHolder.itemBuildingText2.setText(fb_name);
            viewHolder.itemBuildingBut.setOnClickListener(new ChooseBuildingClickListener(ChoiceBuildingAdapter.this, fb_id, fb_name));
            viewHolder.itemBuildingRl.setOnTouchListener(new ChooseBuildingTouchListener(ChoiceBuildingAdapter.this, viewHolder, fb_id, fb_name));
        } catch (JSONException e) {
            e.printStackTrace();
            // A recycled row could still show the text and listeners of an earlier building, so
            // they are reset when this entry cannot be read.
            viewHolder.itemBuildingText2.setText("");
            viewHolder.itemBuildingBut.setOnClickListener(null);
            viewHolder.itemBuildingRl.setOnTouchListener(null);
        }

        return convertView;
    }

    /**
     * Static entry point used by the row listeners to open the rooms of the chosen building.
     */
    public static void openChooseRoomFor(ChoiceBuildingAdapter adapter, String fb_id, String fb_name) {
        adapter.openChooseRoom(fb_id, fb_name);
    }

    private void openChooseRoom(String fb_id, String fb_name){
        // Only an Activity context can start a screen for a result; with any other context the tap
        // does nothing.
        if (Activity.class.isInstance(context)) {
            Activity activity = (Activity) context;
            Intent intent = new Intent(activity, ChooseRoomActivity.class);
            intent.putExtra("buildingaccountscode", buildingAccountsCode);
            intent.putExtra("buildingname", buildingName);
            intent.putExtra("floorbuildingid", fb_id);
            intent.putExtra("floorbuildingname", fb_name);
            // The result comes back to this activity's onActivityResult with request code 111.
            activity.startActivityForResult(intent, 111);
        }
    }

    /**
     * Static, so it holds no reference to an adapter instance; ButterKnife fills its fields from
     * the row view.
     */
    public static class ViewHolder{

        @BindView(R.id.item_building_text2)
        public TextView itemBuildingText2;
        @BindView(R.id.item_building_but)
        public Button itemBuildingBut;
        @BindView(R.id.item_building_rl)
        public RelativeLayout itemBuildingRl;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
