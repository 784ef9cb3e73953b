// Stand-in for Baidu location (com.baidu.location): its location listener under the name this app uses.
package unnamed;

import com.baidu.location.BDLocation;

public interface LocationListenerBase {
    void onReceiveLocation(BDLocation location);
}
