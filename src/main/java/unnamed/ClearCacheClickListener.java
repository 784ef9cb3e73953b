/*
 * Dialog button listener that clears all cache for the context given at construction, whichever
 * button index arrives in which.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class ClearCacheClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ClearCacheClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CacheUtil.clearAllCache(this.context);
    }
}
