/*
 * Stores a VoiceChatViewActivity and its view binding. A click passes the clicked view on to
 * activity.onViewClicked, so a single instance can serve every view it is set on.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.VoiceChatViewActivity;
import com.quaratia.accesscontrol.ui.main.activity.VoiceChatViewActivity_ViewBinding;

public class VoiceChatClickListener extends ClickHandler {
    public final VoiceChatViewActivity_ViewBinding binding;
    public final VoiceChatViewActivity activity;

    public VoiceChatClickListener(VoiceChatViewActivity_ViewBinding binding, VoiceChatViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
