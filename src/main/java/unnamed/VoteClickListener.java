/*
 * Handles a tap on a vote item. Items whose state is "1" do nothing; any other item opens
 * VoteInfoAct with the item and the tag of its background image.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.adapter.VoteAdapter;
import com.quaratia.accesscontrol.ui.my.activity.VoteInfoAct;

public class VoteClickListener implements View.OnClickListener {
    public final VoteAdapter adapter;
    public final int position;
    public final VoteAdapter.ViewHolder holder;

    public VoteClickListener(VoteAdapter adapter, int position, VoteAdapter.ViewHolder holder) {
        this.adapter=adapter;
        this.position=position;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        // getState() must not return null, and the position must still index items2 when the tap
        // happens, or this line throws.
        if (!adapter.items2.get(position).getState().equals("1")) {
            Intent intent = new Intent(VoteAdapter.contextFrom(adapter), VoteInfoAct.class);
            intent.putExtra("data", adapter.items2.get(position));
            // The tag is cast to Integer, so the background image's tag must be an Integer or
            // null; any other type throws ClassCastException.
            intent.putExtra("img", (Integer) holder.bgImg.getTag());
            VoteAdapter.contextFromAdapter(adapter).startActivity(intent);
        }

    }
}
