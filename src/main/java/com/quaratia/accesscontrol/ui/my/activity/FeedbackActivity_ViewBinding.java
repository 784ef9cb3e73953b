/*
 * Binds FeedbackActivity's views and click listeners on top of RootActivity_ViewBinding, and
 * clears them in unbind. The constructor calls super first, so the base bindings exist before this
 * class's own. unbind clears this class's bindings, then calls super.unbind last. Three views get
 * click listeners and are kept in fields so the listeners can be detached.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.quaratia.accesscontrol.view.GridViewInScrollView;

import unnamed.FeedbackClickListener;
import unnamed.FeedbackClickListener2;
import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding extends RootActivity_ViewBinding {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    public FeedbackActivity target;

    public View submitView;
    public View backView;
    public View titleTextLsView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Binds against the window's decor view, the root that holds every id in the content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // title_back1 is only stored in the field; FeedbackActivity.initPresenter sets its click
        // listener.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back1, "field 'titleBack'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_text_ls, "field 'titleTextLs' and method 'onViewClicked'");
        target.titleTextLs = Utils.castView(view, R.id.title_text_ls, "field 'titleTextLs'", TextView.class);
        this.titleTextLsView = view;
        // title_text_ls and title_back share the FeedbackClickListener class; submit gets
        // FeedbackClickListener2.
        view.setOnClickListener(new FeedbackClickListener(this, target));
        target.feedbackEttitle = Utils.findRequiredViewAsType(source, R.id.feedback_ettitle, "field 'feedbackEttitle'", EditText.class);
        target.feedbackEtcontent = Utils.findRequiredViewAsType(source, R.id.feedback_etcontent, "field 'feedbackEtcontent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.feedback_submit, "field 'feedbackSubmit' and method 'onViewClicked'");
        target.feedbackSubmit = Utils.castView(view, R.id.feedback_submit, "field 'feedbackSubmit'", Button.class);
        this.submitView = view;
        view.setOnClickListener(new FeedbackClickListener2(this, target));
        target.feedbackTextcount = Utils.findRequiredViewAsType(source, R.id.feedback_textcount, "field 'feedbackTextcount'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridViewInScrollView.class);
        // title_back has no field, only a listener, so backView is the one reference used to
        // detach it.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new FeedbackClickListener(this, target));
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleBack = null;
        target.titleText = null;
        target.titleTextLs = null;
        target.feedbackEttitle = null;
        target.feedbackEtcontent = null;
        target.feedbackSubmit = null;
        target.feedbackTextcount = null;
        target.mGridView = null;

        // Detaches listeners that were built with this binding and the activity.
        this.titleTextLsView.setOnClickListener(null);
        this.titleTextLsView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;

        // The base bindings are released after this class's own.
        super.unbind();
    }
}
