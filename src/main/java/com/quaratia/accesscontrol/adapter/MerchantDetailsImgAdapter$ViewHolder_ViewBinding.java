/*
 * Connects a MerchantDetailsImgAdapter.ViewHolder to its row. The constructor finds
 * item_merchant_details_img_iv as a RoundedImageView and stores it in imgIv. unbind clears that
 * field and the target, so a second unbind throws IllegalStateException.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class MerchantDetailsImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MerchantDetailsImgAdapter.ViewHolder target;

  @UiThread
  public MerchantDetailsImgAdapter$ViewHolder_ViewBinding(MerchantDetailsImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIv = Utils.findRequiredViewAsType(source, R.id.item_merchant_details_img_iv, "field 'imgIv'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailsImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field marks this binding as spent.
    this.target = null;

    target.imgIv = null;
  }
}
