/*
 * Dialog button handler that passes the view, context and app info captured at construction to
 * DataCleaner.clean. The which argument is ignored, so any button this listener is set on runs the
 * same clean.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.huawei.appmarket.component.buoycircle.api.AppInfo;

public final class BuoyDialogClickListener implements DialogInterface.OnClickListener {
    public final View view;
    public final Context context;
    public final AppInfo appInfo;

    public BuoyDialogClickListener(View view, Context context, AppInfo appInfo) {
        this.view = view;
        this.context = context;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DataCleaner.clean(this.view, this.context, this.appInfo);
    }
}
