/*
 * Wraps one SharedPreferences file, opened in private mode from the application context, with
 * typed get and put methods. Every put and remove goes through a single shared editor and then
 * calls commit, which writes synchronously. getInstance hands out one lazily built instance held
 * in a nested class, so MyApp.appContext must be set before the first call. The constructor is
 * public, so further instances can still be created, and they open the same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaratia.accesscontrol.global.MyApp;

/**
 * 存储共享数据工具类
 * SharedPreferences：数据存储在sharedPrefence中，
 * 在data/data/包名/shared_prefs/  下;
 * 可以保存一些常用配置的比较小的数据，绝大部分是键值队。
 */

public class SharedPrefs {
    /**
     * getSharedPreferences(String name,int mode)
     * 获取指定名称和指定模式下的sharedpreference实例对象
     * name：指定sharedpreference文件名
     * mode:指定sharedpreference文件的读写模式
     */

    public SharedPreferences prefs;

    /**
     * 保存数据使用editor对象
     */
    public SharedPreferences.Editor editor;

    /**
     * The JVM initialises this holder class only when get is first called. That makes instance
     * creation lazy and thread-safe without locking.
     */
    private static class SingletonHolder {
        private static final SharedPrefs INSTANCE = new SharedPrefs();

        public static SharedPrefs get() {
            return INSTANCE;
        }
    }

    public static SharedPrefs getInstance() {
        return SingletonHolder.get();
    }

    public SharedPrefs() {
        // If appContext is still null at this point, this line throws a NullPointerException.
        prefs = MyApp.appContext.getSharedPreferences("com.quaratia.accesscontrol", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes synchronously and returns whether it succeeded. That result is dropped
        // here, and the same pattern is used by every setter below.
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Returns null when the key is absent; getStringOrEmpty returns "" instead.
     */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getStringOrEmpty(String key) {
        return prefs.getString(key, "");
    }

    public void putInt(String key, int val) {
        editor.putInt(key, val);
        editor.commit();
    }

    public int getInt(String key, int defVal) {
        return prefs.getInt(key, defVal);
    }

    public void putLong(String key, long val) {
        editor.putLong(key, val);
        editor.commit();
    }

    public long getLong(String key, long defVal) {
        return prefs.getLong(key, defVal);
    }

    public void putFloat(String key, float val) {
        editor.putFloat(key, val);
        editor.commit();
    }

    public float getFloat(String key, float defVal) {
        return prefs.getFloat(key, defVal);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * Removes every key stored in this preferences file, not only those written through one
     * setter.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }
}
