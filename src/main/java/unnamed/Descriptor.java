package unnamed;

/**
 * A node description: its type, its segments, its parent, and whether it is a leaf.
 */
public interface Descriptor {
    public Class<?> getType();

    public boolean isLeaf();

    public Segment[] getSegments();

    public Descriptor getParent();
}
