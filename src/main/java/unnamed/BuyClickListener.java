package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.HotStyleAdapter;

/**
 * The buy button of a hot-style row. The cart button reports onItemClick, so the buy button reports
 * the listener's other call, onItemLongClick, with the position fixed at bind time. Clicks are
 * dropped while the adapter has no listener.
 */
public class BuyClickListener implements View.OnClickListener {
    public final HotStyleAdapter adapter;
    public final int position;

    public BuyClickListener(HotStyleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (HotStyleAdapter.getListener(adapter) != null) {
            HotStyleAdapter.getListener(adapter).onItemLongClick(v, position);
        }
    }
}
