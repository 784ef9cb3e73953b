/*
 * Sets an ExpandableTextView's collapsed height to the view's height minus its container's height.
 * Heights are zero until layout, so this only yields a real value after the view has been
 * measured.
 */
package unnamed;

import com.quaratia.accesscontrol.wigdet.ExpandableTextView;

public class ExpandTextRunnable implements Runnable {
    public final ExpandableTextView view;

    public ExpandTextRunnable(ExpandableTextView expandableTextView) {
        this.view = expandableTextView;
    }

    @Override
    public void run() {
        ExpandableTextView.setCollapsedHeight(view, view.getHeight() - view.container.getHeight());
    }
}
