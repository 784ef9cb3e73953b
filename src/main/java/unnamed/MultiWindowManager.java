/*
 * Wraps EMUI's HwMultiWindowEx behind a singleton from getInstance. Each public call first checks
 * isSupported (EMUI SDK 14 or above), so on older versions queries return false and register and
 * unregister only log. register wraps the callback in a MultiWindowStateListener adapter, installs
 * it on the platform and records it. unregister removes every recorded listener from the platform
 * and then empties the list.
 */
package unnamed;

import com.huawei.android.app.HwMultiWindowEx;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类实现EMUI多窗口状态的监听。
 * 通过注册监听器，可以获取EMUI多窗口状态的改变。
 */
public class MultiWindowManager {
    public static final String TAG = "MultiWindowAdapter";
    /**
     * Created lazily by getInstance; the method is synchronized so concurrent first calls get the
     * same object.
     */
    public static MultiWindowManager instance;

    /**
     * An entry is added on each register and cleared by unregister. unregister walks the whole
     * list every time it is called.
     */
    public List<HwMultiWindowEx.StateChangeListener> stateChangeListeners = new ArrayList<>();

    /**
     * 该方法获取EMUI多窗口类的对象。
     */
    public static synchronized MultiWindowManager getInstance() {
        if (null == instance) {
            instance = new MultiWindowManager();
        }
        return instance;
    }

    /**
     * 该方法判断当前是否处于 EMUI 多窗口模式。
     */
    public boolean isInMultiWindowMode() {
        if (!isSupported()) {
            AppLog.w(TAG, "get isInMultiWindowMode failed, not support multi window mode");
            return false;
        }
        return HwMultiWindowEx.isInMultiWindowMode();
    }

    /**
     * EMUI SDK 版本低于14时不支持多窗口接口
     */
    public boolean isSupported() {
        // For example, sdkInt 13 returns false and 14 returns true.
        if (EmuiVersionCodes.Version.sdkInt < 14) {
            AppLog.i(TAG, "emui version do not support hwsdk");
            return false;
        }

        return true;
    }


    /**
     * 该方法注销 EMUI 多窗口监听器。
     *
     * @see MultiWindowManager#register(MultiWindowStateListener)
     */
    public void unregister() {
        if (!isSupported()) {
            AppLog.w(TAG, "unRegister failed, not support multi window mode");
            return;
        }
        // Each recorded listener is unregistered before clear, so the list and the platform
        // registrations are emptied together.
        for (HwMultiWindowEx.StateChangeListener listener : stateChangeListeners) {
            HwMultiWindowEx.unregisterStateChangeListener(listener);
        }
        stateChangeListeners.clear();
    }

    /**
     * 该方法注册 EMUI 多窗口监听器。
     *
     * @param callback 多窗口状态改变时的回调
     * @see MultiWindowManager#unregister()
     */
    public void register(MultiWindowStateListener callback) {
        if (!isSupported()) {
            AppLog.w(TAG, "register failed, not support multi window mode");
            return;
        }
        unnamed.MultiWindowStateListener multiWindowListener = new unnamed.MultiWindowStateListener(this,callback);
        HwMultiWindowEx.setStateChangeListener(multiWindowListener);
        // The listener is recorded only after the platform call returns without throwing.
        stateChangeListeners.add(multiWindowListener);
    }

    /**
     * Callbacks for entering and leaving multi-window mode, supplied by callers of register and
     * wrapped by the adapter.
     */
    interface MultiWindowStateListener {
        void onEnterMultiWindow();

        void onExitMultiWindow();
    }


}
