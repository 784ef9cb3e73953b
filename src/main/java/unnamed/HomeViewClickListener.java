/*
 * Debounced click handler for the home fragment: each click ButterKnife lets through goes straight
 * to the fragment's onViewClicked with the clicked view. The binding is kept but doClick does not
 * use it.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.fragment.HomeFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class HomeViewClickListener extends DebouncingOnClickListener{
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public HomeViewClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
