// Stand-in for Baidu location (com.baidu.location), written from its callers in this app: one location
// fix, taken from the platform's location service and geocoder by the client unnamed.dg. The getters
// keep the one-letter names the app calls; which field each one reads is this stand-in's own choice,
// except those the app names by use: G() province, f() city, g() city code, m() district,
// C() longitude, w() latitude and x() the location type (61 GPS, 161 network, 62 no fix).
package com.baidu.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private final Location location;
    private final Address address;
    private final String coorType;

    /** location null: no fix; address null: not asked for or not found. */
    public BDLocation(Location location, Address address, String coorType) {
        this.location = location;
        this.address = address;
        this.coorType = coorType;
    }

    /** Location type. */
    public int x() {
        if (location == null) return TypeCriteriaException;
        return LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
    }

    /** Latitude. */
    public double w() {
        return location == null ? Double.MIN_VALUE : location.getLatitude();
    }

    /** Longitude. */
    public double C() {
        return location == null ? Double.MIN_VALUE : location.getLongitude();
    }

    /** Time of the fix, yyyy-MM-dd HH:mm:ss. */
    public String N() {
        return location == null ? null
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(location.getTime()));
    }

    /** Radius (accuracy) in metres. */
    public float A() {
        return location == null ? 0 : location.getAccuracy();
    }

    public boolean H() {
        return location != null && location.hasAccuracy();
    }

    /** Altitude in metres. */
    public double d() {
        return location == null ? 0 : location.getAltitude();
    }

    public boolean e() {
        return location != null && location.hasAltitude();
    }

    /** Speed in m/s. */
    public float I() {
        return location == null ? 0 : location.getSpeed();
    }

    public boolean c() {
        return location != null && location.hasSpeed();
    }

    /** Direction (bearing) in degrees. */
    public float z() {
        return location == null ? 0 : location.getBearing();
    }

    /** Satellites used, when the provider tells. */
    public int K() {
        return location == null || location.getExtras() == null ? 0 : location.getExtras().getInt("satellites");
    }

    /** The provider of the fix. */
    public String l() {
        return location == null ? null : location.getProvider();
    }

    /** The network provider's name, for network fixes. */
    public String E() {
        return x() == TypeNetWorkLocation ? location.getProvider() : null;
    }

    public String F() {
        return coorType;
    }

    /** The full address line. */
    public String a() {
        return address == null ? null : address.getAddressLine(0);
    }

    public String i() {
        return address == null ? null : address.getCountryName();
    }

    public String j() {
        return address == null ? null : address.getCountryCode();
    }

    /** Province. */
    public String G() {
        return address == null ? null : address.getAdminArea();
    }

    /** City. */
    public String f() {
        return address == null ? null : address.getLocality();
    }

    /** City code (the postal code here). */
    public String g() {
        return address == null ? null : address.getPostalCode();
    }

    /** District. */
    public String m() {
        return address == null ? null : address.getSubLocality();
    }

    public String L() {
        return address == null ? null : address.getThoroughfare();
    }

    public String M() {
        return address == null ? null : address.getSubThoroughfare();
    }

    /** A description of the place. */
    public String n() {
        return address == null ? null : address.getFeatureName();
    }
}
