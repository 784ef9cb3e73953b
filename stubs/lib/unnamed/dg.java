// Stand-in for Baidu location (com.baidu.location): the location client under the name this app uses
// (dg). Started with k(), it hands the registered listeners the newest fix of the platform's location
// service (GPS and/or network, by the option's mode), with its address from the platform's geocoder
// when the option asks for one, again every scan span (1000 ms or more) until l() stops it. The
// coordinates are the platform's; they are not converted to the option's coordinate type.
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class dg {
    private final Context context;
    private final List<LocationListenerBase> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private eg option = new eg();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            BDLocation result = locateOnce();
            for (LocationListenerBase listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(result);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public dg(Context context) {
        this.context = context;
    }

    public void a(eg option) {
        this.option = option;
    }

    public void a(LocationListenerBase listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void c(LocationListenerBase listener) {
        listeners.remove(listener);
    }

    public void k() {
        started = true;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void l() {
        started = false;
        handler.removeCallbacks(locate);
    }

    private BDLocation locateOnce() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                boolean gps = LocationManager.GPS_PROVIDER.equals(provider);
                if ((gps && (option.mode == eg.b.Battery_Saving || !option.openGps))
                        || (!gps && option.mode == eg.b.Device_Sensors)) {
                    continue;
                }
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        } catch (SecurityException e) {
            best = null;
        }
        Address address = null;
        if (best != null && option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
            } catch (IOException e) {
                address = null;
            }
        }
        return new BDLocation(best, address, option.coorType);
    }
}
