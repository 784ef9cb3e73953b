/*
 * Puts the views of the DetailsActivity layout into the activity's fields, and click listeners go
 * on five of those views. The two-argument constructor first lets the parent binding do its own
 * work. It then finds each view by id under the given root and casts it to the field's type. Views
 * that get a listener are also kept in this binding's own fields, so unbind can detach those
 * listeners later. unbind works only once: it nulls every activity field, detaches the listeners
 * and finally calls the parent's unbind.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.DetailsClickListener;
import unnamed.DetailsClickListener2;
import unnamed.DetailsActivityClickDelegate;
import butterknife.internal.Utils;

public class DetailsActivity_ViewBinding extends RootActivity_ViewBinding {
    /**
     * Null once unbind has run; unbind reads this to tell a first call from a repeat.
     */
    public DetailsActivity target;
    /**
     * Kept only so unbind can remove the click listener; the activity's field holds the same view,
     * cast to its own type.
     */
    public View titleBackView;
    public View titleDeleteView;
    public View detailsRladdView;
    public View detailsAddView;
    public View detailsInfoView;


    @UiThread
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        // The decor view is the root of the whole window, so every id below is searched in the
        // activity's full layout. That layout must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        DetailsActivity target = this.target;
        if (target == null) {
            // A second unbind stops here instead of writing nulls into fields that are already
            // cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later call hits the check above.
        this.target = null;
        target.titleBack = null;
        target.titleText = null;
        target.titleDelete = null;
        target.detailsIcon = null;
        target.detailsName = null;
        target.detailsDate = null;
        target.detailsActivity = null;
        target.detailsIshdks = null;
        target.detailsTitle = null;
        target.detailsIv = null;
        target.detailsAddtext = null;
        target.detailsRight = null;
        target.detailsRladd = null;
        target.detailsRv = null;
        target.detailsAdd = null;
        target.detailsInfo = null;
        target.detailsContentIcon = null;
        // Each listener was built with this binding and the activity, so it is detached before the
        // view reference is dropped.
        this.titleBackView.setOnClickListener(null);
        this.titleBackView = null;
        this.titleDeleteView.setOnClickListener(null);
        this.titleDeleteView = null;
        this.detailsRladdView.setOnClickListener(null);
        this.detailsRladdView = null;
        this.detailsAddView.setOnClickListener(null);
        this.detailsAddView = null;
        this.detailsInfoView.setOnClickListener(null);
        this.detailsInfoView = null;
        // The parent's bindings are released last, the reverse of the constructor, which lets the
        // parent bind first.
        super.unbind();
    }

    @UiThread
    public DetailsActivity_ViewBinding(final DetailsActivity target, View view) {
        // The parent binding runs before any view of this screen is looked up.
        super(target, view);
        this.target = target;
        // findRequiredView throws if the id is not in the layout; the text names the field and
        // handler for that error message.
        View view2 = Utils.findRequiredView(view, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view2, R.id.title_back, "field 'titleBack'", ImageView.class);
        this.titleBackView = view2;
        view2.setOnClickListener(new DetailsClickListener(this, target));
        target.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.title_delete, "field 'titleDelete' and method 'onClick'");
        target.titleDelete = Utils.castView(view3, R.id.title_delete, "field 'titleDelete'", ImageView.class);
        this.titleDeleteView = view3;
        // The delete icon here and the row at details_rladd below each get their own
        // DetailsClickListener2 instance.
        view3.setOnClickListener(new DetailsClickListener2(this, target));
        target.detailsIcon = Utils.findRequiredViewAsType(view, R.id.details_icon, "field 'detailsIcon'", RoundedImageView.class);
        target.detailsName = Utils.findRequiredViewAsType(view, R.id.details_name, "field 'detailsName'", TextView.class);
        target.detailsDate = Utils.findRequiredViewAsType(view, R.id.details_date, "field 'detailsDate'", TextView.class);
        target.detailsActivity = Utils.findRequiredViewAsType(view, R.id.details_activity, "field 'detailsActivity'", TextView.class);
        target.detailsIshdks = Utils.findRequiredViewAsType(view, R.id.details_ishdks, "field 'detailsIshdks'", TextView.class);
        target.detailsTitle = Utils.findRequiredViewAsType(view, R.id.details_title, "field 'detailsTitle'", TextView.class);
        target.detailsIv = Utils.findRequiredViewAsType(view, R.id.details_iv, "field 'detailsIv'", ImageView.class);
        target.detailsAddtext = Utils.findRequiredViewAsType(view, R.id.details_addtext, "field 'detailsAddtext'", TextView.class);
        target.detailsRight = Utils.findRequiredViewAsType(view, R.id.details_right, "field 'detailsRight'", ImageView.class);
        View view4 = Utils.findRequiredView(view, R.id.details_rladd, "field 'detailsRladd' and method 'onClick'");
        target.detailsRladd = Utils.castView(view4, R.id.details_rladd, "field 'detailsRladd'", RelativeLayout.class);
        this.detailsRladdView = view4;
        view4.setOnClickListener(new DetailsClickListener2(this, target));
        target.detailsRv = Utils.findRequiredViewAsType(view, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
        View view5 = Utils.findRequiredView(view, R.id.details_add, "field 'detailsAdd' and method 'onClick'");
        target.detailsAdd = Utils.castView(view5, R.id.details_add, "field 'detailsAdd'", RelativeLayout.class);
        this.detailsAddView = view5;
        // details_add and details_info each get a separate DetailsActivityClickDelegate, built
        // with this binding and the activity.
        view5.setOnClickListener(new DetailsActivityClickDelegate(this, target));
        View view6 = Utils.findRequiredView(view, R.id.details_info, "field 'detailsInfo' and method 'onClick'");
        target.detailsInfo = Utils.castView(view6, R.id.details_info, "field 'detailsInfo'", RelativeLayout.class);
        this.detailsInfoView = view6;
        view6.setOnClickListener(new DetailsActivityClickDelegate(this, target));
        target.detailsContentIcon = Utils.findRequiredViewAsType(view, R.id.details_content_icon, "field 'detailsContentIcon'", ImageView.class);
    }
}
