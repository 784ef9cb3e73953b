package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.wigdet.CameraAct;
import com.quaratia.accesscontrol.wigdet.CameraAct_ViewBinding;

/**
 * Forwards each click from the view binding to the camera activity's onViewClicked handler.
 */
public class CameraViewClickListener extends ga {
    public final CameraAct_ViewBinding binding;
    public final CameraAct activity;

    public CameraViewClickListener(CameraAct_ViewBinding binding, CameraAct activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
