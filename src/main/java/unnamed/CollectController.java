/*
 * Keeps a process-wide table of named on/off switches behind one shared lock. setControlSwitcher
 * writes entries and isSwitchOn reads them; both reject keys that SwitchKeys does not accept,
 * ignoring them on write and reporting them as off on read.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CollectController implements ControlSwitcher {

    public static SwitchKeys switchStore = new SwitchKeys();
    public static Map<String, Boolean> switches = new HashMap<>();
    public static Object lock = new Object();

    /**
     * The holder class creates the instance only when getInstance first touches it, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        public static final CollectController instance = new CollectController();

        public static CollectController getInstance() {
            return instance;
        }
    }

    public static CollectController getInstance() {
        return SingletonHolder.getInstance();
    }

    public static boolean isSwitchOn(final String key) {

        if (!SwitchKeys.isValidKey(key)) {
            return false;
        }

        // A valid key that was never set counts as on; for example, a valid key missing from the
        // map returns true.
        boolean switchOn = true;
        synchronized (lock) {
            if (switches.containsKey(key)) {
                switchOn = switches.get(key);
            }
        }
        return switchOn;
    }

    @Override
    public void setControlSwitcher(String key, Boolean option) {
        if (!SwitchKeys.isValidKey(key)) {
            return;
        }
        System.out.println("--->>> CollectController: setControlSwitcher: key : " + key + "; option : " + option);
        synchronized (lock) {
            if (switches != null) {
                switches.put(key, option);
            }
        }
    }
}
