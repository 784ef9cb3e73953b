/*
 * Stores a NeighborhoodFragment and its view binding. A click calls fragment.onViewClicked with no
 * arguments, so every view this listener is attached to triggers the same action.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.fragment.NeighborhoodFragment;
import com.quaratia.accesscontrol.fragment.NeighborhoodFragment_ViewBinding;

public class NeighborhoodClickListener extends ClickHandler {
    public final NeighborhoodFragment_ViewBinding binding;
    public final NeighborhoodFragment fragment;

    public NeighborhoodClickListener(NeighborhoodFragment_ViewBinding binding, NeighborhoodFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onViewClicked();
    }
}
