/*
 * A node with a parent link and a leaf flag, exposing a Class and SubscriberMethod segments.
 */
package unnamed;

import org.greenrobot.eventbus.SubscriberMethod;

public interface Descriptor {
    public Class<?> getType();

    public boolean isLeaf();

    public SubscriberMethod[] getSegments();

    public Descriptor getParent();
}
