/*
 * Wires the four view fields of PhoneAdapter.ViewHolder to a row's views and releases them again.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * "_ViewBinding" and runs its constructor on the UI thread. unbind nulls the fields and may run
 * only once.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class PhoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PhoneAdapter.ViewHolder target;

  @UiThread
  public PhoneAdapter$ViewHolder_ViewBinding(PhoneAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that message.
    target.phoneWyzxdh = Utils.findRequiredViewAsType(source, R.id.phone_wyzxdh, "field 'phoneWyzxdh'", TextView.class);
    target.phonePhone = Utils.findRequiredViewAsType(source, R.id.phone_phone, "field 'phonePhone'", TextView.class);
    target.phoneIvPhone = Utils.findRequiredViewAsType(source, R.id.phone_iv_phone, "field 'phoneIvPhone'", ImageView.class);
    target.help1Rl1 = Utils.findRequiredViewAsType(source, R.id.help1_rl1, "field 'help1Rl1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneWyzxdh = null;
    target.phonePhone = null;
    target.phoneIvPhone = null;
    target.help1Rl1 = null;
  }
}
