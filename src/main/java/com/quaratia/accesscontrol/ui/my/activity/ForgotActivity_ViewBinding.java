/*
 * Binds ForgotActivity's three input fields and three clickable controls, and removes the bindings
 * in unbind. The constructor first lets the base binding run, then does typed lookups under the
 * given root. The reset button, code link and password checkbox each get their own
 * ForgotClickListener and are kept in fields so unbind can detach them. unbind works once per
 * binding: it clears activity fields before listeners and calls the base unbind last.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.ForgotClickListener;
import butterknife.internal.Utils;

public class ForgotActivity_ViewBinding extends RootActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null means the binding is already unbound.
   */
  public ForgotActivity target;

  public View regiserChonzhiView;

  public View tvVcodeView;

  public View cbPassView;

  @UiThread
  public ForgotActivity_ViewBinding(ForgotActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotActivity_ViewBinding(final ForgotActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The edit fields are only found and type-checked; they get no listeners.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regiser_chonzhi, "field 'regiserChonzhi' and method 'onViewClicked'");
    target.regiserChonzhi = Utils.castView(view, R.id.regiser_chonzhi, "field 'regiserChonzhi'", Button.class);
    regiserChonzhiView = view;
    view.setOnClickListener(new ForgotClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_vcode, "field 'mTvcode' and method 'onViewClicked'");
    target.mTvcode = Utils.castView(view, R.id.tv_vcode, "field 'mTvcode'", TextView.class);
    tvVcodeView = view;
    view.setOnClickListener(new ForgotClickListener(this, target));
    // The checkbox gets a click listener too. A tap reaches onViewClicked after its checked state
    // has already toggled.
    view = Utils.findRequiredView(source, R.id.cb_pass, "field 'mCbPass' and method 'onViewClicked'");
    target.mCbPass = Utils.castView(view, R.id.cb_pass, "field 'mCbPass'", CheckBox.class);
    cbPassView = view;
    view.setOnClickListener(new ForgotClickListener(this, target));
  }

  @Override
  public void unbind() {
    ForgotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTel = null;
    target.etVcode = null;
    target.etPassword = null;
    target.regiserChonzhi = null;
    target.mTvcode = null;
    target.mCbPass = null;

    // Uses the views stored here, since the activity's own fields were nulled above.
    regiserChonzhiView.setOnClickListener(null);
    regiserChonzhiView = null;
    tvVcodeView.setOnClickListener(null);
    tvVcodeView = null;
    cbPassView.setOnClickListener(null);
    cbPassView = null;

    super.unbind();
  }
}
