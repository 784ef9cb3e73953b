// Stand-in for Umeng share (com.umeng.socialize), written from its callers in this app.
package com.umeng.socialize;

import unnamed.ShareMedia;

public interface UMShareListener {
    void onStart(ShareMedia platform);

    void onResult(ShareMedia platform);

    void onError(ShareMedia platform, Throwable t);

    void onCancel(ShareMedia platform);
}
