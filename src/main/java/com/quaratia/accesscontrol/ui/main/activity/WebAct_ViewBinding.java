/*
 * Binds the views of a web activity's layout to that activity's fields and attaches click
 * listeners, then undoes the binding on request. The constructor looks up each view by resource id
 * in the source view and casts it to the field's type. It hands the target the web view, two title
 * icons, ten text inputs, five coupon rows with their check boxes and labels, a submit button and
 * an ad container. Twelve views also get a WebClickListener built from this binding and the
 * target, and are kept in the view to view11 fields so unbind can detach the listeners later.
 * unbind must run once, after the constructor, and a second call throws.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

import butterknife.internal.Utils;
import unnamed.WebClickListener;

/**
 * The superclass constructor runs first with the same target and source, and super.unbind is
 * called at the very end of unbind, after this class has cleared its own references.
 */
public class WebAct_ViewBinding extends RootActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public WebAct target;

  /**
   * Holds a view that received a click listener so unbind can remove it. view is the title back
   * icon, view1 to view8 follow the order in which the constructor sets them, and view9 to view11
   * are bound only for clicks and have no activity field.
   */
  public View view;

  public View view1;

  public View view2;

  public View view3;

  public View view4;

  public View view5;

  public View view6;

  public View view7;

  public View view8;

  public View view9;

  public View view10;

  public View view11;

  /**
   * Uses the window's decor view as the source, so the whole window is searched; call it only
   * after the content view is set, or the required lookups fail.
   */
  @UiThread
  public WebAct_ViewBinding(WebAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebAct_ViewBinding(WebAct target, View source) {
    super(target, source);
    this.target = target;
    target.mWebView = Utils.<WebView>findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // This local variable shadows the view field and is reused for every view that needs both a
    // field and a listener, so each one is copied to its own field before the variable is
    // reassigned.
    View view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.<ImageView>castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    // Kept so unbind can remove the listener; every listener here is built from both this binding
    // and the target.
    this.view = view;
    view.setOnClickListener(new WebClickListener(this, target));
    // titleBack1 is only assigned and gets no listener, unlike titleBack.
    target.titleBack1 = Utils.<ImageView>findRequiredViewAsType(source, R.id.title_back1, "field 'titleBack1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.act_web_hide_ll, "field 'hideLl' and method 'onViewClicked'");
    target.hideLl = Utils.<LinearLayout>castView(view, R.id.act_web_hide_ll, "field 'hideLl'", LinearLayout.class);
    this.view1 = view;
    view.setOnClickListener(new WebClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.act_web_show_ll, "field 'showLl' and method 'onViewClicked'");
    target.showLl = Utils.<LinearLayout>castView(view, R.id.act_web_show_ll, "field 'showLl'", LinearLayout.class);
    this.view2 = view;
    view.setOnClickListener(new WebClickListener(this, target));
    // The ten text inputs are only assigned; none of them gets a listener.
    target.nameEt = Utils.<EditText>findRequiredViewAsType(source, R.id.act_web_name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.<EditText>findRequiredViewAsType(source, R.id.act_web_phone_et, "field 'phoneEt'", EditText.class);
    target.ageEt = Utils.<EditText>findRequiredViewAsType(source, R.id.act_web_age_et, "field 'ageEt'", EditText.class);
    target.addressEt = Utils.<EditText>findRequiredViewAsType(source, R.id.act_web_address_et, "field 'addressEt'", EditText.class);
    target.fiveEt = Utils.<EditText>findRequiredViewAsType(source, R.id.act_web_five_et, "field 'fiveEt'", EditText.class);
    target.sixEt = Utils.<EditText>findRequiredViewAsType(source, R.id.act_web_six_et, "field 'sixEt'", EditText.class);
    target.sevenEt = Utils.<EditText>findRequiredViewAsType(source, R.id.act_web_seven_et, "field 'sevenEt'", EditText.class);
    target.eightEt = Utils.<EditText>findRequiredViewAsType(source, R.id.act_web_eight_et, "field 'eightEt'", EditText.class);
    target.nineEt = Utils.<EditText>findRequiredViewAsType(source, R.id.act_web_nine_et, "field 'nineEt'", EditText.class);
    target.tenEt = Utils.<EditText>findRequiredViewAsType(source, R.id.act_web_ten_et, "field 'tenEt'", EditText.class);
    target.couponsTitleTv = Utils.<TextView>findRequiredViewAsType(source, R.id.act_web_coupons_title, "field 'couponsTitleTv'", TextView.class);
    // The five coupon rows are each clickable and stored in view3 to view7 in order, while the
    // coupon check boxes and labels bound below get no listener.
    view = Utils.findRequiredView(source, R.id.act_web_coupons1_rg, "field 'coupons1Rg' and method 'onViewClicked'");
    target.coupons1Rg = Utils.<LinearLayout>castView(view, R.id.act_web_coupons1_rg, "field 'coupons1Rg'", LinearLayout.class);
    this.view3 = view;
    view.setOnClickListener(new WebClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.act_web_coupons2_rg, "field 'coupons2Rg' and method 'onViewClicked'");
    target.coupons2Rg = Utils.<LinearLayout>castView(view, R.id.act_web_coupons2_rg, "field 'coupons2Rg'", LinearLayout.class);
    this.view4 = view;
    view.setOnClickListener(new WebClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.act_web_coupons3_rg, "field 'coupons3Rg' and method 'onViewClicked'");
    target.coupons3Rg = Utils.<LinearLayout>castView(view, R.id.act_web_coupons3_rg, "field 'coupons3Rg'", LinearLayout.class);
    this.view5 = view;
    view.setOnClickListener(new WebClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.act_web_coupons4_rg, "field 'coupons4Rg' and method 'onViewClicked'");
    target.coupons4Rg = Utils.<LinearLayout>castView(view, R.id.act_web_coupons4_rg, "field 'coupons4Rg'", LinearLayout.class);
    this.view6 = view;
    view.setOnClickListener(new WebClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.act_web_coupons5_rg, "field 'coupons5Rg' and method 'onViewClicked'");
    target.coupons5Rg = Utils.<LinearLayout>castView(view, R.id.act_web_coupons5_rg, "field 'coupons5Rg'", LinearLayout.class);
    this.view7 = view;
    view.setOnClickListener(new WebClickListener(this, target));
    target.coupons1Rb = Utils.<CheckBox>findRequiredViewAsType(source, R.id.act_web_coupons1_rb, "field 'coupons1Rb'", CheckBox.class);
    target.coupons2Rb = Utils.<CheckBox>findRequiredViewAsType(source, R.id.act_web_coupons2_rb, "field 'coupons2Rb'", CheckBox.class);
    target.coupons3Rb = Utils.<CheckBox>findRequiredViewAsType(source, R.id.act_web_coupons3_rb, "field 'coupons3Rb'", CheckBox.class);
    target.coupons4Rb = Utils.<CheckBox>findRequiredViewAsType(source, R.id.act_web_coupons4_rb, "field 'coupons4Rb'", CheckBox.class);
    target.coupons5Rb = Utils.<CheckBox>findRequiredViewAsType(source, R.id.act_web_coupons5_rb, "field 'coupons5Rb'", CheckBox.class);
    target.coupons1tv = Utils.<TextView>findRequiredViewAsType(source, R.id.act_web_coupons1_tv, "field 'coupons1tv'", TextView.class);
    target.coupons2tv = Utils.<TextView>findRequiredViewAsType(source, R.id.act_web_coupons2_tv, "field 'coupons2tv'", TextView.class);
    target.coupons3tv = Utils.<TextView>findRequiredViewAsType(source, R.id.act_web_coupons3_tv, "field 'coupons3tv'", TextView.class);
    target.coupons4tv = Utils.<TextView>findRequiredViewAsType(source, R.id.act_web_coupons4_tv, "field 'coupons4tv'", TextView.class);
    target.coupons5tv = Utils.<TextView>findRequiredViewAsType(source, R.id.act_web_coupons5_tv, "field 'coupons5tv'", TextView.class);
    // The submit button's view is kept in view8.
    view = Utils.findRequiredView(source, R.id.act_web_submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.<Button>castView(view, R.id.act_web_submit_bt, "field 'submitBt'", Button.class);
    this.view8 = view;
    view.setOnClickListener(new WebClickListener(this, target));
    target.adLl = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.act_web_ad_ll, "field 'adLl'", LinearLayout.class);
    // The last three views are bound for clicks only: the close icon and the ids act_web_rg_nan
    // and act_web_rg_nv, stored straight in view9 to view11 without touching the target.
    this.view9 = Utils.findRequiredView(source, R.id.title_close, "method 'onViewClicked'");
    this.view9.setOnClickListener(new WebClickListener(this, target));
    this.view10 = Utils.findRequiredView(source, R.id.act_web_rg_nan, "method 'onViewClicked'");
    this.view10.setOnClickListener(new WebClickListener(this, target));
    this.view11 = Utils.findRequiredView(source, R.id.act_web_rg_nv, "method 'onViewClicked'");
    this.view11.setOnClickListener(new WebClickListener(this, target));
  }

  /**
   * Nulls every activity field set by the constructor and removes all twelve click listeners, so
   * the views no longer hold listeners that reference this binding and the activity.
   */
  @Override
  public void unbind() {
    WebAct webAct = this.target;
    // target is cleared first, so a second call finds null and falls through to the exception at
    // the end.
    if (webAct != null) {
      this.target = null;
      webAct.mWebView = null;
      webAct.titleBack = null;
      webAct.titleBack1 = null;
      webAct.hideLl = null;
      webAct.showLl = null;
      webAct.nameEt = null;
      webAct.phoneEt = null;
      webAct.ageEt = null;
      webAct.addressEt = null;
      webAct.fiveEt = null;
      webAct.sixEt = null;
      webAct.sevenEt = null;
      webAct.eightEt = null;
      webAct.nineEt = null;
      webAct.tenEt = null;
      webAct.couponsTitleTv = null;
      webAct.coupons1Rg = null;
      webAct.coupons2Rg = null;
      webAct.coupons3Rg = null;
      webAct.coupons4Rg = null;
      webAct.coupons5Rg = null;
      webAct.coupons1Rb = null;
      webAct.coupons2Rb = null;
      webAct.coupons3Rb = null;
      webAct.coupons4Rb = null;
      webAct.coupons5Rb = null;
      webAct.coupons1tv = null;
      webAct.coupons2tv = null;
      webAct.coupons3tv = null;
      webAct.coupons4tv = null;
      webAct.coupons5tv = null;
      webAct.submitBt = null;
      webAct.adLl = null;
      // Listeners are detached through the stored views, because the activity fields are already
      // null here and view9 to view11 have no field at all.
      this.view.setOnClickListener(null);
      this.view = null;
      this.view1.setOnClickListener(null);
      this.view1 = null;
      this.view2.setOnClickListener(null);
      this.view2 = null;
      this.view3.setOnClickListener(null);
      this.view3 = null;
      this.view4.setOnClickListener(null);
      this.view4 = null;
      this.view5.setOnClickListener(null);
      this.view5 = null;
      this.view6.setOnClickListener(null);
      this.view6 = null;
      this.view7.setOnClickListener(null);
      this.view7 = null;
      this.view8.setOnClickListener(null);
      this.view8 = null;
      this.view9.setOnClickListener(null);
      this.view9 = null;
      this.view10.setOnClickListener(null);
      this.view10 = null;
      this.view11.setOnClickListener(null);
      this.view11 = null;
      super.unbind();
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
