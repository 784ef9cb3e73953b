/*
 * Builds the message screen: on start it clears the stored new-message flag and every notification
 * in the notification bar, then sets up tabbed pages. The tabs are shown only when the stored
 * housing id has at least two comma-separated parts; otherwise an image is shown instead. The
 * notice and message tabs are always added, and a key application tab is added for household type
 * "2". Both the hardware back key and the title back button open MainActivity and finish this
 * screen.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.MessageAdapter;
import com.quaratia.accesscontrol.fragment.KeyApplicationFragment;
import com.quaratia.accesscontrol.fragment.Message1Fragment;
import com.quaratia.accesscontrol.fragment.MessageFragment;
import com.quaratia.accesscontrol.fragment.NoticeFragment;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends RootActivity  {

    @BindView(R.id.message_tab)
    public TabLayout messageTab;
    @BindView(R.id.message_vp)
    public ViewPager messageVp;
    @BindView(R.id.message_iv)
    public ImageView messageIv;

    public Unbinder unbinder;
    public MessageFragment messageFragment;
    public View rootView;
    public List<Fragment> fragments;

    /**
     * Static, so it is replaced on every initPresenter call and keeps pointing at the most recent
     * instance's preferences.
     */
    public static SharedPreferences preferences;
    /**
     * Static and never reset here, so its value carries over to every later instance of this
     * screen.
     */
    public static boolean openKeyTab;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }


    /**
     * Each page gets its title as a "title" string in a fresh argument Bundle, replacing any
     * arguments the fragment already had.
     */
    private Fragment withTitle(Fragment fragment, String title) {
        Bundle noticeBundle = new Bundle();
        noticeBundle.putString("title", title);
        fragment.setArguments(noticeBundle);
        return fragment;
    }

    private void initFragments() {
        String housingId = MyApp.getHousingId();
        // An id like "12" splits into one part and shows only the image. An id like "12,34" splits
        // into two parts and builds the tabs.
        if (housingId.split(",").length<2){
            messageTab.setVisibility(View.GONE);
            messageVp.setVisibility(View.GONE);
            messageIv.setVisibility(View.VISIBLE);
            return;
        }
        fragments = new ArrayList<>();
        fragments.add(withTitle(new NoticeFragment(), "物业通知"));
        fragments.add(withTitle(new Message1Fragment(), "消息"));
        // The tab order is notice, message, then key application, so the key tab is index 2 only
        // when the household type is "2".
        if (MyApp.getHouseholdType().equals("2")) {
            fragments.add(withTitle(new KeyApplicationFragment(), "钥匙申请"));
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        messageVp.setAdapter(new MessageAdapter(fragmentManager, fragments));
        messageTab.setupWithViewPager(messageVp);

        if (openKeyTab){
            messageVp.setCurrentItem(2);
        }
    }

    @Override
    public void initPresenter() {
        setTitle2("消息");

        preferences = getSharedPreferences("com.quaratia.accesscontrol", Context.MODE_PRIVATE);
        // commit writes synchronously, so the new-message flag ("mgs", the dot on the main screen) is cleared before the page is shown.
        preferences.edit().putBoolean("mgs", false).commit();
        JPushInterface.clearAllNotifications(MyApp.appContext);  //清除所有通知栏的通知

        // Runs last so the tabs are built after the preferences and notifications have been
        // cleared.
        initFragments();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back events never reach super.dispatchKeyEvent, so the default back handling does not
        // run. Only the key-up event opens MainActivity, so one press starts it once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                Intent intent = new Intent(MessageActivity.this, MainActivity.class);
                startActivity(intent);
                MessageActivity.this.finish();
            }
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        Intent intent = new Intent(MessageActivity.this, MainActivity.class);
        startActivity(intent);
        MessageActivity.this.finish();
    }



}
