/*
 * Immutable pair of an EventBus instance and an arbitrary value.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class TypedValue2 {
    public final EventBus type;
    public final Object value;
    public TypedValue2(EventBus type, Object value) {
        this.type=type;
        this.value = value;
    }
}
