/*
 * Response model, typed 1 on construction, carrying a key, a mode and a list of id/name items.
 * switchKey is the entry point: when the key differs from DeviceSessionManager's stored sign
 * parameter, it records the key and pushes the mode into ProtocolUtil.Config. Then saveItems
 * rewrites the StorageManager2 singleton with the items, and applyItems reports each pair to
 * DeviceSessionManager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class ItemSelector extends ApiResponse {

    public static final int DEFAULT_TYPE = 0;

    public String key;

    public List<Item2> items;

    public int mode;

    public ItemSelector() {
        setType(1);
    }

    /**
     * A null list returns early and leaves the stored items as they were; otherwise storage is
     * cleared first, so it holds only this list before saving.
     */
    public void saveItems(Context context) {
        if (getItems() == null) {
            return;
        }
        StorageManager2 storageManager2 = StorageManager2.getInstance();
        storageManager2.clear();

        for (ItemSelector.Item2 item : getItems()) {
            storageManager2.put(item.getId(), item.getName());
        }
        storageManager2.save(context);
        applyItems();
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setItems(List<Item2> items) {
        this.items = items;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public List<Item2> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Requires non-null items, because a for-each over null throws NullPointerException; saveItems
     * avoids this with its early return.
     */
    public void applyItems() {
        for (Item2 item : getItems()) {
            DeviceSessionManager.getInstance().onUpdateStatus(item.getId(), item.getName());
        }
    }

    public void switchKey() {
        String key=getKey();
        if ( TextUtils.isEmpty(key)) {
            return;
        }

        DeviceSessionManager da = DeviceSessionManager.getInstance();
        final String preSignParam = da.getSignParam();
        // E.g. stored "A" and key "B" updates everything; key "A" again does nothing.
        if (preSignParam == null || !preSignParam.equals(getKey())) {
            da.setSignParam(getKey());

            ProtocolUtil.Config.setMode(getMode());
            saveItems(AppContext.getInstance().getContext());
        }
    }
    public static class Item2 extends BaseItem {

        public int id;

        public String name;

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

    }
}
