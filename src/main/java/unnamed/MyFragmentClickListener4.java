/*
 * Debounced click handler that passes each click, with the clicked view, to the fragment's
 * onViewClicked, so a single fragment method can branch on which view fired.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MyFragmentClickListener4 extends DebouncingOnClickListener {
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentClickListener4(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
