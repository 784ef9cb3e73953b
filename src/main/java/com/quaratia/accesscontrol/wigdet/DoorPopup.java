/*
 * Full-screen door menu dialog: the list constructor builds one GridView page per nine entries of
 * dataList in a ViewPager, adds one indicator dot per page, and wires grid clicks and the menu
 * button to helper listeners. Showing the dialog rotates the menu icon one way; closing rotates it
 * back and posts a close runnable 400 ms later. fetchPassword shows a loading dialog and issues a
 * GET tagged with the activity. dismiss cancels requests with that tag and hides the loading
 * dialog. The static call and get methods give the helper classes access to private members.
 */
package com.quaratia.accesscontrol.wigdet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quaratia.accesscontrol.DoorViewPagerAdapter;
import com.quaratia.accesscontrol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DoorGridAdapter;
import unnamed.DoorPopupAnimationStarter;
import unnamed.DoorPopupClickListener;
import unnamed.DoorPopupCloseRunnable;
import unnamed.DoorPopupItemClickListener;
import unnamed.HttpClient2;
import unnamed.LoadingDialogs;
import unnamed.OnePwdOpenCallback;

public class DoorPopup extends Dialog implements ViewPager.OnPageChangeListener {
    // 首先定义到底有多少页
    public int pageCount, currentPage;

    /**
     * Entries per page, used both for pageCount and by each page's adapter.
     */
    public int pageSize = 9;

    public List<View> pages;

    public ViewPager viewPager;

    public ViewGroup pointsContainer; // 装载小点点的容器

    // 声明点点
    public ImageView[] pointViews;

    /**
     * loading
     */
    public Dialog loadingDialog;

    public Handler handler;

    public LayoutAnimationController gridAnimation;

    public ArrayList<HashMap<String, String>> dataList;

    public ImageView menuIcon;

    public LinearLayout menuButton;

    public Activity activity;

    public DoorPopup(Activity context) {
        this(context, R.style.door_popup_style);
    }

    /**
     * Only the list constructor calls initView. The other two leave handler, menuIcon and the
     * pager unset, yet show(), the back key and the page callbacks all use them.
     */
    public DoorPopup(Activity context, int themeResId) {
        super(context, themeResId);
        activity = context;
    }

    public DoorPopup(Activity context, ArrayList<HashMap<String, String>> dataList) {
        this(context, R.style.door_popup_style);
        this.dataList = dataList;
        activity = context;
        initView();
    }

    public static void callCloseMenu(DoorPopup popup) {
        popup.closeMenu();
    }

    public static ArrayList getDataList(DoorPopup popup) {
        return popup.dataList;
    }

    public static void callShowLoading(DoorPopup popup) {
        popup.showLoading();
    }

    public static void callHideLoading(DoorPopup popup) {
        popup.hideLoading();
    }

    public static Activity getActivity(DoorPopup popup) {
        return popup.activity;
    }

    public static void callFetchPassword(DoorPopup popup, String code) {
        popup.fetchPassword(code);
    }

    public static void callShowToast(DoorPopup popup, String content) {
        popup.showToast(content);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels HTTP requests tagged with the activity, which is the tag fetchPassword uses, so
        // pending password requests stop once the dialog closes.
        HttpClient2.getInstance().cancelTag(activity);
        hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to fill the screen both ways; this runs after super.onCreate so it
        // applies to the created window.
        WindowManager.LayoutParams win = getWindow().getAttributes();
        win.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(win);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through closeMenu so the closing animation plays before the
        // delayed close runnable runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            closeMenu();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updatePageIndicator(position);
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void show() {
        super.show();
        openMenu();
    }

    /**
     * 关闭菜单
     */
    private void closeMenu() {
        menuIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.door_rotate_left));
        // The runnable is posted 400 ms after the rotate-left animation starts.
        handler.postDelayed(new DoorPopupCloseRunnable(this), 400);
    }

    /**
     * 显示loading
     */
    private void showLoading() {
        // The loading dialog is created once and reused for later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogs.createDefaultLoadingDialog(activity);
        }
        loadingDialog.show();
    }

    /**
     * 关闭loading
     */
    private void hideLoading() {
        // Does nothing if the loading dialog was never made or is already hidden, so dismiss can
        // call it unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void openMenu() {
        menuIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.door_rotate_right));
    }

    private void initView() {
        handler = new Handler();
        setContentView(R.layout.popup_door);

        menuIcon = (ImageView) findViewById(R.id.mainPublish_dialog_ivMenu);
        menuButton = (LinearLayout) findViewById(R.id.mainPublish_dialog_llBtnMenu);
        menuButton.setOnClickListener(new DoorPopupClickListener(this));

        findViews();

        LayoutInflater inflater = LayoutInflater.from(activity);

        // Multiplying by 1.0 avoids integer division before rounding up. 20 entries over pages of
        // 9 give 3 pages, the last holding 2; an empty list gives no pages and no dots.
        pageCount = (int) Math.ceil(dataList.size() * 1.0 / pageSize);

        pages = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            // 每个页面都是inflate出一个新实例
            final GridView gridView = (GridView) inflater.inflate(R.layout.door_gridview, viewPager, false);

            gridAnimation = new GridLayoutAnimationController(activity, null);
            // initGridAnimation replaces gridAnimation with a fresh controller, so each grid gets
            // its own instance.
            initGridAnimation();
            gridView.setLayoutAnimation(gridAnimation);
            // Each adapter gets the whole list plus its page index and page size.
            gridView.setAdapter(new DoorGridAdapter(activity, dataList, i, pageSize));
            gridView.setOnItemClickListener(new DoorPopupItemClickListener(this));
            // 每一个GridView作为一个View对象添加到ViewPager集合中
            pages.add(gridView);
        }

        // 设置ViewPager适配器
        viewPager.setAdapter(new DoorViewPagerAdapter(pages));

        // 小点的初始化
        pointViews = new ImageView[pageCount];
        for (int i = 0; i < pointViews.length; i++) {
            // 循环新建ImageView实例
            ImageView imageView = new ImageView(activity);
            // 设置布局参数
            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            // Only the first dot starts selected, matching the pager's initial page.
            if (i == 0) {
                // 默认选中第一张图片
                imageView.setBackgroundResource(R.drawable.circle01);
            } else {
                imageView.setBackgroundResource(R.drawable.circle02);
            }

            pointViews[i] = imageView;

            // 创建布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 点之间的间距
            layoutParams.leftMargin = 20;
            layoutParams.rightMargin = 20;
            // The container lays the dot out with these wrap-content params and 20 px margins on
            // each side.
            pointsContainer.addView(imageView, layoutParams);
        }

        // 设置ViewPager的滑动监听，主要是设置点点的背景
        viewPager.addOnPageChangeListener(this);
    }

    private void updatePageIndicator(int position) {
        // Exactly one dot, the one at position, gets the selected drawable; every other dot gets
        // the unselected one.
        for (int i = 0; i < pointViews.length; i++) {
            if (i == position) {
                pointViews[i].setBackgroundResource(R.drawable.circle01);
            } else {
                pointViews[i].setBackgroundResource(R.drawable.circle02);
            }
        }
    }

    private void findViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pointsContainer = (ViewGroup) findViewById(R.id.points);
    }

    private void fetchPassword(String code) {
        // Shows loading, then sends the code as the codes query parameter. The request is tagged
        // with the activity so dismiss can cancel it, and its result goes to a callback built with
        // this dialog.
        showLoading();
        String url = "http://api.example:8068/api/Device/GetOnePwdOpen";
        url += "?codes=" + code;
        HttpClient2.get().url(url).tag(activity).build().execute(new OnePwdOpenCallback(this));
    }

    @SuppressLint("WrongConstant")
    private void showToast(String content) {
        Toast toast = new Toast(activity);
        // 0 is the value of Toast.LENGTH_SHORT; the lint check is suppressed because a literal is
        // passed.
        toast.setDuration(0);
        toast.setGravity(Gravity.CENTER, 0, 0);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.layout_toast, null);

        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        tv_content.setText(content);

        ImageView imageView = (ImageView) layout.findViewById(R.id.imageView11);
        // The image's background must be an AnimationDrawable or the cast throws. The drawable is
        // handed to a runnable posted on the image view, so that runnable runs when the view's
        // message queue reaches it.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        imageView.post(new DoorPopupAnimationStarter(this, animationDrawable));

        toast.setView(layout);
        toast.show();
    }

    private void initGridAnimation() {
        // Each grid child fades from 0 to 1 while sliding up from one own height below, both over
        // 500 ms. The 0.5 delay makes each child start 250 ms after the previous one, in list
        // order.
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        set.addAnimation(animation);

        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(500);
        set.addAnimation(animation);

        gridAnimation = new LayoutAnimationController(set, 0.5f);
        gridAnimation.setOrder(LayoutAnimationController.ORDER_NORMAL);
    }

}
