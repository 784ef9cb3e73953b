/*
 * Debounced click handler for the news screen. It calls the activity's no-argument onViewClicked,
 * so one action serves whichever view it is bound to.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.NewsAct;
import com.quaratia.accesscontrol.ui.main.activity.NewsAct_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class NewsClickListener extends DebouncingOnClickListener {
    public final NewsAct act;
    public final NewsAct_ViewBinding binding;

    public NewsClickListener(NewsAct_ViewBinding newsAct_ViewBinding, NewsAct newsAct) {
        this.binding = newsAct_ViewBinding;
        this.act = newsAct;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on.
        this.act.onViewClicked();
    }
}
