/*
 * Binds the ten views of one vote row into VoteAdapter.ViewHolder and releases them. The
 * constructor fills each public holder field from the row by id and checks the view's type. unbind
 * takes the target, clears the binder's own reference first and then nulls every field. Only the
 * first unbind succeeds, and later calls throw IllegalStateException.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class VoteAdapter$ViewHolder_ViewBinding implements Unbinder {
    public VoteAdapter.ViewHolder target;

    @UiThread
    public VoteAdapter$ViewHolder_ViewBinding(VoteAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row lacks the id or holds a view of a different class, and the
        // message names the field. A layout change that drops or retypes a view therefore fails
        // here, when the row is bound.
        target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
        target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.agreeImg = Utils.findRequiredViewAsType(source, R.id.agree_img, "field 'agreeImg'", ImageView.class);
        target.disagreeImg = Utils.findRequiredViewAsType(source, R.id.disagree_img, "field 'disagreeImg'", ImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
        target.agreeText = Utils.findRequiredViewAsType(source, R.id.agree_text, "field 'agreeText'", TextView.class);
        target.totalText = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'totalText'", TextView.class);
        target.disagreeText = Utils.findRequiredViewAsType(source, R.id.disagree_text, "field 'disagreeText'", TextView.class);
        // The row's outer RelativeLayout is stored as view, and the adapter attaches the row's
        // click listener to it.
        target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoteAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgImg = null;
        target.stateText = null;
        target.titleText = null;
        target.agreeImg = null;
        target.disagreeImg = null;
        target.progress = null;
        target.agreeText = null;
        target.totalText = null;
        target.disagreeText = null;
        target.view = null;
    }
}
