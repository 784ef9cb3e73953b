// Stand-in for the AMap location SDK's coordinate converter (its CoordinateConverter) under the name
// this app uses (cd): a(from) sets the source system, a(point) the point, a() returns the point in
// AMap's GCJ-02 system. Baidu (BD-09) points are converted with the public BD-09 -> GCJ-02 formula;
// GPS points are returned as they are (no WGS-84 shift here).
package unnamed;

import android.content.Context;

public class cd {
    public enum a_2 {
        BAIDU, GPS
    }

    private a_2 from = a_2.GPS;
    private dd point;

    public cd(Context context) {
    }

    public cd a(a_2 from) {
        this.from = from;
        return this;
    }

    public cd a(dd point) {
        this.point = point;
        return this;
    }

    public dd a() throws Exception {
        if (point == null) {
            throw new Exception("no point to convert");
        }
        if (from != a_2.BAIDU) {
            return point;
        }
        double piX = Math.PI * 3000.0 / 180.0;
        double x = point.b() - 0.0065;
        double y = point.a() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * piX);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * piX);
        return new dd(z * Math.sin(theta), z * Math.cos(theta));
    }
}
