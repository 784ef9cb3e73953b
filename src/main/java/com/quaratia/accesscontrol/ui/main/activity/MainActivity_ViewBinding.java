/*
 * Binds MainActivity's views and click handlers from a layout root, and releases them again. The
 * constructor looks up each required view by resource id and writes it into the activity's fields.
 * It then attaches a listener object, built from this binding and the activity, to six clickable
 * views, and keeps references to those views in its own fields. unbind reverses both steps and
 * then defers to the parent binding, so the parent is bound before this class's views and released
 * after them. The one-argument constructor binds against the window's decor view, so the content
 * view must already be set.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.youth.banner.Banner;

import unnamed.MainClickHandler;
import unnamed.MainClickListener;
import unnamed.MainClickListener2;
import unnamed.MainClickListener3;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding extends RootActivity_ViewBinding {
  /**
   * Set by the constructor and cleared first in unbind; a null value is how unbind detects a
   * second call.
   */
  public MainActivity target;

  /**
   * The clickable views are kept here because the activity never stores them, yet unbind must
   * reach them to remove their listeners.
   */
  public View viewIvOpenKey;

  public View viewRlHome;

  public View viewRlMessage;

  public View viewRlShop;

  public View viewRlMy;

  public View viewIvHintOpen;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is missing from source
    // or the view has another type, so the layout and the field types must stay in step.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mIvKey = Utils.findRequiredViewAsType(source, R.id.iv_key, "field 'mIvKey'", ImageView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    // mViewDot is bound as a plain View, so no type check happens for it.
    target.mViewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'mViewDot'");
    target.mLLHintOpen = Utils.findRequiredViewAsType(source, R.id.ll_hint_open, "field 'mLLHintOpen'", LinearLayout.class);
    // The same local variable is reused for each clickable id, so storing it in its own field
    // before the next lookup is what keeps it reachable for unbind.
    view = Utils.findRequiredView(source, R.id.iv_open_key, "method 'onClick'");
    viewIvOpenKey = view;
    // iv_open_key, rl_home and iv_hint_open each get a separate MainClickListener instance, while
    // the message, shop and my views each use a listener class of their own.
    view.setOnClickListener(new MainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_home, "method 'onClick'");
    viewRlHome = view;
    view.setOnClickListener(new MainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    viewRlMessage = view;
    view.setOnClickListener(new MainClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onClick'");
    viewRlShop = view;
    view.setOnClickListener(new MainClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_my, "method 'onClick'");
    viewRlMy = view;
    view.setOnClickListener(new MainClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.iv_hint_open, "method 'onClick'");
    viewIvHintOpen = view;
    view.setOnClickListener(new MainClickListener(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mIvKey = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.ivShop = null;
    target.tvShop = null;
    target.ivMy = null;
    target.tvMy = null;
    target.mViewDot = null;
    target.mLLHintOpen = null;

    // Removing each listener lets the view drop the listener object that was built with this
    // binding and the activity.
    viewIvOpenKey.setOnClickListener(null);
    viewIvOpenKey = null;
    viewRlHome.setOnClickListener(null);
    viewRlHome = null;
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewRlShop.setOnClickListener(null);
    viewRlShop = null;
    viewRlMy.setOnClickListener(null);
    viewRlMy = null;
    viewIvHintOpen.setOnClickListener(null);
    viewIvHintOpen = null;

    // The parent binding is released last, mirroring the constructor, which binds it first.
    super.unbind();
  }
}
