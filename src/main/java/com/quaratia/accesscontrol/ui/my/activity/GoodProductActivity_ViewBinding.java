/*
 * Binds GoodProductActivity's labels, inputs, submit button and photo grid, and wires the submit
 * button's click. After the base binding runs, each id is looked up under the given root and
 * type-checked. Only the submit button gets a listener, and it is kept here for unbind. unbind
 * works once: it clears activity fields, detaches the listener, then calls the base unbind.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.quaratia.accesscontrol.view.GridViewInScrollView;

import unnamed.GoodProductSubmitClickListener;
import butterknife.internal.Utils;

public class GoodProductActivity_ViewBinding extends RootActivity_ViewBinding {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  public GoodProductActivity target;

  public View feedbackSubmitView;

  @UiThread
  public GoodProductActivity_ViewBinding(GoodProductActivity target) {
    // Uses the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodProductActivity_ViewBinding(final GoodProductActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the field in the message.
    target.tvProductName1 = Utils.findRequiredViewAsType(source, R.id.tv_product_name1, "field 'tvProductName1'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", EditText.class);
    target.tvLinkman1 = Utils.findRequiredViewAsType(source, R.id.tv_linkman1, "field 'tvLinkman1'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", EditText.class);
    target.tvTel1 = Utils.findRequiredViewAsType(source, R.id.tv_tel1, "field 'tvTel1'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
    target.productDescription1 = Utils.findRequiredViewAsType(source, R.id.product_description1, "field 'productDescription1'", TextView.class);
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.product_description, "field 'productDescription'", EditText.class);
    // The only clickable view here. It uses findRequiredView plus castView so the untyped view can
    // carry the listener.
    view = Utils.findRequiredView(source, R.id.feedback_submit, "field 'feedbackSubmit' and method 'onViewClicked'");
    target.feedbackSubmit = Utils.castView(view, R.id.feedback_submit, "field 'feedbackSubmit'", Button.class);
    feedbackSubmitView = view;
    view.setOnClickListener(new GoodProductSubmitClickListener(this, target));
    // The grid is bound as GridViewInScrollView, so the layout must use that class at this id.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridViewInScrollView.class);
  }

  @Override
  public void unbind() {
    GoodProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName1 = null;
    target.tvProductName = null;
    target.tvLinkman1 = null;
    target.tvLinkman = null;
    target.tvTel1 = null;
    target.tvTel = null;
    target.productDescription1 = null;
    target.productDescription = null;
    target.feedbackSubmit = null;
    target.mGridView = null;

    // Detaches through the kept view, since target.feedbackSubmit was just nulled.
    feedbackSubmitView.setOnClickListener(null);
    feedbackSubmitView = null;

    super.unbind();
  }
}
