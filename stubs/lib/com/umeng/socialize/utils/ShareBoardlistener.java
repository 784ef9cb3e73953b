// Stand-in for Umeng share (com.umeng.socialize), written from its callers in this app: told which
// platform was picked on the share board (a(...) is the name the app calls).
package com.umeng.socialize.utils;

import unnamed.ShareMedia;
import unnamed.SharePlatform;

public interface ShareBoardlistener {
    void a(SharePlatform platform, ShareMedia media);
}
