/*
 * Looks up NewsInfoAct's title, type, date and web views by id, and sets a click listener on the
 * back button, which has no field of its own on the activity. unbind nulls the four fields and
 * removes the listener. It throws if the binding was already cleared.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.quaratia.accesscontrol.wigdet.NoScrollWebView;

import unnamed.BackButtonClickListener;
import butterknife.internal.Utils;

public class NewsInfoAct_ViewBinding extends RootActivity_ViewBinding {
    public NewsInfoAct target;

    public View backButtonView;

    @UiThread
    public NewsInfoAct_ViewBinding(NewsInfoAct target) {
        // The decor view is searched, so the activity's layout must be in place before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsInfoAct_ViewBinding(final NewsInfoAct target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws with the quoted field name if the id is missing or the view is of
        // another type. In particular, the webView entry in the layout must be a NoScrollWebView.
        target.titleTxt = Utils.findRequiredViewAsType(source, com.quaratia.accesscontrol.R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.typeText = Utils.findRequiredViewAsType(source, com.quaratia.accesscontrol.R.id.type_text, "field 'typeText'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, com.quaratia.accesscontrol.R.id.webView, "field 'webView'", NoScrollWebView.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, com.quaratia.accesscontrol.R.id.date_txt, "field 'dateTxt'", TextView.class);
        view = Utils.findRequiredView(source, com.quaratia.accesscontrol.R.id.title_back_btn, "method 'onViewClicked'");
        // Only this binding holds the back button, so this field is the sole way for unbind to
        // reach it and remove its listener.
        backButtonView = view;
        view.setOnClickListener(new BackButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be cleared first while the activity's views can
        // still be nulled.
        NewsInfoAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTxt = null;
        target.typeText = null;
        target.webView = null;
        target.dateTxt = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;

        super.unbind();
    }
}
