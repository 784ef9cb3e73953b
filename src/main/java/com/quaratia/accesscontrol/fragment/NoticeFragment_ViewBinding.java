/*
 * Binds NoticeFragment's RecyclerView and SwipeRefreshLayout by id and clears them in unbind. Each
 * lookup throws if its id is missing or the view has the wrong type. A second unbind throws
 * IllegalStateException because target is nulled first.
 */
package com.quaratia.accesscontrol.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class NoticeFragment_ViewBinding implements Unbinder {
  public NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.memberWidget = Utils.findRequiredViewAsType(source, R.id.member_widget, "field 'memberWidget'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.memberWidget = null;
  }
}
