/*
 * Stamps the loader's store with the current time, parses the first result string and applies the
 * parsed groups to the loader unless parsing returns null; callBack always returns false.
 */
package unnamed;

import com.kepler.jd.Listener.FaceCommonCallBack;

public class FaceDetectCallback implements FaceCommonCallBack<String> {
    public final ItemGroupsLoader host;

    public FaceDetectCallback(ItemGroupsLoader host) {
        this.host = host;
    }

    @Override
    public boolean callBack(String... results) {
        return handleResult(results);
    }

    public boolean handleResult(String... results) {
        ItemGroupsLoader.getStore(host).setUpdateTime(System.currentTimeMillis());
        // An empty results array throws here, after the update time has already been set.
        ItemGroups itemGroups = ItemGroupsLoader.getStore(host).parse(results[0]);
        if (itemGroups != null) {
            ItemGroupsLoader.applyGroups(host, itemGroups);
        }
        return false;
    }
}
