/*
 * Opens the web activity for a tapped home list item. The item at the tapped position in the
 * adapter's data is read as a BxkWindowBean, and its URL is passed in the intent extra
 * intent_param.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.mode.BxkWindowBean;
import com.quaratia.accesscontrol.ui.main.activity.X5WebActivity;

import java.util.List;

public class HomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment fragment;
    public HomeItemClickListener(HomeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This is a raw list, and every entry is expected to be a BxkWindowBean; otherwise the
        // casts below throw.
        List data = adapter.getData();
        Intent new_intent = new Intent(fragment.getActivity(), X5WebActivity.class);
        Log.d("HomeFragment", "onItemClick1234: "+((BxkWindowBean)data.get(position)).getUrl());
        new_intent.putExtra("intent_param", ((BxkWindowBean)data.get(position)).getUrl());
        fragment.getActivity().startActivity(new_intent);
    }
}
