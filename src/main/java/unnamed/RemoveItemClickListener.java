/*
 * Click handler that removes the item at a fixed position from the holder's list and tells the
 * adapter to redraw.
 */
package unnamed;

import android.view.View;

public class RemoveItemClickListener implements View.OnClickListener {
    public final PhotoListHolder adapter;
    /**
     * Fixed when the listener is created, while the list shifts after each removal.
     */
    public final int position;

    public RemoveItemClickListener(PhotoListHolder adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PhotoListHolder.getItems(this.adapter).remove(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
