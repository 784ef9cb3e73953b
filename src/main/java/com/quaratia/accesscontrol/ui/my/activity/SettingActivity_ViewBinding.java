/*
 * Fills SettingActivity's six view fields from its layout and attaches click listeners to six
 * other views that have no field. It keeps those six here only so unbind can detach them. Lookups
 * fail during construction if an id is missing or of the wrong type. unbind clears the fields,
 * removes each listener, then clears the parent binding, and throws if called again.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.SettingClickDelegate;
import unnamed.SettingClickListener;
import unnamed.SettingClickListener2;
import unnamed.SettingClickListener3;
import unnamed.SettingClickListener4;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding extends RootActivity_ViewBinding {
  public SettingActivity target;

  public View accountView;
  public View cacheView;
  public View aboutView;
  public View exitView;
  public View editDataView;
  public View checkUpdateView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.settingText = Utils.findRequiredViewAsType(source, R.id.setting_text, "field 'settingText'", TextView.class);
    target.settingIv = Utils.findRequiredViewAsType(source, R.id.setting_iv, "field 'settingIv'", ImageView.class);
    // title_back is bound only as a field here; its click listener comes from
    // SettingActivity.initPresenter.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.mTvCheckUpdate = Utils.findRequiredViewAsType(source, R.id.tv_check_update, "field 'mTvCheckUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_rl_zhyaq, "method 'onViewClicked'");
    accountView = view;
    // Each row gets its own listener instance: the cache and about rows both use
    // SettingClickListener, and the account, exit, edit and update rows each use a different
    // class.
    view.setOnClickListener(new SettingClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.setting_rl_qlhc, "method 'onViewClicked'");
    cacheView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.setting_rl_gy, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new SettingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_edit_data, "method 'onViewClicked'");
    editDataView = view;
    view.setOnClickListener(new SettingClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.rl_check_update, "method 'onViewClicked'");
    checkUpdateView = view;
    view.setOnClickListener(new SettingClickListener4(this, target));
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingText = null;
    target.settingIv = null;
    target.titleBack = null;
    target.titleText = null;
    target.tvVersion = null;
    target.mTvCheckUpdate = null;

    // Listeners are removed after the fields are cleared and before the parent unbind.
    accountView.setOnClickListener(null);
    accountView = null;
    cacheView.setOnClickListener(null);
    cacheView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    editDataView.setOnClickListener(null);
    editDataView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;

    super.unbind();
  }
}
