package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Static helpers that change an activity's status bar. They can make it transparent with content
 * drawn beneath it, color it (a solid color on API 21+, a SystemBarTintManager tint view on API
 * 19–20), and switch its icons to dark. Dark icons come from the standard light-status-bar flag on
 * API 23+ or from reflection on MIUI and Flyme window internals. The reflective helpers swallow
 * every exception and return true only when all reflective steps succeeded.
 * setStatusBarColorWithMode combines them, applying the color first and then dark icons.
 */
public class StatusBarUtils {
    /**
     * 设置透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTranslucentStatusBar(Activity activity) {
        // API 21+ clears the translucent flag and paints a transparent bar, API 19–20 only sets
        // the translucent flag, and below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = null;
            Window window = activity.getWindow();
            //取消透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //让布局延伸到状态栏下方
            decorView = activity.getWindow().getDecorView();
            // With these flags the layout extends under the status bar, so views must leave room
            // for it themselves.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            Window window = activity.getWindow();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // Using the same value as flags and mask sets only this bit and leaves the other
            // window flags alone.
            window.setFlags(bits, bits);
        }
    }

    /**
     * 设置MIUI状态栏图标和字体的颜色
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Throws on ROMs without this class; the catch then returns false without touching
                // the window.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object argument is not used for the read.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    // setExtraFlags takes a value and a mask: the flag in both sets it, while 0
                    // with the flag as mask clears it.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                // Set once the MIUI call succeeds; the system-flag step below runs on API 23+ and
                // does not lower it.
                result = true;

                //同时通过系统API设置状态栏字体颜色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (darkmode) {
                        // setSystemUiVisibility replaces the whole flag set, so any earlier flags
                        // such as LAYOUT_STABLE are dropped; the light branch's
                        // SYSTEM_UI_FLAG_VISIBLE clears them all.
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏透明且黑色字体
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//清除黑色字体
                    }
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     *
     *@param activity
     *@param statusBarColor  状态栏的颜色
     */
    public static void setStatusBarColor2(Activity activity, int statusBarColor) {
        if (Build.VERSION.SDK_INT >= 21) {
            // statusBarColor is a color resource id resolved through getResources, not an ARGB
            // value.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(statusBarColor));

        } else if (Build.VERSION.SDK_INT >= 19) {
            // On API 19–20 the bar is made translucent first, so the tint view drawn behind it
            // shows the resource color.
            setTranslucentStatusBar(activity);
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(statusBarColor);

        }

    }
    /**
     * 设置状态栏颜色，toDark为true时同时把状态栏图标设为深色
     */
    public static void setStatusBarColorWithMode(Activity activity, boolean toDark, int statusBarColor) {
        // Both branches set the color the same way; toDark only adds the dark-icon step.
        if (!toDark)
        {
            setStatusBarColor2(activity, statusBarColor);
        }
        else
        {
            setStatusBarColor2(activity, statusBarColor);
            if (Build.VERSION.SDK_INT >= 19) {
                // Flyme is tried first on any API from 19; other ROMs get dark icons only on API
                // 23+, and the MIUI helper is not called here.
                if (RomUtils.isFlyme()) {
                    setMeizuStatusBarDarkMode(activity, toDark);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    Window window = activity.getWindow();
                    //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    //取消透明状态栏
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    //设置状态栏字体颜色模式
                    View decorView = activity.getWindow().getDecorView();
                    // This replaces all earlier visibility flags with LIGHT_STATUS_BAR alone.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }       /**
     * 设置Flyme状态栏图标和字体的颜色
     */
    public static boolean setMeizuStatusBarDarkMode(Activity activity, boolean darkmode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Reads fields that Flyme adds to LayoutParams; elsewhere getDeclaredField throws
                // and the method returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag is a static field, read with a null target.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkmode) {
                    // For example, value 0b0100 with bit 0b0010 becomes 0b0110, and clearing gives
                    // back 0b0100; the other bits are kept.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed LayoutParams only take effect once they are written back to the
                // window.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }


}
