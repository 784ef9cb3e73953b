package com.quaratia.accesscontrol.global;

import android.app.Application;
import android.content.Context;

import unnamed.ApiManager;
import unnamed.SharedPrefs;

/**
 * The application's state: the app context and the signed-in user's session. The session values
 * live in the app's preferences, so a user who stays logged in keeps them across restarts.
 * The Application class itself is {@link App}: the SDK's own hidden ContextWrapper.getUserId()
 * would clash with the static getUserId() that the screens call.
 */
public class MyApp {
    public static Context appContext;
    public static String emptyText = "";
    private static MyApp instance;

    // Location of the last fix (LocationManager): street/community hold longitude/latitude.
    private String streetName = "";
    private String communityName = "";
    private String province = "";
    private String city = "";
    private String regionName = "";

    public static MyApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return appContext;
    }

    /** The Application named in the manifest: sets up the app's state at start. */
    public static class App extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            instance = new MyApp();
            appContext = getApplicationContext();
            ApiManager.initRetrofit();
        }
    }

    private static String get(String key) {
        return SharedPrefs.getInstance().getStringOrEmpty(key);
    }

    private static void put(String key, String value) {
        SharedPrefs.getInstance().putString(key, value == null ? "" : value);
    }

    public static String getUserId() { return get("userid"); }
    public static void setUserId(String v) { put("userid", v); }
    public static String getAppUserId() { return getUserId(); }
    public static String getUserTel() { return get("usertel"); }
    public static void setUserTel(String v) { put("usertel", v); }
    public static String getPhone() { return getUserTel(); }
    public static String getMobile() { return getUserTel(); }
    public static String getUserName() { return get("username"); }
    public static void setUserName(String v) { put("username", v); }
    public static String getRealName() { return getUserName(); }
    public static String getHousingId() { return get("housingid"); }
    public static void setHousingId(String v) { put("housingid", v); }
    public static String getBuildingName() { return get("buildingname"); }
    public static void setBuildingName(String v) { put("buildingname", v); }
    public static String getBuildingId() { return get("buildingid"); }
    public static void setBuildingId(String v) { put("buildingid", v); }
    public static String getCommunityId() { return getBuildingId(); }
    public static String getHouseholdId() { return get("householdid"); }
    public static void setHouseholdId(String v) { put("householdid", v); }
    public static String getHouseholdType() { return get("householdtype"); }
    public static void setHouseholdType(String v) { put("householdtype", v); }
    public static String getUnitId() { return get("unitid"); }
    public static void setUnitId(String v) { put("unitid", v); }
    public static String getVillageLongitude() { return get("xqjd"); }
    public static void setVillageLongitude(String v) { put("xqjd", v); }
    public static String getVillageLatitude() { return get("xqwd"); }
    public static void setVillageLatitude(String v) { put("xqwd", v); }

    /** "buildingaccountscode,housingid" of the current address; the screens read it as getHousingId too. */
    public static String getHouseIds() { return getHousingId(); }
    public static void setBuildingHousingIds(String v) { setHousingId(v); }
    public static String getBuildingCodes() { return getHouseIds(); }

    public static MyApp getLocationInfo() { return instance; }

    public String getStreetName() { return streetName; }
    public void setStreetName(String v) { streetName = v; }
    public String getCommunityName() { return communityName; }
    public void setCommunityName(String v) { communityName = v; }
    public String getProvince() { return province; }
    public void setProvince(String v) { province = v; }
    public String getCity() { return city; }
    public void setCity(String v) { city = v; }
    public String getRegionName() { return regionName; }
    public void setRegionName(String v) { regionName = v; }
}
