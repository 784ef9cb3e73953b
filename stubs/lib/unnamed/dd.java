// Stand-in for the AMap location SDK's point (its DPoint) under the name this app uses (dd): a
// latitude, longitude pair; a() is the latitude, b() the longitude.
package unnamed;

public class dd {
    private final double latitude;
    private final double longitude;

    public dd(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double a() {
        return latitude;
    }

    public double b() {
        return longitude;
    }
}
