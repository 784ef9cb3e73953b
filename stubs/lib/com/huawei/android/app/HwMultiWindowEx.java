// Stand-in for Huawei's EMUI system API (com.huawei.android.app), written from its callers in this
// app. This is no EMUI device: there is no EMUI multi-window, so the mode is never on and the
// registered listeners are only kept.
package com.huawei.android.app;

import java.util.ArrayList;
import java.util.List;

public class HwMultiWindowEx {
    private static final List<StateChangeListener> listeners = new ArrayList<>();

    public interface StateChangeListener {
        void onStateChanged(boolean isFullWindow);

        void onWindowEntered();

        void onWindowExited();
    }

    public static boolean isInMultiWindowMode() {
        return false;
    }

    public static synchronized void setStateChangeListener(StateChangeListener listener) {
        listeners.add(listener);
    }

    public static synchronized void unregisterStateChangeListener(StateChangeListener listener) {
        listeners.remove(listener);
    }
}
