/*
 * Binds VoteInfoAct's views by id, attaches the vote button's click listener, and undoes both in
 * unbind. The one-argument constructor uses the activity's decor view as the search root, while
 * the two-argument one performs the lookups.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import butterknife.internal.Utils;
import unnamed.VoteInfoClickListener2;

public class VoteInfoAct_ViewBinding  extends RootActivity_ViewBinding {
    /**
     * Set to null by unbind and used as the already-unbound flag.
     */
    public VoteInfoAct target48;

    /**
     * Kept so that unbind can detach the listener from the same view object.
     */
    public View voteBtnView;

    @UiThread
    public VoteInfoAct_ViewBinding(VoteInfoAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        VoteInfoAct target =  this.target48;
        // A second unbind fails here before it touches any field.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target48 = null;


        target.stateText = null;
        target.titlesText = null;
        target.contentText = null;
        target.enddateText = null;
        target.agreeBtn = null;
        target.disagreeBtn = null;
        target.abstainBtn = null;
        target.voteRadio = null;
        target.voteBtn = null;
        target.imgBg = null;

        // Drops the listener, which was built from this binding and the activity, before the view
        // reference is cleared.
        voteBtnView.setOnClickListener(null);
        voteBtnView = null;
        super.unbind();
    }

    @UiThread
    public VoteInfoAct_ViewBinding(VoteInfoAct target, View source) {
        super(target,source);
        this.target48 = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted string names the field in that error.
        target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'",
                TextView.class);
        target.titlesText = Utils.findRequiredViewAsType(source, R.id.titles_text, "field 'titlesText'",
                TextView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'",
                TextView.class);
        target.enddateText = Utils.findRequiredViewAsType(source, R.id.enddate_text, "field 'enddateText'",
                TextView.class);
        target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'agreeBtn'",
                RadioButton.class);
        target.disagreeBtn = Utils.findRequiredViewAsType(source, R.id.disagree_btn, "field 'disagreeBtn'",
                RadioButton.class);
        target.abstainBtn = Utils.findRequiredViewAsType(source, R.id.abstain_btn, "field 'abstainBtn'",
                RadioButton.class);
        target.voteRadio = Utils.findRequiredViewAsType(source, R.id.vote_radio, "field 'voteRadio'",
                RadioGroup.class);
        // Fetched as a plain View first, so the same object serves as both the Button field and
        // the click source stored below.
        view = Utils.findRequiredView(source, R.id.vote_btn, "field 'voteBtn' and method 'onViewClicked'");
        target.voteBtn = Utils.castView(view, R.id.vote_btn, "field 'voteBtn'",
                Button.class);
        this.voteBtnView = view;
        view.setOnClickListener(new VoteInfoClickListener2(this,target));
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'",
                ImageView.class);

    }

}
