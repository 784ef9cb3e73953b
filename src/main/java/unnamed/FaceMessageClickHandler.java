package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.FaceMessageActivity;
import com.quaratia.accesscontrol.ui.my.activity.FaceMessageActivity_ViewBinding;

/**
 * Holds the binding and the activity so a view bound by FaceMessageActivity_ViewBinding can route
 * its click to onViewClicked. The clicked view itself is handed to the activity.
 */
public class FaceMessageClickHandler extends ClickHandler {

    /** Reference to the View Binding */
    public final FaceMessageActivity_ViewBinding binding;
    /** Reference to the hosting Activity */
    public final FaceMessageActivity activity;

    public FaceMessageClickHandler(FaceMessageActivity_ViewBinding binding, FaceMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called when the bound view is clicked.
     * Delegates the call to the specific onViewClicked method in FaceMessageActivity.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        activity.onViewClicked(v); // Delegate to the activity's specific handler
    }
}
