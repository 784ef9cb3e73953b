/*
 * Builds a tabbed message screen whose pages are child fragments in a ViewPager. initData creates
 * the notice and system-message pages, or, when the housing id has fewer than two comma-separated
 * parts, hides the tabs and pager and shows the image instead. onResume then adds or removes a
 * third key-application page to match the household type each time the screen resumes. The list is
 * passed to the MessageAdapter, and notifyDataSetChanged follows every change to it.
 */
package com.quaratia.accesscontrol.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.MessageAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageCatalogFragment extends BaseFragment {

    @BindView(R.id.message_tab)
    public TabLayout messageTab;
    @BindView(R.id.message_vp)
    public ViewPager messageVp;
    @BindView(R.id.message_iv)
    public ImageView messageIv;
    public List<Fragment> fragments;
    public MessageAdapter adapter;
    public String userType;
    public static boolean jumpToSystem;
    public Unbinder unbinder2;

    @Override
    public void initData(Bundle saveInstanceState) {
        String[] cs = MyApp.getHousingId().split(",");
        if (cs.length < 2) {
            messageTab.setVisibility(View.GONE);
            messageVp.setVisibility(View.GONE);
            messageIv.setVisibility(View.VISIBLE);
            return;
        }

        fragments = new ArrayList<>();
        fragments.add(addTitledFragment(new NoticeFragment(), "物业通知"));
        fragments.add(addTitledFragment(new Message1Fragment(), "系统消息"));
        FragmentManager fm = getChildFragmentManager();
        adapter = new MessageAdapter(fm, fragments);
        messageVp.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so switching between the
        // tabs does not re-create them.
        messageVp.setOffscreenPageLimit(3);
        messageTab.setupWithViewPager(messageVp);
        //跳转到钥匙申请页
        if (jumpToSystem) messageVp.setCurrentItem(2);
    }

    /**
     * 把标题放进Fragment的参数
     */
    private Fragment addTitledFragment(Fragment fragment, String title) {
        // The title goes into a new argument bundle under the key "title", replacing any arguments
        // the fragment already had.
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        userType = MyApp.getHouseholdType();
        // fragments stays null when initData took the no-address path, so nothing changes then.
        // Example: with two pages and household type "2", the key page is appended at index 2;
        // with three pages and any other type, index 2 is removed again.
        if (fragments != null && fragments.size() > 0) {
            if (fragments.size() == 3) {
                if (!userType.equals("2")) {
                    fragments.remove(2);
                    adapter.notifyDataSetChanged();
                }
            } else if (fragments.size() == 2) {
                if (userType.equals("2")) {
                    fragments.add(addTitledFragment(new KeyApplicationFragment(), "钥匙申请"));
                    adapter.notifyDataSetChanged();
                    //跳转到钥匙申请页
                    if (jumpToSystem) messageVp.setCurrentItem(2);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }
}
