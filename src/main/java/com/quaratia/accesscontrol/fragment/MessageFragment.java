/*
 * Shows the messages as tabbed pages in a ViewPager and rebuilds the whole page set on every
 * onStart. onCreateView inflates and binds the views, and onDestroyView releases that binding, so
 * setupViewPager and selectPage need a view that is still bound. Unlike MessageCatalogFragment,
 * the key-application tab is chosen once per start from the household type instead of being added
 * or removed on resume.
 */
package com.quaratia.accesscontrol.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.MessageAdapter;
import com.quaratia.accesscontrol.global.MyApp;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment {
    public View rootView;
    @BindView(R.id.message_tab)
    public TabLayout messageTab;
    @BindView(R.id.message_vp)
    public ViewPager messageVp;
    @BindView(R.id.message_iv)
    public ImageView messageIv;
    public Unbinder unbinder;
    public List<Fragment> fragments;
    public static boolean jumpToSystem;

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    /**
     * Delegates straight to the ViewPager, so it works only between onCreateView and
     * onDestroyView.
     */
    public void selectPage(int i) {
        messageVp.setCurrentItem(i);
    }

    private void setupViewPager() {
        // With fewer than two comma-separated parts, for example "A", only the placeholder image
        // shows and fragments stays null.
        String[] cs = MyApp.getHousingId().split(",");
        if (cs.length < 2) {
            messageTab.setVisibility(View.GONE);
            messageVp.setVisibility(View.GONE);
            messageIv.setVisibility(View.VISIBLE);
            return;
        }

        fragments = new ArrayList<>();
        fragments.add(addTitledFragment(new NoticeFragment(), "物业通知"));
        fragments.add(addTitledFragment(new Message1Fragment(), "消息"));
        // Household type "2" gets a third page at index 2, the index the jumpToSystem switch below
        // selects.
        if (MyApp.getHouseholdType().equals("2")) {
            fragments.add(addTitledFragment(new KeyApplicationFragment(), "钥匙申请"));
        }
        FragmentManager fm = getChildFragmentManager();
        MessageAdapter adapter = new MessageAdapter(fm, fragments);
        messageVp.setAdapter(adapter);
        messageTab.setupWithViewPager(messageVp);
        //跳转到第三页
        if (jumpToSystem) messageVp.setCurrentItem(2);
    }


    /**
     * 把标题放进Fragment的参数
     */
    private Fragment addTitledFragment(Fragment fragment, String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_message, null);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start drops the previous list, and setupViewPager creates new child fragments and a
        // new adapter, so the pages follow the current address and household type.
        fragments = null;
        setupViewPager();
    }
}
