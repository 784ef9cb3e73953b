/*
 * Forwards a click to WebViewActivity.onViewClicked. The view is not passed, so the activity
 * cannot tell which bound view fired it.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.WebViewActivity;
import com.quaratia.accesscontrol.ui.my.activity.WebViewActivity_ViewBinding;

public class WebViewClickListener extends ClickHandler {
    public final WebViewActivity_ViewBinding binding;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity_ViewBinding binding, WebViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onViewClicked();
    }
}
