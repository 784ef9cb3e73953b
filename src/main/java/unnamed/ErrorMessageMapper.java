/*
 * Maps exception classes to message resource ids and finds one for a thrown exception by walking
 * its cause chain, taking an exact class match first and otherwise the most specific mapped
 * superclass.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class ErrorMessageMapper {
    public final Map<Class<? extends Throwable>, Integer> mappings = new HashMap<>();

    /**
     * Returns this so mappings can be chained; mapping the same class again replaces its id.
     */
    public ErrorMessageMapper addMapping(Class<? extends Throwable> exceptionClass, int messageId) {
        mappings.put(exceptionClass, messageId);
        return this;
    }

    public Integer getMessageResourceId(Throwable throwable) {
        Throwable thr = throwable;
        Integer res;
        int countdown = 20;

        do {
            res = findMatch(thr);
            if (res != null) {
                return res;
            }
            thr = thr.getCause();
        } while (--countdown > 0 && thr != throwable && thr != null);

        Log.d(EventBus.TAG, "No specific message ressource ID found for " + throwable);
        return null;
    }

    public Integer findMatch(Throwable throwable) {
        Integer res;
        Class<?> targetClass, bestMatchClass;
        // A null throwable throws NullPointerException here.
        targetClass = throwable.getClass();
        res = mappings.get(targetClass);
        if (res == null) {
            bestMatchClass = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> mapEntry : mappings.entrySet()) {
                Class<?> mapClass = mapEntry.getKey();
                // A match replaces the current best only if it is a subclass of it. So with
                // IOException and Exception both mapped, FileNotFoundException gets IOException's
                // id in any map order.
                if (mapClass.isAssignableFrom(targetClass)
                        && (bestMatchClass == null || bestMatchClass.isAssignableFrom(mapClass))) {
                    res = mapEntry.getValue();
                    bestMatchClass = mapClass;
                }
            }
        }
        return res;
    }
}
