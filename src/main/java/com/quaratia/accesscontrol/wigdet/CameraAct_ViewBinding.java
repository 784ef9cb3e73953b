/*
 * Binds CameraAct's views: the constructor looks up each required view by id under the given root
 * and stores the cancel, shutter and switch views. It gives each of those its own
 * CameraViewClickListener built with this binding and the target, and unbind reverses that. The
 * description strings only appear in the error Butter Knife's Utils raises when a view is missing
 * or has the wrong type.
 */
package com.quaratia.accesscontrol.wigdet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.quaratia.accesscontrol.view.MaskSurfaceView;

import unnamed.CameraViewClickListener;
import butterknife.internal.Utils;

public class CameraAct_ViewBinding extends RootActivity_ViewBinding {
  public CameraAct target;

  public View cancelView;

  public View cameraView;

  public View switchView;

  @UiThread
  public CameraAct_ViewBinding(CameraAct target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraAct_ViewBinding(CameraAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new CameraViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.camera_btn, "field 'cameraBtn' and method 'onViewClicked'");
    target.cameraBtn = Utils.castView(view, R.id.camera_btn, "field 'cameraBtn'", ImageView.class);
    cameraView = view;
    view.setOnClickListener(new CameraViewClickListener(this, target));
    // The surface view gets no click listener, so it is not kept for unbind.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", MaskSurfaceView.class);
    view = Utils.findRequiredView(source, R.id.ico_switch, "method 'onViewClicked'");
    switchView = view;
    view.setOnClickListener(new CameraViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    CameraAct target = this.target;
    // A second call finds target null and throws; clearing target first is what makes that check
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.cameraBtn = null;
    target.surfaceView = null;

    // Listeners are removed from the stored views so they stop referring to the activity after
    // unbinding; the parent binding is released last.
    cancelView.setOnClickListener(null);
    cancelView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    switchView.setOnClickListener(null);
    switchView = null;

    super.unbind();
  }
}
