/*
 * Binds the three views of a recommendation row into the holder's fields, then clears them again.
 * The constructor finds each view by id in the inflated row and stores it, cast to the field's
 * type. unbind nulls the same fields. Binding has to come first, and unbind may run only once per
 * binding.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class MerchantDetailsRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MerchantDetailsRecommendAdapter.ViewHolder target;

  @UiThread
  public MerchantDetailsRecommendAdapter$ViewHolder_ViewBinding(MerchantDetailsRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a view missing from the row, or of another type, makes it throw
    // with the field name in the message.
    target.recommendIv = Utils.findRequiredViewAsType(source, R.id.item_merchant_details_recommend_iv, "field 'recommendIv'", RoundedImageView.class);
    target.recommendNameTv = Utils.findRequiredViewAsType(source, R.id.item_merchant_details_recommend_name_tv, "field 'recommendNameTv'", TextView.class);
    target.recommendExplainTv = Utils.findRequiredViewAsType(source, R.id.item_merchant_details_recommend_explain_tv, "field 'recommendExplainTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailsRecommendAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendIv = null;
    target.recommendNameTv = null;
    target.recommendExplainTv = null;
  }
}
