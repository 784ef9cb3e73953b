/*
 * Debounced click handler for the "my" fragment. It forwards the clicked view to the fragment's
 * onViewClicked, which chooses the action by that view.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MyFragmentClickListener5 extends DebouncingOnClickListener {
    public final MyFragment fragment;
    public final MyFragment_ViewBinding binding;

    public MyFragmentClickListener5(MyFragment_ViewBinding myFragment_ViewBinding, MyFragment myFragment) {
        this.binding = myFragment_ViewBinding;
        this.fragment = myFragment;
    }

    @Override
    public void doClick(View view) {
        // The debounce in the base class drops rapid repeat clicks before this runs.
        this.fragment.onViewClicked(view);
    }
}
