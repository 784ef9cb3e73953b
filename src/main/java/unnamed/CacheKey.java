/*
 * A hash key pairing an object, compared by identity, with a Segment whose id feeds the hash; a
 * volatile flag starts true and can be read or cleared across threads without locking.
 */
package unnamed;

/**
 * 由一个对象和一个 Segment 组成的键，创建时处于启用状态。
 */
public final class CacheKey {
    public final Object key;
    public final Segment target;

    public volatile boolean active;

    public CacheKey(final Object value, final Segment segment) {
        this.key = value;
        this.target = segment;
        this.active = true;
    }

    /**
     * 键的 hashCode 与目标 id 的 hashCode 之和。
     */
    @Override
    public int hashCode() {
        // Both key and target.id must be non-null here, or hashCode throws NullPointerException.
        return key.hashCode() + target.id.hashCode();
    }

    /**
     * 键按引用比较，目标按 equals 比较。
     */
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        final CacheKey other = (CacheKey) obj;
        return key == other.key && target.equals(other.target);
    }
}
