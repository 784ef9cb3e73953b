/*
 * Connects LoginActivity's fields to views under a root view, attaches click listeners, and undoes
 * both in unbind. The constructor fills each target field through ButterKnife's Utils, which
 * throws if a required id is missing or has the wrong type. It keeps every view that got a
 * listener so unbind can detach it. unbind must run only once: it clears target first, so a second
 * call throws.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.LoginClickHandler;
import unnamed.LoginClickListener;
import unnamed.LoginViewClickListener2;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding extends RootActivity_ViewBinding {
    /**
     * Set in the constructor and cleared at the start of unbind, which is how a repeated unbind is
     * detected.
     */
    public LoginActivity target;

    /**
     * Each of these seven views holds a listener set in the constructor; unbind removes the
     * listener and drops the reference.
     */
    public View loginButtonView;
    public View registerLinkView;
    public View forgotPasswordView;
    public View closeView;
    public View passwordToggleView;
    public View titleBackView;
    public View touristLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no root given, the activity's decor view is searched, which holds the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.regiserEt = null;
        target.mEtPassword = null;
        target.regiserLogin = null;
        target.xyhzc = null;
        target.wjmm = null;
        target.loginMain = null;
        target.loginClose = null;
        target.mCbPass = null;
        target.mRlTitle = null;
        target.mTvAttention = null;
        // Listeners are removed before the references are dropped, so the views stop holding
        // listener objects that reference this binding and the target.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        registerLinkView.setOnClickListener(null);
        registerLinkView = null;
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        passwordToggleView.setOnClickListener(null);
        passwordToggleView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        touristLoginView.setOnClickListener(null);
        touristLoginView = null;
        // The subclass clears its own bindings first and then lets the parent clear its fields.
        super.unbind();
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        super(target, source);
        this.target = target;

        target.regiserEt = Utils.findRequiredViewAsType(source, R.id.regiser_et, "field 'regiserEt'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);

        // Views that are both a field and a click target are found once as a plain View, then
        // cast, so one lookup serves both uses.
        View regiserLoginView = Utils.findRequiredView(source, R.id.regiser_login, "field 'regiserLogin' and method 'onClick'");
        target.regiserLogin = Utils.castView(regiserLoginView, R.id.regiser_login, "field 'regiserLogin'", TextView.class);
        loginButtonView = regiserLoginView;
        regiserLoginView.setOnClickListener(new LoginClickListener(this, target));

        View xyhzcView = Utils.findRequiredView(source, R.id.xyhzc, "field 'xyhzc' and method 'onClick'");
        target.xyhzc = Utils.castView(xyhzcView, R.id.xyhzc, "field 'xyhzc'", TextView.class);
        registerLinkView = xyhzcView;
        // The register link gets LoginViewClickListener2 and the guest button LoginClickHandler,
        // while the other five get LoginClickListener; each is built from this binding and the
        // target.
        xyhzcView.setOnClickListener(new LoginViewClickListener2(this, target));

        View wjmmView = Utils.findRequiredView(source, R.id.wjmm, "field 'wjmm' and method 'onClick'");
        target.wjmm = Utils.castView(wjmmView, R.id.wjmm, "field 'wjmm'", TextView.class);
        forgotPasswordView = wjmmView;
        wjmmView.setOnClickListener(new LoginClickListener(this, target));

        // The layout root and, below, the title bar and agreement text get only a field, no
        // listener.
        target.loginMain = Utils.findRequiredViewAsType(source, R.id.login_main, "field 'loginMain'", LinearLayout.class);

        View loginCloseView = Utils.findRequiredView(source, R.id.login_close, "field 'loginClose' and method 'onClick'");
        target.loginClose = Utils.castView(loginCloseView, R.id.login_close, "field 'loginClose'", ImageView.class);
        closeView = loginCloseView;
        loginCloseView.setOnClickListener(new LoginClickListener(this, target));

        View cbPassView = Utils.findRequiredView(source, R.id.cb_pass, "field 'mCbPass' and method 'onClick'");
        target.mCbPass = Utils.castView(cbPassView, R.id.cb_pass, "field 'mCbPass'", CheckBox.class);
        passwordToggleView = cbPassView;
        cbPassView.setOnClickListener(new LoginClickListener(this, target));

        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);

        View view;
        // title_back and tourist_login have no field on the target, so the views are held only
        // here so that unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        titleBackView = view;
        view.setOnClickListener(new LoginClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tourist_login, "method 'onClick'");
        touristLoginView = view;
        view.setOnClickListener(new LoginClickHandler(this, target));
    }
}
