/*
 * Wires FaceMessageActivity's views and click listeners in ButterKnife's generated-binding form,
 * and undoes this in unbind. The one-argument constructor binds against the window's decor view.
 * The two-argument constructor looks up each view by id, assigns it to the activity's public
 * field, and installs a listener on the four clickable views. Those four views are kept in fields
 * so unbind can detach their listeners; every lookup throws if its id is missing from source.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import unnamed.FaceMessageClickHandler;
import unnamed.FaceMessageClickListener;
import unnamed.ViewClickListener;
import butterknife.internal.Utils;

public class FaceMessageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the already-cleared marker.
     */
    public FaceMessageActivity target;

    public View cxczxzView;
    public View photographView;
    public View titleBackView;
    public View tvRightView;

    @UiThread
    public FaceMessageActivity_ViewBinding(FaceMessageActivity target) {
        // The decor view is the root of the activity's window, so every id in the content layout
        // can be reached from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceMessageActivity_ViewBinding(final FaceMessageActivity target, View source) {
        this.target = target;

        View view;
        // facemessageReco gets no click listener, so only its field is set.
        target.facemessageReco = Utils.findRequiredViewAsType(source, R.id.facemessage_reco, "field 'facemessageReco'", ImageView.class);
        // The description string names the field and the onViewClicked handler; it appears in the
        // exception if the id is absent.
        view = Utils.findRequiredView(source, R.id.facemessage_cxczxz, "field 'facemessageCxczxz' and method 'onViewClicked'");
        target.facemessageCxczxz = Utils.castView(view, R.id.facemessage_cxczxz, "field 'facemessageCxczxz'", ImageView.class);
        this.cxczxzView = view;
        // cxczxz and photograph share the FaceMessageClickHandler class; title_back and tvRight
        // each get a different listener class.
        view.setOnClickListener(new FaceMessageClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.facemessage_photograph, "field 'facemessagePhotograph' and method 'onViewClicked'");
        target.facemessagePhotograph = Utils.castView(view, R.id.facemessage_photograph, "field 'facemessagePhotograph'", ImageView.class);
        this.photographView = view;
        view.setOnClickListener(new FaceMessageClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        this.titleBackView = view;
        view.setOnClickListener(new FaceMessageClickListener(this, target));
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.facemessageTitle = Utils.findRequiredViewAsType(source, R.id.facemessage_title, "field 'facemessageTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        this.tvRightView = view;
        view.setOnClickListener(new ViewClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        FaceMessageActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared first, so a repeated call fails at the check above.
        this.target = null;

        target.facemessageReco = null;
        target.facemessageCxczxz = null;
        target.facemessagePhotograph = null;
        target.titleBack = null;
        target.titleText = null;
        target.facemessageTitle = null;
        target.tvRight = null;

        // The listeners were built with this binding and the activity; removing them drops those
        // references from the views.
        this.cxczxzView.setOnClickListener(null);
        this.cxczxzView = null;
        this.photographView.setOnClickListener(null);
        this.photographView = null;
        this.titleBackView.setOnClickListener(null);
        this.titleBackView = null;
        this.tvRightView.setOnClickListener(null);
        this.tvRightView = null;
    }
}
