/*
 * Sends clicks from views bound for HomeFragment to fragment.onViewClicked, which receives the
 * clicked view and can tell the views apart by it.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.fragment.HomeFragment_ViewBinding;

public class HomeFragmentClickListener2 extends ClickHandler {
    public final HomeFragment_ViewBinding viewBinding;
    public final HomeFragment fragment;

    public HomeFragmentClickListener2(HomeFragment_ViewBinding viewBinding, HomeFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
