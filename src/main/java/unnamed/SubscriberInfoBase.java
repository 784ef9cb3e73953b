/*
 * Describes one subscriber class to the event bus and builds its SubscriberMethod entries by
 * reflection. The shorter findSubscriber overloads fill in POSTING mode, priority 0 and
 * non-sticky, then call the full one. getParent makes a new instance of the parent descriptor
 * class on each call, or returns null when none was given.
 */
package unnamed;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.SubscriberMethod;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Base class for subscriber infos; looks up subscriber methods by name.
 */
public abstract class SubscriberInfoBase implements Descriptor {
    public final Class infoClass;
    public final Class<? extends Descriptor> parentInfoClass;
    public final boolean inheritance;

    public SubscriberInfoBase(Class infoClass, Class<? extends Descriptor> parentInfoClass, boolean inheritance) {
        this.infoClass = infoClass;
        this.parentInfoClass = parentInfoClass;
        this.inheritance = inheritance;
    }

    public SubscriberMethod findSubscriber(String methodName, Class<?> eventType) {
        return this.findSubscriber(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    @Override
    public Descriptor getParent() {
        Class<? extends Descriptor> parentInfoClass = this.parentInfoClass;
        if (parentInfoClass == null) {
            return null;
        }
        try {
            // newInstance needs an accessible no-argument constructor; when it fails, the checked
            // exception is rethrown unchecked.
            return parentInfoClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean isLeaf() {
        return inheritance;
    }

    @Override
    public Class getType() {
        return infoClass;
    }

    public SubscriberMethod findSubscriber(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return this.findSubscriber(methodName, eventType, threadMode, 0, false);
    }

    public SubscriberMethod findSubscriber(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        try {
            // getDeclaredMethod finds private methods but not inherited ones, so the method must
            // be declared on infoClass itself with exactly eventType as its single parameter; if
            // it is not, an EventBusException wrapping the failure is thrown.
            Method method = this.infoClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + this.infoClass + ". Maybe a missing ProGuard rule?", e);
        }
    }
}
