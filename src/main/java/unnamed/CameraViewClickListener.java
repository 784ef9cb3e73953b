/*
 * Debounced click listener for CameraAct: each click that ButterKnife's debouncer lets through is
 * handed, with its view, to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaratia.accesscontrol.wigdet.CameraAct;
import com.quaratia.accesscontrol.wigdet.CameraAct_ViewBinding;

public class CameraViewClickListener extends DebouncingOnClickListener {
    public final CameraAct_ViewBinding binding;
    public final CameraAct activity;

    public CameraViewClickListener(CameraAct_ViewBinding binding, CameraAct activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called from onClick only while the debouncer's shared enabled flag is set.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
