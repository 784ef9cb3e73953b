/*
 * A debounced click listener that passes each click to the fragment's onViewClicked, so the
 * fragment handles every bound view; the binding field is stored but not read here.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MyFragmentClickListener2 extends DebouncingOnClickListener {
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyFragmentClickListener2(MyFragment_ViewBinding myFragment_viewBinding, MyFragment myFragment) {
        this.binding = myFragment_viewBinding;
        this.fragment = myFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
