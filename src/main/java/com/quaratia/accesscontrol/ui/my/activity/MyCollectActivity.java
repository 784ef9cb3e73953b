/*
 * Shows the signed-in user's saved favourites in a vertical list. initPresenter sets up the list
 * and its adapter once, and hands item and child clicks to listener objects that hold this
 * activity. onResume then reloads the rows from the local LitePal database on every return to the
 * screen, so initPresenter must run before the first onResume. An empty result brings in a
 * separate empty-state layout.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.MyCollectAdapter;
import com.quaratia.accesscontrol.db.CollectBean;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;

import java.util.List;

import org.litepal.LitePal;

import unnamed.CollectItemClickListener;
import unnamed.CollectItemClickListener2;

public class MyCollectActivity extends RootActivity {


    @BindView(R.id.rl_collect)
    public RecyclerView mRlCollect;


    /**
     * Created in initPresenter and null until then, so getCollectAdapter returns null if called
     * earlier.
     */
    public MyCollectAdapter collectAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initPresenter() {
        setTitle2("我的收藏");

        //初始化列表
        mRlCollect.setLayoutManager(new LinearLayoutManager(this));
        collectAdapter = new MyCollectAdapter();
        mRlCollect.setAdapter(collectAdapter);


        collectAdapter.setOnItemClickListener(new CollectItemClickListener(this));



        collectAdapter.setOnItemChildClickListener(new CollectItemClickListener2(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads only rows whose tel column equals the stored user phone number, so favourites
        // saved under other accounts on the device stay out of the list.
        List<CollectBean> datas = LitePal
                .where("tel = ?",MyApp.getUserTel())
                .find(CollectBean.class);

        collectAdapter.setNewData(datas);
        // Checks the adapter's data after setNewData, not datas itself. The empty view is inflated
        // and set only when zero rows came back.
        if(collectAdapter.getData().size()==0){
            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_collection_empty, null);
            collectAdapter.setEmptyView(emptyView);
        }
    }
    /**
     * Static accessor so code that holds only the activity reference can reach its adapter.
     */
    public static MyCollectAdapter getCollectAdapter(MyCollectActivity context) {
        return context.collectAdapter;
    }



}
