/*
 * Debounced click handler that tells the link page activity a click happened without passing the
 * view, so the activity cannot tell which bound view was clicked.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.LinkPageActivity;
import com.quaratia.accesscontrol.ui.main.activity.LinkPageActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class LinkPageClickListener extends DebouncingOnClickListener {
    public final LinkPageActivity_ViewBinding binding;
    public final LinkPageActivity activity;

    public LinkPageClickListener(LinkPageActivity_ViewBinding binding, LinkPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
