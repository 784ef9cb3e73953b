/*
 * Shows the community's vote list in a pull-to-refresh list. The list is reloaded on every resume,
 * refresh and load-more, and after request 1 returns result 1. Each reply replaces the whole list.
 * An empty list, a non-zero ResCode or an error all clear it, and every path ends the list's
 * loading state.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.util.Log;

import butterknife.BindView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.VoteAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.VoteListMode;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.wigdet.MXListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.UiHelper;

/**
 * 投票模块
 */

public class VoteAct extends RootActivity implements MXListView.MXListViewListener {

  @BindView(R.id.vote_list)
  public MXListView voteList;
  /**
   * Shared with the adapter and changed in place, so the adapter sees each new load.
   */
  public List<VoteListMode.VoteModelListBean> items;
  public VoteAdapter adapter;

  @Override
  public void initPresenter() {
    setTitle2("投票");
    voteList.setIXListViewListener(this);
    items = new ArrayList<>();
    adapter = new VoteAdapter(this,items);
    voteList.setAdapter(adapter);
  }



  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only a result of 1 from request 1 triggers a reload; other results are ignored.
      if(requestCode==1&&resultCode==1)
      {
        loadData();
      }
  }

  @Override
  public void onRefresh() {
    loadData();
  }

  @Override
  public int getLayoutId() {
    return R.layout.act_vote;
  }

  @Override
  public void onResume() {
    // Runs on the first show too, so the initial load happens here.
    super.onResume();
    loadData();
  }

  @Override
  public void onLoadMore2() {
    loadData();
  }

  private void loadData() {
    Log.i("tag", MyApp.getUserId());
    subscribe(presenter.getVoteList(MyApp.getCommunityId(), MyApp.getUserId()));
  }

  @Override
  public <T> void handleData(T data, int flag) {
    // The data is cast to VoteListMode whatever the flag is.
    VoteListMode mode = (VoteListMode) data;

    if (mode.getResCode() == 0) {
      if (mode.getVoteModelList().size() > 0) {
        items.clear();
        items.addAll(mode.getVoteModelList());
        // This static adapter field is reset to 3 before each redraw of a non-empty list.
        VoteAdapter.nextHighlightIndex = 3;
        adapter.notifyDataSetChanged();
        finishListLoad(voteList, false, false);
      } else {
        items.clear();
        adapter.notifyDataSetChanged();
        finishListLoad(voteList, false, false);
      }
    } else {
      items.clear();
      adapter.notifyDataSetChanged();
      // A server error also clears the list before showing ResMsg.
      UiHelper.showToastAppContext(this, mode.getResMsg());
      finishListLoad(voteList, false, false);
    }
  }

  @Override
  public void onError(Throwable e) {
    // A failed request leaves an empty list rather than stale entries.
    items.clear();
    adapter.notifyDataSetChanged();
    finishListLoad(voteList, false, false);
  }
}
