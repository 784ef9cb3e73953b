// Stand-in for Umeng share (com.umeng.socialize), written from its callers in this app. The shares of
// this stand-in hand on to the platform's app (ShareAction) and wait for no result, so there is no
// activity result to take and nothing to release.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
