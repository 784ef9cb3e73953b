/*
 * Forwards a debounced click on the error view's button to CommunityFragment.onViewClicked, which
 * takes no view argument. The binding is held alongside the fragment but is not used.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.fragment.CommunityFragment;
import com.quaratia.accesscontrol.fragment.CommunityFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The "add a home" button of CommunityFragment's error view.
 */
public class CommunityErrBtnClickListener extends DebouncingOnClickListener {
    public final CommunityFragment_ViewBinding binding;
    public final CommunityFragment fragment;

    public CommunityErrBtnClickListener(CommunityFragment_ViewBinding binding, CommunityFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Clicks that come too soon after a previous one never reach this method.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
