/*
 * Fills MyAddressActivity's RecyclerView, back image and title fields from the layout, and gives
 * the back image a click listener. unbind reverses this: it nulls the activity's three fields,
 * then removes the listener. It throws if the bindings were already cleared.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.MyAddressClickListener;
import butterknife.internal.Utils;

public class MyAddressActivity_ViewBinding extends RootActivity_ViewBinding {
    public MyAddressActivity target;

    public View titleBackView;

    @UiThread
    public MyAddressActivity_ViewBinding(MyAddressActivity target) {
        // Binding against the decor view requires the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mRlData = Utils.findRequiredViewAsType(source, com.quaratia.accesscontrol.R.id.rl_data, "field 'mRlData'", RecyclerView.class);
        // A single lookup serves both the field and the listener. castView then checks that the
        // view is an ImageView and throws with the quoted description if it is not.
        view = Utils.findRequiredView(source, com.quaratia.accesscontrol.R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, com.quaratia.accesscontrol.R.id.title_back, "field 'titleBack'", ImageView.class);
        // A separate reference is needed because unbind nulls target.titleBack before it removes
        // this listener.
        titleBackView = view;
        view.setOnClickListener(new MyAddressClickListener(this, target));

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets this.target be cleared first while the activity stays reachable for
        // nulling its fields.
        MyAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRlData = null;
        target.titleBack = null;
        target.titleText = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;

        super.unbind();
    }
}
