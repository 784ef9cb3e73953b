/*
 * A scroller adapter for API 14 and above that passes computeScrollOffset straight to the wrapped
 * scroller.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class ScrollerApi14 extends OverScrollerAdapter {
    public ScrollerApi14(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }
}
