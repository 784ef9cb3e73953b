/*
 * Binds MenuAct2's tab strip, pager and error view, and routes clicks on the retry button through
 * MenuAct2_ErrBtnClickListener. The parent binding is set up first in the constructor. unbind
 * clears the activity fields and the retry button's listener, then releases the parent last. The
 * one-argument form binds against the window's decor view.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.MenuAct2_ErrBtnClickListener;
import butterknife.internal.Utils;

public class MenuAct2_ViewBinding extends RootActivity_ViewBinding {
  public MenuAct2 target;

  public View viewErrBtn;

  @UiThread
  public MenuAct2_ViewBinding(MenuAct2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuAct2_ViewBinding(final MenuAct2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.errImg = Utils.findRequiredViewAsType(source, R.id.err_img, "field 'errImg'", ImageView.class);
    // err_btn is both a field and a click target. It is found once and cast to Button for the
    // field, and the raw View is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.err_btn, "field 'errBtn' and method 'onViewClicked'");
    target.errBtn = Utils.castView(view, R.id.err_btn, "field 'errBtn'", Button.class);
    viewErrBtn = view;
    view.setOnClickListener(new MenuAct2_ErrBtnClickListener(this, target));
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MenuAct2 target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.errImg = null;
    target.errBtn = null;
    target.errView = null;

    viewErrBtn.setOnClickListener(null);
    viewErrBtn = null;

    super.unbind();
  }
}
