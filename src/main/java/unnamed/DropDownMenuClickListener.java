/*
 * Click listener that closes the DropDownMenu passed to its constructor, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.view.DropDownMenu;

public class DropDownMenuClickListener implements View.OnClickListener {

    public final DropDownMenu menu;

    public DropDownMenuClickListener(DropDownMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        this.menu.closeMenu();
    }

}
