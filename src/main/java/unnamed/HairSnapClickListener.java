/*
 * Click handler for one adapter row. The position is fixed at construction, and each click goes to
 * the adapter's onItemClickListener if one is set at click time.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.HairSnapAdapter;

public class HairSnapClickListener  implements View.OnClickListener {
    public final int position;
    public final HairSnapAdapter owner;

    public HairSnapClickListener(HairSnapAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.onItemClickListener != null) {
            owner.onItemClickListener.onItemClick(v, position);
        }

    }
}
