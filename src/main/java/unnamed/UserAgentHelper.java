/*
 * Builds and caches a string made of the package name, the version name and the device brand. For
 * example, package com.x.app at version 1.2 on a device with an empty brand gives
 * com.x.app1.2_other.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemProperties;

public final class UserAgentHelper {

    public static String userAgent;
    public static final String TAG = "LP";


    public static String getHuaweiUpdatePackage() {
        return "com.huawei.updatesdk";
    }

    public static void setUserAgent(String uAgent) {
        userAgent = uAgent;
    }

    public static String getUserAgent2() {
        // Once the value is set, by this method or by setUserAgent, it is returned without being
        // rebuilt.
        if (userAgent != null) {
            return userAgent;
        }
        try {
            String agent = AppContext.getInstance().getContext().getPackageName();
            PackageInfo info = AppContext.getInstance().getContext().getPackageManager().getPackageInfo(AppContext.getInstance().getContext().getPackageName(), 0);
            if (info != null) {
                agent = agent + info.versionName;
            }
            // An empty ro.product.brand becomes "other".
            String brand = SystemProperties.get("ro.product.brand", "");
            setUserAgent(agent + "_" + (StringUtil.isEmpty(brand) ? "other" : brand));
            return userAgent;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLog.error(TAG, "getUserAgent() " + e.toString());
            return null;
        }
    }
}
