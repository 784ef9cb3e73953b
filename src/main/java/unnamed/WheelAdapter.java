/*
 * Backs a wheel-style list: the item strings get invisible padding rows at each end, and no row is
 * enabled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;

import java.util.ArrayList;
import java.util.List;

public class WheelAdapter extends BaseAdapter {
    public List<String> items = new ArrayList<>();
    private static final int EXTRA_COUNT = 5;
    private static final int BODY_COUNT = EXTRA_COUNT - 1;
    /**
     * With EXTRA_COUNT 5, BODY_COUNT is 4 and MID_POSITION is 2, which is the number of padding
     * rows before the first item.
     */
    private static final int MID_POSITION = BODY_COUNT / 2;

    public WheelAdapter() {
    }

    public void setItems(List<String> wheelItems) {
        // Copies the elements into this adapter's own list, so later changes to the caller's list
        // are not seen.
        this.items.clear();
        this.items.addAll(wheelItems);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size() + EXTRA_COUNT - 1;
    }

    @Override
    public String getItem(int position) {
        // Skips the two leading padding rows. A padding position makes the list throw, so only
        // positions 2 to size()+1 are valid.
        return this.items.get(position - 2);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_wheel_item, null);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.tv_label_item_wheel);
        int start = MID_POSITION;
        // With 3 items the count is 7: positions 2 to 4 show items, and 0, 1, 5 and 6 stay blank.
        // An empty list makes end 1, so every row is hidden.
        int end = this.items.size() + MID_POSITION - 1;
        // Padding rows before and after the real items stay invisible
        if (position >= start && position <= end) {
            textView.setText(this.getItem(position));
            convertView.setVisibility(View.VISIBLE);
        } else {
            convertView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}
