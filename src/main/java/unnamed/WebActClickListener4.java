/*
 * Hands debounced clicks to WebAct.onViewClicked with the clicked view. The base class drops quick
 * repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.WebAct;
import com.quaratia.accesscontrol.ui.main.activity.WebAct_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class WebActClickListener4 extends DebouncingOnClickListener{
    /**
     * Stored at construction, but doClick uses only the activity.
     */
    public final WebAct_ViewBinding binding;
    public final WebAct activity;
    public WebActClickListener4(WebAct_ViewBinding binding, final WebAct activity)
    {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
