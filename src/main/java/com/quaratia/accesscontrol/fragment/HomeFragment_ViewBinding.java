/*
 * Looks up HomeFragment's views in an inflated layout, stores them in the fragment's fields and
 * attaches click listeners, then reverses all of that in unbind. The constructor runs once per
 * view tree. Each required lookup throws if its id is missing or the view has the wrong type, and
 * the message includes the description string. The seven clickable views are also held by this
 * binding, so unbind can detach their listeners after the fragment's fields are cleared. The
 * binding must be constructed, then unbound exactly once; a second unbind throws.
 */
package com.quaratia.accesscontrol.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.wigdet.ImbeddedListView;
import com.quaratia.accesscontrol.wigdet.ObservableScrollView;
import com.quaratia.accesscontrol.wigdet.VerticalSwipeRefreshLayout;
import com.youth.banner.Banner;

import unnamed.HomeFragmentClickListener;
import unnamed.HomeFragmentClickListener2;
import unnamed.HomeViewClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  public HomeFragment target;

  /**
   * Only views with click listeners are kept here. They stay reachable after the fragment's fields
   * are cleared, so unbind can still remove their listeners.
   */
  public View ivJdTitleView;
  public View ivSearchView;
  public View tvBottomView;
  public View toTopView;
  public View layoutHomeAddView;
  public View llLocationView;
  public View moreBtnView;

  /**
   * source must be the root of a layout that holds every id below. A failed lookup throws partway
   * through, and fields assigned before it stay set.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast happen in two steps because the same View is stored typed in the fragment
    // and kept untyped in this binding.
    view = Utils.findRequiredView(source, R.id.iv_jd_title, "field 'mIvJdTitle' and method 'onViewClicked'");
    target.mIvJdTitle = Utils.castView(view, R.id.iv_jd_title, "field 'mIvJdTitle'", ImageView.class);
    ivJdTitleView = view;
    // HomeFragmentClickListener is attached to the title image, the back-to-top image and the more
    // button. HomeFragmentClickListener2 goes on the search image and the add frame, and
    // HomeViewClickListener on the bottom text and the location row. Each view gets its own
    // instance, built from this binding and the target.
    view.setOnClickListener(new HomeFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new HomeFragmentClickListener2(this, target));
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // call. No copy of these views is kept in this binding.
    target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", ViewPager.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.points, "field 'group'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'mTvBottom' and method 'onViewClicked'");
    target.mTvBottom = Utils.castView(view, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
    tvBottomView = view;
    view.setOnClickListener(new HomeViewClickListener(this, target));
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", VerticalSwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.newsData = Utils.findRequiredViewAsType(source, R.id.news_data, "field 'newsData'", ImbeddedListView.class);
    view = Utils.findRequiredView(source, R.id.to_top, "field 'ToTop' and method 'onViewClicked'");
    target.ToTop = Utils.castView(view, R.id.to_top, "field 'ToTop'", ImageView.class);
    toTopView = view;
    view.setOnClickListener(new HomeFragmentClickListener(this, target));
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.adList = Utils.findRequiredViewAsType(source, R.id.ad_list, "field 'adList'", ListView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.menu_view, "field 'menuView'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.layout_home_add, "field 'mLayoutHomeAdd' and method 'onViewClicked'");
    target.mLayoutHomeAdd = Utils.castView(view, R.id.layout_home_add, "field 'mLayoutHomeAdd'", FrameLayout.class);
    layoutHomeAddView = view;
    view.setOnClickListener(new HomeFragmentClickListener2(this, target));
    target.homeTitleText = Utils.findRequiredViewAsType(source, R.id.home_title_text, "field 'homeTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'mLLLocation' and method 'onViewClicked'");
    target.mLLLocation = Utils.castView(view, R.id.ll_location, "field 'mLLLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new HomeViewClickListener(this, target));
    target.homeAdd = Utils.findRequiredViewAsType(source, R.id.home_add, "field 'homeAdd'", ImageView.class);
    target.mRlBxk = Utils.findRequiredViewAsType(source, R.id.rl_bxk, "field 'mRlBxk'", RecyclerView.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    // more_btn is bound only for its click, so the fragment has no field for it. It is released
    // only through moreBtnView in unbind.
    view = Utils.findRequiredView(source, R.id.more_btn, "method 'onViewClicked'");
    moreBtnView = view;
    view.setOnClickListener(new HomeFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is copied to a local and this.target is nulled first. A second call therefore fails
    // at this check instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields removes its references to the view tree, so the views can be
    // collected once the fragment's view is gone.
    target.mIvJdTitle = null;
    target.mIvSearch = null;
    target.menuList = null;
    target.group = null;
    target.mTvBottom = null;
    target.refreshView = null;
    target.banner = null;
    target.newsData = null;
    target.ToTop = null;
    target.titleBar = null;
    target.adList = null;
    target.menuView = null;
    target.scrollView = null;
    target.mLayoutHomeAdd = null;
    target.homeTitleText = null;
    target.mLLLocation = null;
    target.homeAdd = null;
    target.mRlBxk = null;
    target.mRvRecommend = null;

    // Each listener holds this binding and the fragment, so it is detached before the view field
    // is nulled; otherwise the views would keep both reachable.
    ivJdTitleView.setOnClickListener(null);
    ivJdTitleView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvBottomView.setOnClickListener(null);
    tvBottomView = null;
    toTopView.setOnClickListener(null);
    toTopView = null;
    layoutHomeAddView.setOnClickListener(null);
    layoutHomeAddView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
