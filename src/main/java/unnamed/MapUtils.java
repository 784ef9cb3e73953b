package unnamed;

import android.content.pm.PackageManager;

import com.quaratia.accesscontrol.global.MyApp;

/**
 * Whether the Baidu and Amap map apps are installed, and the route links that open them (or
 * Baidu's web page) from a start point to a destination by car.
 */
public class MapUtils {

    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String AMAP_PACKAGE = "com.autonavi.minimap";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    public static boolean isAmapInstalled() {
        return isInstalled(AMAP_PACKAGE);
    }

    private static boolean isInstalled(String packageName) {
        try {
            MyApp.appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * An intent URI (for Intent.parseUri) that opens the Baidu map app's route planner.
     */
    public static String getBaiduMapUri(String originLat, String originLng, String originName, String destLat,
                                        String destLng, String destName, String region, String src) {
        return "intent://map/direction?" + baiduRoute(originLat, originLng, originName, destLat, destLng, destName, region)
                + "&src=" + src + "#Intent;scheme=bdapp;package=" + BAIDU_PACKAGE + ";end";
    }

    public static String getBaiduMapWebUrl(String originLat, String originLng, String originName, String destLat,
                                           String destLng, String destName, String region, String src) {
        return "http://api.map.baidu.com/direction?" + baiduRoute(originLat, originLng, originName, destLat, destLng, destName, region)
                + "&output=html&src=" + src;
    }

    private static String baiduRoute(String originLat, String originLng, String originName, String destLat,
                                     String destLng, String destName, String region) {
        return "origin=latlng:" + originLat + "," + originLng + "|name:" + originName
                + "&destination=latlng:" + destLat + "," + destLng + "|name:" + destName
                + "&mode=driving&region=" + region;
    }

    /**
     * A URI for the Amap app's route planner; the points must already be in Amap's coordinates.
     */
    public static String getAmapUri(String appName, String startLat, String startLng, String startName,
                                    String destLat, String destLng, String destName) {
        return "amapuri://route/plan/?sourceApplication=" + appName
                + "&slat=" + startLat + "&slon=" + startLng + "&sname=" + startName
                + "&dlat=" + destLat + "&dlon=" + destLng + "&dname=" + destName + "&dev=0&t=0";
    }
}
