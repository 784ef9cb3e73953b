/*
 * Puts the GateRecordActivity layout's views into the activity's fields and sets click listeners
 * on its back icon, delete button and text label. The one-argument constructor uses the window's
 * decor view as the root for every lookup. The two-argument constructor lets the parent bind
 * first, then finds each view by id, casts it and keeps the three clickable views here. unbind
 * nulls the activity's eight fields, detaches the three listeners and then lets the parent unbind.
 * A second unbind throws.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.GateRecordClickListener;
import unnamed.GateRecordClickListener2;
import butterknife.internal.Utils;

public class GateRecordActivity_ViewBinding extends RootActivity_ViewBinding {
    /**
     * Set to null by unbind; a later unbind call throws when it finds null here.
     */
    public GateRecordActivity target;
    /**
     * These three views are kept only so unbind can remove their listeners.
     */
    public View titleBackView;
    public View gateRecordDeleteView;
    public View gateRecordTextView;


    @UiThread
    public GateRecordActivity_ViewBinding(GateRecordActivity target) {
        // Every view is looked up under the decor view, so the activity's content must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        GateRecordActivity target = this.target;
        if (target == null) {
            // Signals a repeated unbind rather than silently nulling fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleBack = null;
        target.titleText = null;
        target.gateRecordRv = null;
        target.gateRecordIv = null;
        target.gateRecordCheckbox = null;
        target.gateRecordTitle = null;
        target.gateRecordDelete = null;
        target.gateRecordText = null;
        // The listeners hold this binding and the activity, so they are removed before the
        // references go.
        this.titleBackView.setOnClickListener(null);
        this.titleBackView = null;
        this.gateRecordDeleteView.setOnClickListener(null);
        this.gateRecordDeleteView = null;
        this.gateRecordTextView.setOnClickListener(null);
        this.gateRecordTextView = null;
        // The parent unbinds last, the reverse of the constructor's order.
        super.unbind();
    }

    @UiThread
    public GateRecordActivity_ViewBinding(final GateRecordActivity target, View view) {
        super(target, view);
        this.target = target;
        // Throws if title_back is missing; the text names the field and handler for the error
        // message.
        View view2 = Utils.findRequiredView(view, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view2, R.id.title_back, "field 'titleBack'", ImageView.class);
        this.titleBackView = view2;
        // The back icon and the delete button each get a GateRecordClickListener.
        view2.setOnClickListener(new GateRecordClickListener(this, target));
        target.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
        target.gateRecordRv = Utils.findRequiredViewAsType(view, R.id.gate_record_rv, "field 'gateRecordRv'", RecyclerView.class);
        target.gateRecordIv = Utils.findRequiredViewAsType(view, R.id.gate_record_iv, "field 'gateRecordIv'", ImageView.class);
        target.gateRecordCheckbox = Utils.findRequiredViewAsType(view, R.id.gate_record_checkbox, "field 'gateRecordCheckbox'", CheckBox.class);
        target.gateRecordTitle = Utils.findRequiredViewAsType(view, R.id.gate_record_title, "field 'gateRecordTitle'", RelativeLayout.class);
        View view3 = Utils.findRequiredView(view, R.id.gate_record_delete, "field 'gateRecordDelete' and method 'onViewClicked'");
        target.gateRecordDelete = Utils.castView(view3, R.id.gate_record_delete, "field 'gateRecordDelete'", Button.class);
        this.gateRecordDeleteView = view3;
        view3.setOnClickListener(new GateRecordClickListener(this, target));
        View view4 = Utils.findRequiredView(view, R.id.gate_record_text, "field 'gateRecordText' and method 'onViewClicked'");
        target.gateRecordText = Utils.castView(view4, R.id.gate_record_text, "field 'gateRecordText'", TextView.class);
        this.gateRecordTextView = view4;
        // The text label alone uses GateRecordClickListener2.
        view4.setOnClickListener(new GateRecordClickListener2(this, target));
    }
}
