/*
 * Forwards a debounced click on the submit button, bound by GoodProductActivity_ViewBinding, to
 * GoodProductActivity.onViewClicked, which takes no view. The binding is stored but not used.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.GoodProductActivity;
import com.quaratia.accesscontrol.ui.my.activity.GoodProductActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The submit button of "我有好货".
 */
public class GoodProductSubmitClickListener extends DebouncingOnClickListener {
    public final GoodProductActivity_ViewBinding binding;
    public final GoodProductActivity target;

    public GoodProductSubmitClickListener(GoodProductActivity_ViewBinding binding, GoodProductActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The debouncing base skips clicks that arrive too soon, which guards against a double submit
     * from a quick double tap.
     */
    @Override
    public void doClick(View v) {
        target.onViewClicked();
    }
}
