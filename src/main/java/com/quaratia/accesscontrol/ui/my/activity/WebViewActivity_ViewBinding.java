/*
 * Binds WebViewActivity's back button, title and WebView by id, and routes back-button clicks
 * through WebViewClickListener. unbind nulls the fields, detaches that listener and then runs the
 * parent unbind.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import butterknife.internal.Utils;
import unnamed.WebViewClickListener;

public class WebViewActivity_ViewBinding  extends RootActivity_ViewBinding {
    /**
     * Cleared by unbind, which uses null to reject a second call.
     */
    public WebViewActivity target49;

    public View titleBackView;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // When no source is given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        WebViewActivity target =  this.target49;
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target49 = null;

        target.titleBack = null;
        target.titleText = null;
        target.webView = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
        super.unbind();
    }

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        super(target,source);
        this.target49 = target;

        View view;
        // The back button is fetched as a View once and kept in titleBackView, so unbind can
        // remove the listener from the same object.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'",
                ImageView.class);
        this.titleBackView = view;
        view.setOnClickListener(new WebViewClickListener(this,target));

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'",
                TextView.class);
        // A missing id or a wrong type makes the required lookup throw during construction.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'",
                WebView.class);

    }

}
