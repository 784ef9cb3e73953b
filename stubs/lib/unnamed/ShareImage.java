// Stand-in for Umeng share (com.umeng.socialize): a shared image, by URL or resource, under the name
// this app uses.
package unnamed;

import android.content.Context;

public class ShareImage {
    public final String url;
    public final int resId;

    public ShareImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public ShareImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }
}
