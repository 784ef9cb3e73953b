/*
 * LinkedHashMap capped at its initial capacity. With the third constructor flag true (access
 * order), each put past the cap evicts the least recently used entry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> extends LinkedHashMap<K, V> {
    public static final long serialVersionUID = 10000;
    public int capacity;

    public LruCache(int i, float f, boolean z) {
        super(i, f, z);
        this.capacity = i;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> entry) {
        return size() > this.capacity;
    }
}
