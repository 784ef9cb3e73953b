/*
 * Binder for AboutActivity: the constructor runs the base class setup, then looks up the version
 * and notice TextViews by id under the given root and writes them into the activity's fields.
 * unbind clears those fields before handing on to the base class's teardown.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import butterknife.internal.Utils;

public class AboutActivity_ViewBinding extends RootActivity_ViewBinding
{
    public AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target)
    {
        // With no root given, lookups run against the activity window's decor view, which holds
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source)
    {
        super(target, source);

        this.target = target;

        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    }

    @Override
    public void unbind()
    {
        AboutActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvVersion = null;
        target.mTvAttention = null;

        super.unbind();
    }
}
