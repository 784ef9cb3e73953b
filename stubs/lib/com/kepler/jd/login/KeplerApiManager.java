// Stand-in for JD Kepler (com.kepler.jd), written from its callers in this app. The JD app and its SDK
// are not here: a JD page is handed on to whatever app views its URL (Intent.ACTION_VIEW), and the
// OpenAppAction is told whether that could be started.
package com.kepler.jd.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final KeplerApiManager SERVICE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return SERVICE;
    }

    public KelperTask openAppWebViewPage(Activity activity, String url, KeplerAttachParameter parameter,
                                         OpenAppAction action) {
        if (action != null) {
            action.onStatus(OpenAppAction.STATUS_OPENING);
        }
        int status;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            status = OpenAppAction.STATUS_OPENED;
        } catch (ActivityNotFoundException e) {
            status = OpenAppAction.STATUS_FAILED;
        }
        if (action != null) {
            action.onStatus(status);
        }
        return new KelperTask();
    }
}
