/*
 * Sends a tap on the back button of MessageActivity's title bar to the activity's onViewClicked.
 * DebouncingOnClickListener collapses rapid repeated taps into a single doClick.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MessageActivity;
import com.quaratia.accesscontrol.ui.main.activity.MessageActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The back button of MessageActivity's title bar.
 */
public class MessageBackClickListener extends DebouncingOnClickListener {
    public final MessageActivity_ViewBinding binding;
    public final MessageActivity activity;

    public MessageBackClickListener(MessageActivity_ViewBinding binding, MessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, because onViewClicked takes no arguments.
        activity.onViewClicked();
    }
}
