/*
 * Forwards a click on one adapter row to the adapter's item listener, passing the clicked view and
 * the row position fixed when this listener was built; with no listener set the click is dropped.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.HotStyleAdapter;

public class AdapterItemClickListener implements View.OnClickListener {
    public final HotStyleAdapter adapter;
    public final int position;

    public AdapterItemClickListener(HotStyleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (HotStyleAdapter.getListener(adapter) != null) {
            HotStyleAdapter.getListener(adapter).onItemClick(v, position);
        }
    }
}
