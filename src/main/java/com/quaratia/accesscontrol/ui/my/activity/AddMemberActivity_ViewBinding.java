/*
 * Binder for AddMemberActivity: it looks up the title bar, list and refresh layout by id under the
 * root view and stores them in the activity's fields, and unbind sets all three back to null. No
 * listeners are attached here, so there is nothing else to release.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import butterknife.internal.Utils;

public class AddMemberActivity_ViewBinding extends RootActivity_ViewBinding
{
    public AddMemberActivity target;

    @UiThread
    public AddMemberActivity_ViewBinding(AddMemberActivity target)
    {
        // Without a root view, the decor view of the activity window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMemberActivity_ViewBinding(AddMemberActivity target, View source)
    {
        super(target, source);

        this.target = target;

        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);

        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

    }

    @Override
    public void unbind()
    {
        AddMemberActivity target = this.target;
        // Throws on a second unbind, since target was cleared by the first.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlTitle = null;
        target.rlList = null;
        target.mSwipeRefreshLayout = null;

        super.unbind();
    }

}
