/*
 * Wraps a private SharedPreferences file named at construction, offering string put, get, remove
 * and clear. Writes go through commit, so each returns commit's success flag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public SharedPreferences prefs;
    public static final String EMPTY_VALUE = "";

    public PrefsStore(Context context, String prefsName) {
        // A null context fails at once with an explicit message, before getSharedPreferences is
        // reached.
        if (context == null) {
            throw new NullPointerException("context is null!");
        }
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public boolean put(String key, String value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                // Returns commit's result; false comes back if prefs or the editor is null.
                return editor.putString(key, value).commit();
            }
        }

        return false;
    }

    public boolean remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            return editor.remove(key).commit();
        }

        return false;
    }

    public String get(String key) {
        if (prefs != null) {
            // Missing keys read as EMPTY_VALUE, so a stored empty string and an absent key cannot
            // be told apart.
            return prefs.getString(key, PrefsStore.EMPTY_VALUE);
        } else {
            return PrefsStore.EMPTY_VALUE;
        }
    }

    public boolean clear() {
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            return editor.clear().commit();
        }

        return false;
    }

}
