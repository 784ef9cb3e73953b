/*
 * Shows a list of photo strings passed through the intent in a swipeable pager, starting at a
 * chosen index. start and startForResult build the same intent with KEY_PHOTO_LIST and
 * KEY_PHOTO_INDEX. onCreate binds the views, and initViews reads those extras back, hands the list
 * to PhotoPagerAdapter and attaches tap and page-change listeners that receive this activity.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dl7.drag.DragSlopLayout;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.PhotoPagerAdapter;
import com.quaratia.accesscontrol.wigdet.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BigPhotoPageListener;
import unnamed.BigPhotoTapListener;

/**
 * 图片详情页面
 */
public class BigPhotoActivity extends AppCompatActivity {

    public final String TAG = BigPhotoActivity.class.getSimpleName();
    public Unbinder unbinder;
    public static final int REQUEST_CODE_BIG_PHOTO = 10086;

    public static final String KEY_PHOTO_LIST = "BigPhotoKey";
    public static final String KEY_PHOTO_INDEX = "PhotoIndexKey";
    @BindView(R.id.vp_photo)
    public PhotoViewPager mVpPhoto;
    @BindView(R.id.drag_layout)
    public DragSlopLayout mDragLayout;
    public int currentPosition;
    public PhotoPagerAdapter adapter;
    public List<String> photoList;

    public int initialIndex;// 初始显示的图片下标
    public boolean draggable = false;

    /**
     * Static setter that also returns the position, so a caller can record and use the page index
     * in one expression.
     */
    public static int setCurrentPosition(BigPhotoActivity activity, int position) {
        activity.currentPosition = position;
        return position;
    }

    private void initViews() {
        photoList = getIntent().getStringArrayListExtra(KEY_PHOTO_LIST);
        // Defaults to 0, the first photo, when the caller omitted the index.
        initialIndex = getIntent().getIntExtra(KEY_PHOTO_INDEX, 0);
        int sdkInt = Build.VERSION.SDK_INT;
        adapter = new PhotoPagerAdapter(this, photoList);
        mVpPhoto.setAdapter(adapter);
        // Set after the adapter is attached, since the pager has no pages to select before that.
        mVpPhoto.setCurrentItem(initialIndex);

        mDragLayout.a(draggable);
        mDragLayout.setAnimatorMode(106);
        adapter.setTapListener(new BigPhotoTapListener(this));
        mVpPhoto.addOnPageChangeListener(new BigPhotoPageListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_photo);
        // Must follow setContentView, because binding looks the views up in the content just
        // inflated; initViews then relies on the bound fields.
        unbinder = ButterKnife.bind(this);
        initViews();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public static void start(Context context, ArrayList<String> photoList, int index) {
        Intent intent = new Intent(context, BigPhotoActivity.class);
        intent.putStringArrayListExtra(KEY_PHOTO_LIST, photoList);
        intent.putExtra(KEY_PHOTO_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * The result is delivered to the fragment's onActivityResult with REQUEST_CODE_BIG_PHOTO
     * instead of to the hosting activity.
     */
    public static void startForResult(Fragment fragment, ArrayList<String> photoList, int index) {
        Intent intent = new Intent(fragment.getContext(), BigPhotoActivity.class);
        intent.putStringArrayListExtra(KEY_PHOTO_LIST, photoList);
        intent.putExtra(KEY_PHOTO_INDEX, index);
        fragment.startActivityForResult(intent, REQUEST_CODE_BIG_PHOTO);
    }
}
