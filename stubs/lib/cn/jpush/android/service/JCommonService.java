// Stand-in for the JPush client (cn.jpush.android), written from its callers in this app: the
// service that keeps the push connection alive; there is no push connection here, so it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
