package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaratia.accesscontrol.root.RootRecyclerAdapter;

/**
 * Passes a click on a row of a RootRecyclerAdapter to the adapter's item listener, with the row's
 * position at the time of the click.
 */
public class ItemViewClickListener implements View.OnClickListener {
    public final RootRecyclerAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemViewClickListener(RootRecyclerAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, holder.getLayoutPosition());
        }
    }
}
