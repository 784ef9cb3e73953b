/*
 * Wraps a SharedPreferences file: writes commit at once and log any failure, and reads fall back
 * to a default. When a read throws, for example because the key holds a different type, that key
 * is deleted and the default is returned, so later reads no longer fail.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesWrapper {

    public SharedPreferences preferences;

    public SharedPreferencesWrapper(SharedPreferences prefs) {
        preferences = prefs;
    }

    public static SharedPreferencesWrapper open(String name, Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return new SharedPreferencesWrapper(prefs);
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    public void putLong(String key, long value) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            // commit writes synchronously on the calling thread; its boolean result is ignored.
            editor.commit();
        } catch (Exception e) {
            ErrorLog.error("SharedPreferencesWrapper", "putLong error!!key:" + key, e);
        }
    }

    public void putString(String key, String value) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
            ErrorLog.error("SharedPreferencesWrapper", "putString error!!key:" + key, e);
        }
    }

    public long getLong(String key, long defValue) {
        try {
            return preferences.getLong(key, defValue);
        } catch (Exception e) {
            // Removing the bad entry means later reads return the default instead of throwing
            // again; for example, a key holding a String read through getLong.
            preferences.edit().remove(key).commit();
            return defValue;
        }
    }

    public String getString(String key, String defValue) {
        try {
            return preferences.getString(key, defValue);
        } catch (Exception e) {
            preferences.edit().remove(key).commit();
            return defValue;
        }
    }

}
