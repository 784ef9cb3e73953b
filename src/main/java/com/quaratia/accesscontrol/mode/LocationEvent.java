package com.quaratia.accesscontrol.mode;

/**
 * The address that unnamed.LocationManager posts on the event bus once province and city are known.
 */
public class LocationEvent {

    public String province;
    public String city;
    public String region;
    public String longitude;
    public String latitude;

    public LocationEvent(String province, String city, String region, String longitude, String latitude) {
        this.province = province;
        this.city = city;
        this.region = region;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public String toString() {
        return "LocationEvent{province=" + province + ", city=" + city + ", region=" + region + "}";
    }
}
