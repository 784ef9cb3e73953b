/*
 * Assigns MessageFragment's tab layout, pager and placeholder image from the root view passed to
 * ButterKnife.bind, and nulls them in unbind, which onDestroyView calls. A missing or mistyped
 * view fails at bind time.
 */
package com.quaratia.accesscontrol.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.messageTab = Utils.findRequiredViewAsType(source, R.id.message_tab, "field 'messageTab'", TabLayout.class);
    target.messageVp = Utils.findRequiredViewAsType(source, R.id.message_vp, "field 'messageVp'", ViewPager.class);
    target.messageIv = Utils.findRequiredViewAsType(source, R.id.message_iv, "field 'messageIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws instead of running twice.
    this.target = null;

    target.messageTab = null;
    target.messageVp = null;
    target.messageIv = null;
  }
}
