/*
 * Connects MessageActivity to its layout: the constructor finds the tab layout, the pager and the
 * placeholder image in the window's view tree, and attaches a listener to the title back view.
 * Unbind clears those fields, detaches the listener, and then hands off to the parent binding.
 * Calling unbind twice throws.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.MessageBackClickListener;
import butterknife.internal.Utils;

public class MessageActivity_ViewBinding extends RootActivity_ViewBinding {

    public MessageActivity target;

    public View backView;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        // Uses the decor view as the search root, so the views can be anywhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // The target is nulled on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.messageTab = null;
        target.messageVp = null;
        target.messageIv = null;
        backView.setOnClickListener(null);
        backView = null;
        super.unbind();
    }

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws when an id is missing or the view has the wrong type. The
        // quoted text only appears in that error.
        target.messageTab = Utils.findRequiredViewAsType(source, R.id.message_tab, "field 'messageTab'", TabLayout.class);
        target.messageVp = Utils.findRequiredViewAsType(source, R.id.message_vp, "field 'messageVp'", ViewPager.class);
        target.messageIv = Utils.findRequiredViewAsType(source, R.id.message_iv, "field 'messageIv'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        backView = view;
        // The back view reference is kept so unbind can remove this listener.
        view.setOnClickListener(new MessageBackClickListener(this, target));
    }
}
