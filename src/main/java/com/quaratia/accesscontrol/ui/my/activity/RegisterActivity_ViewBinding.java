/*
 * Connects RegisterActivity's annotated fields to the views in its layout and sends clicks from
 * six views to listener objects. The constructor looks up each id under the source view and fails
 * if a view is missing or of the wrong type. It keeps the clickable views in its own fields so
 * unbind can later detach their listeners. unbind clears the activity's fields and these
 * listeners, and may run only once.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.RegisterClickListener;
import butterknife.internal.Utils;
import unnamed.RegisterViewClickListener;

public class RegisterActivity_ViewBinding extends RootActivity_ViewBinding {
  public RegisterActivity target;

  public View zhuceView;
  public View backView;
  public View yzmView;
  public View ivView;
  public View close1View;
  public View close2View;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Views without a click handler are found and cast in one call; clickable ones are found
    // first, so the same view can also be kept and given a listener.
    target.regiserEt = Utils.findRequiredViewAsType(source, R.id.regiser_et, "field 'regiserEt'", EditText.class);
    target.regiserEt1 = Utils.findRequiredViewAsType(source, R.id.regiser_et1, "field 'regiserEt1'", EditText.class);
    target.regiserEt2 = Utils.findRequiredViewAsType(source, R.id.regiser_et2, "field 'regiserEt2'", EditText.class);
    target.regiserEt3 = Utils.findRequiredViewAsType(source, R.id.regiser_et3, "field 'regiserEt3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regiser_zhuce, "field 'regiserZhuce' and method 'onClick'");
    target.regiserZhuce = Utils.castView(view, R.id.regiser_zhuce, "field 'regiserZhuce'", TextView.class);
    zhuceView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regiser_yzm, "field 'regiserYzm' and method 'onClick'");
    target.regiserYzm = Utils.castView(view, R.id.regiser_yzm, "field 'regiserYzm'", TextView.class);
    yzmView = view;
    // The code button gets a RegisterViewClickListener; each of the other five clickable views
    // gets a RegisterClickListener.
    view.setOnClickListener(new RegisterViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.regiser_iv, "field 'regiserIv' and method 'onClick'");
    target.regiserIv = Utils.castView(view, R.id.regiser_iv, "field 'regiserIv'", ImageView.class);
    ivView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_close1, "field 'mLoginClose1' and method 'onClick'");
    target.mLoginClose1 = Utils.castView(view, R.id.login_close1, "field 'mLoginClose1'", CheckBox.class);
    close1View = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login_close2, "field 'mLoginClose2' and method 'onClick'");
    target.mLoginClose2 = Utils.castView(view, R.id.login_close2, "field 'mLoginClose2'", CheckBox.class);
    close2View = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target also marks the binding as live: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regiserEt = null;
    target.regiserEt1 = null;
    target.regiserEt2 = null;
    target.regiserEt3 = null;
    target.regiserZhuce = null;
    target.titleBack = null;
    target.titleText = null;
    target.regiserYzm = null;
    target.regiserIv = null;
    target.mTvAttention = null;
    target.mLoginClose1 = null;
    target.mLoginClose2 = null;

    // Detaching drops the listener objects that were built with this binding and the activity.
    zhuceView.setOnClickListener(null);
    zhuceView = null;
    backView.setOnClickListener(null);
    backView = null;
    yzmView.setOnClickListener(null);
    yzmView = null;
    ivView.setOnClickListener(null);
    ivView = null;
    close1View.setOnClickListener(null);
    close1View = null;
    close2View.setOnClickListener(null);
    close2View = null;

    // The parent binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
