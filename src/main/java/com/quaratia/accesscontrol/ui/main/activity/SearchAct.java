/*
 * Sets up a search screen whose result list shows searchList through a SearchMerchantAdapter in a
 * vertical RecyclerView. initPresenter wires an item-click listener on the adapter and an
 * editor-action listener on the search box. Both are built with this activity, which gives them
 * access to its public list, adapter and views. The cancel button closes the screen.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.SearchMerchantAdapter;
import com.quaratia.accesscontrol.mode.SearchMode;
import com.quaratia.accesscontrol.root.RootActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchEditorActionListener;
import unnamed.SearchItemClickListener;

public class SearchAct extends RootActivity {

    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.err_view)
    public ImageView errView;
    @BindView(R.id.rl_data)
    public RecyclerView mRlData;

    public final String TAG = "SearchAct";

    public SearchMerchantAdapter adapter;
    /**
     * Created with the activity, so the list already exists when initPresenter hands it to the
     * adapter.
     */
    public List<SearchMode> searchList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.search_act;
    }

    @Override
    public void initPresenter() {

        // The layout manager and adapter must be set here, after view binding, because mRlData is
        // only assigned once binding has run.
        mRlData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchMerchantAdapter(searchList);
        mRlData.setAdapter(adapter);

        adapter.setOnItemClickListener(new SearchItemClickListener(this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @OnClick(R.id.cancel_btn)
    public void onViewClicked() {
        finish();
    }

}
