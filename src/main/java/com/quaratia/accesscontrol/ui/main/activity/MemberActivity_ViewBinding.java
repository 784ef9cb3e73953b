/*
 * Binds MemberActivity's title bar, list and refresh layout, and routes clicks on the back arrow
 * through MemberActivityClickListener. The constructor binds the parent first. unbind clears the
 * activity fields and the back arrow's listener, then releases the parent last.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.MemberActivityClickListener;
import butterknife.internal.Utils;

public class MemberActivity_ViewBinding extends RootActivity_ViewBinding {
  public MemberActivity target;

  public View viewTitleBack;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // title_back is both a field and a click target. It is found once as a plain View and cast to
    // ImageView for the field, while the uncast reference is kept so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new MemberActivityClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.memberRv = Utils.findRequiredViewAsType(source, R.id.member_rv, "field 'memberRv'", RecyclerView.class);
    target.memberWidget = Utils.findRequiredViewAsType(source, R.id.member_widget, "field 'memberWidget'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // Clearing target before anything else means a repeated unbind throws here rather than acting
    // on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.memberRv = null;
    target.memberWidget = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;

    super.unbind();
  }
}
