/*
 * Routes a tap on the retry button of MenuAct2's error view to the activity's onViewClicked.
 * DebouncingOnClickListener calls doClick, so taps that come in quick succession trigger only one
 * call.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MenuAct2;
import com.quaratia.accesscontrol.ui.main.activity.MenuAct2_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The retry button of MenuAct2's error view.
 */
public class MenuAct2_ErrBtnClickListener extends DebouncingOnClickListener {
    public final MenuAct2_ViewBinding binding;
    public final MenuAct2 activity;

    public MenuAct2_ErrBtnClickListener(MenuAct2_ViewBinding binding, MenuAct2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, because onViewClicked takes no arguments.
        activity.onViewClicked();
    }
}
