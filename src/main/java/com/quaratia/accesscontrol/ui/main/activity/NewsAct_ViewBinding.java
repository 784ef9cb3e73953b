/*
 * Assigns NewsAct's list, error image, retry button and error panel from the layout, and sets a
 * click listener on the retry button. unbind clears those four fields, detaches the listener and
 * then lets the parent level unbind. A second unbind throws because target is already null.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.quaratia.accesscontrol.wigdet.MXListView;

import unnamed.NewsClickListener;
import butterknife.internal.Utils;

public class NewsAct_ViewBinding extends RootActivity_ViewBinding {
    public NewsAct target;

    public View retryButtonView;

    @UiThread
    public NewsAct_ViewBinding(NewsAct target) {
        // Searching the decor view requires the activity's content view to be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsAct_ViewBinding(final NewsAct target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws with the quoted field name if the id is missing
        // or the view has another type. The layout must keep these ids and widget types.
        target.news_Data = Utils.findRequiredViewAsType(source, com.quaratia.accesscontrol.R.id.news_data, "field 'news_Data'", MXListView.class);
        target.errImg = Utils.findRequiredViewAsType(source, com.quaratia.accesscontrol.R.id.err_img, "field 'errImg'", ImageView.class);
        // Looked up once for both the field and the listener; castView then requires the view to
        // be a Button.
        view = Utils.findRequiredView(source, com.quaratia.accesscontrol.R.id.err_btn, "field 'errBtn' and method 'onViewClicked'");
        target.errBtn = Utils.castView(view, com.quaratia.accesscontrol.R.id.err_btn, "field 'errBtn'", Button.class);
        // This reference still exists after target.errBtn is nulled, so unbind can still remove
        // the listener.
        retryButtonView = view;
        view.setOnClickListener(new NewsClickListener(this, target));

        target.errView = Utils.findRequiredViewAsType(source, com.quaratia.accesscontrol.R.id.err_view, "field 'errView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets this.target be cleared before the activity's fields are nulled.
        NewsAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.news_Data = null;

        target.errImg = null;
        target.errBtn = null;
        target.errView = null;

        retryButtonView.setOnClickListener(null);
        retryButtonView = null;

        super.unbind();
    }
}
