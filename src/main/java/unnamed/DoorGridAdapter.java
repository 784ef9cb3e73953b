/*
 * Adapts one page of a shared door list for a grid. page and pageSize pick the slice that starts
 * at page * pageSize, and each position maps into the whole list by adding that offset. Each item
 * is a plain centered TextView showing the door's "name" with an icon above it.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One page of DoorPopup's door grid: the doors page * pageSize up to the next page. An item's id
 * is its index in the whole list, which DoorPopupItemClickListener reads back.
 */
public class DoorGridAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<HashMap<String, String>> dataList;
    public final int page;
    public final int pageSize;

    public DoorGridAdapter(Activity activity, ArrayList<HashMap<String, String>> dataList, int page, int pageSize) {
        this.activity = activity;
        this.dataList = dataList;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // For 10 doors and pageSize 8, page 0 shows 8 items and page 1 shows 10 - 8 = 2.
        return Math.min(pageSize, dataList.size() - page * pageSize);
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(page * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index in the whole list; for example, page 1, position 2 and pageSize 8
        // give 10.
        return page * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is built.
        TextView item = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        item.setGravity(Gravity.CENTER);
        item.setPadding(8, 16, 8, 16);
        // position + page is 0 only for the first item of page 0, since neither is negative, so
        // only that door gets the gray lock and all others get the green key.
        item.setCompoundDrawablesWithIntrinsicBounds(0, position + page == 0 ? R.drawable.ico_lock_gray : R.drawable.ico_key_green, 0, 0);
        item.setText(dataList.get(page * pageSize + position).get("name"));
        return item;
    }
}
