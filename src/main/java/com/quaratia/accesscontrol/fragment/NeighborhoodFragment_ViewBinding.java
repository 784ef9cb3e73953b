/*
 * Binds NeighborhoodFragment's list, placeholder image and refresh layout, and routes the image's
 * clicks through a NeighborhoodClickListener; unbind nulls the fields and removes that listener.
 * The list and refresh layout are required lookups, while the image is fetched with findViewById
 * and gets a listener only when it is found.
 */
package com.quaratia.accesscontrol.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import unnamed.NeighborhoodClickListener;
import butterknife.internal.Utils;

public class NeighborhoodFragment_ViewBinding implements Unbinder {
  public NeighborhoodFragment target;

  /**
   * Held apart from the target's field so unbind can still reach the image and clear its listener
   * after the fields are nulled.
   */
  public View neighborhoodIvView;

  @UiThread
  public NeighborhoodFragment_ViewBinding(final NeighborhoodFragment target, View source) {
    this.target = target;

    View view;
    target.neighborhoodRv = Utils.findRequiredViewAsType(source, R.id.neighborhood_rv, "field 'neighborhoodRv'", RecyclerView.class);
    view = source.findViewById(R.id.neighborhood_iv);
    target.neighborhoodIv = Utils.castView(view, R.id.neighborhood_iv, "field 'neighborhoodIv'", ImageView.class);
    neighborhoodIvView = view;
    if (view != null) view.setOnClickListener(new NeighborhoodClickListener(this, target));
    target.memberWidget = Utils.findRequiredViewAsType(source, R.id.member_widget, "field 'memberWidget'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborhoodFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.neighborhoodRv = null;
    target.neighborhoodIv = null;
    target.memberWidget = null;

    if (neighborhoodIvView != null) neighborhoodIvView.setOnClickListener(null);
    neighborhoodIvView = null;
  }
}
