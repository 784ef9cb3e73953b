/*
 * Connects a Help1Adapter.ViewHolder to its row views. The constructor looks up item_help1_text
 * and help1_rl1 in the given view and stores them in the holder's fields. unbind clears those
 * fields again and works only once.
 */
package com.quaratia.accesscontrol.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class Help1Adapter$ViewHolder_ViewBinding implements Unbinder {
  public Help1Adapter.ViewHolder target;

  @UiThread
  public Help1Adapter$ViewHolder_ViewBinding(Help1Adapter.ViewHolder target, View source) {
    this.target = target;

    target.itemHelp1Text = Utils.findRequiredViewAsType(source, R.id.item_help1_text, "field 'itemHelp1Text'", TextView.class);
    target.help1Rl1 = Utils.findRequiredViewAsType(source, R.id.help1_rl1, "field 'help1Rl1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Help1Adapter.ViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call ends here with an exception
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHelp1Text = null;
    target.help1Rl1 = null;
  }
}
