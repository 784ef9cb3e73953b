/*
 * Toggles a member's nested list between shown and hidden on each click, swaps the arrow icon to
 * match, and records the expanded state on the member bean.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.MemberListAdapter;
import com.quaratia.accesscontrol.mode.MemberListBean;

/**
 * 成员展开、收起
 */
public class MemberExpandClickListener implements View.OnClickListener {

    public final MemberListAdapter adapter;
    public final RecyclerView recyclerView;
    public final ImageView arrowView;
    public final MemberListBean member;

    public MemberExpandClickListener(MemberListAdapter adapter, RecyclerView childList, ImageView arrow, MemberListBean member) {
        this.adapter = adapter;
        this.recyclerView = childList;
        this.arrowView = arrow;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        // Only VISIBLE counts as expanded. GONE and INVISIBLE both lead to expanding, so after a
        // click the list is either VISIBLE or GONE.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            arrowView.setImageResource(R.drawable.ico_sq02);
            member.setVisible(false);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            arrowView.setImageResource(R.drawable.ico_sq);
            member.setVisible(true);
        }
    }
}
