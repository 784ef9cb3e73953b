/*
 * Shows a paged news list in an MXListView, with an error or empty panel in the same layout.
 * initPresenter, pull-to-refresh and the retry button all request page 1 through
 * presenter.getInformationList; the two reloads first clear newsList and reset pageIndex.
 * onLoadMore2 requests the next page. handleData appends each page's items to newsList, which
 * NewsAdapter displays. A result code of 0 counts as success; any other code, or onError, hides
 * the list and shows the panel with its retry button. pageIndex and maxPage are shared between the
 * request methods and handleData.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.v7.view.menu.MenuAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.NewsMode;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.wigdet.MXListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsAdapter;

/**
 * 资讯列表
 */
public class NewsAct extends RootActivity implements MXListView.MXListViewListener {


    @BindView(R.id.news_data)
    public MXListView news_Data;

    public MenuAdapter menuAdapter;

    public List<NewsMode.InfoListBean> newsList = new ArrayList<NewsMode.InfoListBean>();
    public NewsAdapter newsAdapter;
    /**
     * maxPage is copied from each successful reply. pageIndex is the page last requested and is
     * sent as a decimal string, so 3 becomes "3".
     */
    public int maxPage = 0;
    public int pageIndex = 1;

    @BindView(R.id.err_img)
    public ImageView errImg;
    @BindView(R.id.err_btn)
    public Button errBtn;
    @BindView(R.id.err_view)
    public RelativeLayout errView;


    @Override
    public int getLayoutId() {
        return R.layout.act_news;
    }

    @Override
    public void initPresenter() {

        setTitle2("资讯");

        newsAdapter = new NewsAdapter(this, newsList);
        // A divider height of 0 removes the separators between rows.
        news_Data.setDividerHeight(0);
        news_Data.setAdapter(newsAdapter);
        news_Data.setIXListViewListener(this);
        subscribe4(presenter.getInformationList(pageIndex + ""));
    }

    @OnClick(R.id.err_btn)
    public void onViewClicked() {
        news_Data.setVisibility(View.VISIBLE);
        errView.setVisibility(View.GONE);
        // The old items are dropped before the request, so the new page 1 is not appended after
        // them; the page counter is reset along with them.
        newsList.clear();
        pageIndex = 1;
        subscribe4(presenter.getInformationList(pageIndex + ""));
    }


    @Override
    public <T> void handleData(T t, int flag) {
        NewsMode model = (NewsMode) t;

        if (model.getResCode() == 0) {
            maxPage = model.getMaxPageIndex();

            // While the current page is within maxPage, the list's load state is finished once
            // here; the item branches below call finishListLoad again with their own flags. For
            // example, with maxPage 3 and pageIndex 2 both calls happen.
            if (pageIndex <= maxPage) {

                finishListLoad(news_Data, false, false);

            }

            // A page with items appends each one in order and refreshes the adapter. An empty page
            // 1 shows the no-data image in the panel without the retry button. An empty later page
            // only ends the load.
            if (model.getInfoList().size() >= 1) {
                for (int i = 0; i < model.getInfoList().size(); i++) {
                    // The new bean is immediately replaced by the list element, so newsList ends
                    // up holding the reply's own bean objects.
                    NewsMode.InfoListBean infoList = new NewsMode.InfoListBean();
                    infoList = model.getInfoList().get(i);
                    newsList.add(infoList);
                }
                newsAdapter.notifyDataSetChanged();
                finishListLoad(news_Data, false, true);
            } else {
                if (pageIndex == 1) {
                    errImg.setImageResource(R.drawable.mbe_nodata);
                    errView.setVisibility(View.VISIBLE);
                    errBtn.setVisibility(View.GONE);
                }
                finishListLoad(news_Data, false, false);
            }

            newsAdapter.notifyDataSetChanged();
        } else {


            // On a non-zero result code the panel keeps whatever image it already had, unlike
            // onError, which sets the network image.
            news_Data.setVisibility(View.GONE);
            errView.setVisibility(View.VISIBLE);
            errBtn.setVisibility(View.VISIBLE);
            finishListLoad(news_Data, false, false);
        }
    }




    @Override
    public void onRefresh() {

        // Restores the list and hides the panel in case an earlier error had swapped them.
        news_Data.setVisibility(View.VISIBLE);
        errView.setVisibility(View.GONE);

        newsList.clear();
        pageIndex = 1;
        subscribe4(presenter.getInformationList(pageIndex + ""));
    }

    @Override
    public void onError(Throwable ex) {
        news_Data.setVisibility(View.GONE);
        // This network image is what marks a request failure, as opposed to a non-zero result
        // code.
        errImg.setImageResource(R.drawable.mbe_network);
        errView.setVisibility(View.VISIBLE);
        errBtn.setVisibility(View.VISIBLE);
        finishListLoad(news_Data, false, false);
    }

    @Override
    public void onLoadMore2() {
        // pageIndex is increased before the request, so the first load-more after page 1 asks for
        // "2".
        pageIndex++;
        subscribe4(presenter.getInformationList(pageIndex + ""));
    }
}
