/*
 * Wraps a location client, built from the application context, together with a listener that turns
 * location results into app state. start() passes the listener to the client's a() and then calls
 * k(); stop() passes it to c() and then calls l(). Each callback stores the longitude and latitude
 * strings on MyApp. Once both province and city are present, it posts a LocationEvent on the
 * default EventBus, stores province, city and region, and calls stop().
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.LocationEvent;
import org.greenrobot.eventbus.EventBus;

public class LocationManager {

    public dg locationClient;
    public LocationListener locationListener;
    public Context context;
    public final String TAG = LocationManager.class.getSimpleName();

    public LocationManager(Context context) {
        // A null context is rejected here because initClient dereferences it straight away.
        if (context == null) {
            throw new IllegalArgumentException();
        }
        this.context = context;
        initClient();
    }

    public static String getTag(LocationManager manager) {
        return manager.TAG;
    }

    private void initClient() {
        // The client gets the application context rather than the caller's context.
        locationClient = new dg(context.getApplicationContext());
        locationListener = new LocationListener();

        eg option = new eg();
        eg.b mode = null;
        option.a(mode.Hight_Accuracy);
        option.b("bd09ll");
        option.b(1500 * 1);
        option.e(true);
        option.k(true);
        option.i(false);
        option.h(true);
        option.d(false);
        locationClient.a(option);
    }

    /**
     * Stop location service
     */
    public void stop() {
        Logger.log(TAG, "BDLocationManager, stop()");
        // Each step checks its field for null, so stop() can run before start() without throwing.
        if (locationClient != null) {
            if (locationListener != null) {
                locationClient.c(locationListener);
            }
            locationClient.l();
        }
    }

    public void start() {
        Logger.log(TAG, "BDLocationManager, start()");
        if (locationClient != null) {
            // The listener field is public and can be nulled from outside, so it is recreated
            // before being passed to the client.
            if (locationListener == null) {
                locationListener = new LocationListener();
            }
            locationClient.a(locationListener);
            locationClient.k();
        }
    }


    class LocationListener implements LocationListenerBase {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Reads every location field; only some of them are used below
            bdLocation.N();
            bdLocation.A();
            bdLocation.x();
            bdLocation.w();
            bdLocation.C();
            bdLocation.H();
            bdLocation.a();
            bdLocation.i();
            bdLocation.j();
            String province = bdLocation.G();
            String city = bdLocation.f();
            String cityCode = bdLocation.g();
            Logger.log(getTag(LocationManager.this), "cityCode=" + cityCode + "");
            String region = bdLocation.m();
            bdLocation.L();
            bdLocation.M();
            bdLocation.z();
            bdLocation.F();
            bdLocation.d();
            bdLocation.e();
            bdLocation.n();
            Logger.log(getTag(LocationManager.this), "province=" + province + ",city=" + city + ",district=" + region);
            String longitude = String.valueOf(bdLocation.C());
            String latitude = String.valueOf(bdLocation.w());
            // Both strings come from String.valueOf and are written to MyApp on every callback,
            // even when the address is still incomplete.
            if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                // setStreetName receives the longitude string and setCommunityName receives the
                // latitude string.
                MyApp.getInstance().setStreetName(longitude);
                MyApp.getInstance().setCommunityName(latitude);
            }
            // If the city or the province is missing, nothing is posted and the manager keeps
            // running, so a later callback can complete the address.
            if (TextUtils.isEmpty(city) || TextUtils.isEmpty(province)) {
            } else {
                //获取到地址信息，关闭定位
                LocationEvent locationEvent = new LocationEvent(province, city, region, longitude, latitude);
                EventBus.getDefault().post(locationEvent);
                MyApp.getInstance().setProvince(province);
                MyApp.getInstance().setCity(city);
                MyApp.getInstance().setRegionName(region);
                // Calling stop() inside the callback does not leave this method, so the branch on
                // x() below still runs.
                stop();
            }
            // Further fields are read depending on the location type
            if (bdLocation.x() == 61) {
                bdLocation.K();
                bdLocation.I();
                bdLocation.c();
                bdLocation.l();
            } else if (bdLocation.x() == 161) {
                bdLocation.E();
            } else if (bdLocation.x() != 66 && bdLocation.x() != 167 && bdLocation.x() != 63) {
                bdLocation.x();
            }
        }

        public void showLocationError(int locType, int errorCode,
                                      String errorMsg) {
            // The message depends on errorCode alone; codes 3, 6 and 7 share one message, and any
            // code outside 1 to 7 shows no toast.
            if (errorCode == 1) {
                ToastUtil.toast2("建议打开GPS");
            } else if (errorCode == 2) {
                ToastUtil.toast2("建议打开wifi");
            } else if (errorCode == 4) {
                ToastUtil.toast2("定位权限受限");
            } else if (errorCode == 3) {
                ToastUtil.toast2("网络异常造成定位失败");

            } else if (errorCode == 7) {

                ToastUtil.toast2("网络异常造成定位失败");
            } else if (errorCode == 6) {
                ToastUtil.toast2("网络异常造成定位失败");

            } else if (errorCode == 5) {
                ToastUtil.toast2("建议打开定位开关后重试");
            }
        }

    }
}
