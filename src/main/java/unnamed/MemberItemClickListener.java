/*
 * Item click handler for AddMemberActivity's member list that toggles a row's nested RecyclerView
 * between shown and gone. It swaps the arrow icon to match and records the new state in that row's
 * MemberListBean.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.MemberListBean;
import com.quaratia.accesscontrol.ui.my.activity.AddMemberActivity;

public class MemberItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddMemberActivity activity;

     public MemberItemClickListener(AddMemberActivity  activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is taken from the activity's adapter, not the adapter argument, at the clicked
        // position.
        MemberListBean  memberListBean = AddMemberActivity.getAdapter(activity).getItem(position) ;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rl_member);
        ImageView ivPull = (ImageView) view.findViewById(R.id.iv_pull);
        // The view's current visibility, not the bean flag, picks the direction; any state other
        // than VISIBLE, such as GONE or INVISIBLE, leads to showing the list.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            ivPull.setImageResource(R.drawable.ico_sq02);
            memberListBean.setVisible(false);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            ivPull.setImageResource(R.drawable.ico_sq);
            memberListBean.setVisible(true);
        }
    }
}
