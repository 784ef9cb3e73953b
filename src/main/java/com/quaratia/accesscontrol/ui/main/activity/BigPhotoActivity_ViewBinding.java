/*
 * Binds BigPhotoActivity's pager and drag layout by id from the decor view or a given root, and
 * clears them on unbind. It implements Unbinder directly with no base binding, and a second unbind
 * throws because target is nulled on the first.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.dl7.drag.DragSlopLayout;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.wigdet.PhotoViewPager;

import butterknife.internal.Utils;

public class BigPhotoActivity_ViewBinding implements Unbinder {
  public BigPhotoActivity target;

  @UiThread
  public BigPhotoActivity_ViewBinding(BigPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPhotoActivity_ViewBinding(BigPhotoActivity target, View source) {
    this.target = target;

    target.mVpPhoto = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'mVpPhoto'", PhotoViewPager.class);
    target.mDragLayout = Utils.findRequiredViewAsType(source, R.id.drag_layout, "field 'mDragLayout'", DragSlopLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpPhoto = null;
    target.mDragLayout = null;
  }
}
