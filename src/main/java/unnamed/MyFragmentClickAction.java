/*
 * Forwards a debounced click to the fragment's onViewClicked handler. The butterknife base class
 * drops repeated rapid taps before doClick runs.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MyFragmentClickAction extends DebouncingOnClickListener {
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentClickAction(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
