package com.quaratia.accesscontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.quaratia.stubserver.StubServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import unnamed.SharedPrefs;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the server stand-in, waiting for its replies on the main looper, and
 * a user who logs in through the login screen as a person does.
 */
public final class Jobs {
    /** Test accounts of stubs/server/data.json (password 123456). */
    public static final String OWNER = "13800000001", MEMBER = "13800000002", NEWCOMER = "13800000003", PASSWORD = "123456";

    private Jobs() {
    }

    /** Starts the server stand-in with the data of stubs/server/data.json, and forgets any session. */
    public static void freshStart() {
        StubServer.stop();
        StubServer.start();
        SharedPrefs.getInstance().prefs.edit().clear().commit();
        // ButterKnife's debounced clicks stay off until a posted runnable turns them on again; a
        // test that ends right after a click leaves them off for the next one, whose looper is new.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on background threads). */
    public static boolean settleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Runs the main looper for a while, so that replies that are on their way arrive. */
    public static void settle() {
        settleUntil(() -> false, 1500);
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the activity started last, or null. */
    public static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Opens the screen that the activity started last, as Android would, and returns it. */
    public static Activity open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) throw new AssertionError("no screen was started by " + from);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in on the login screen with phone and password and waits for the main screen to be started. */
    public static Activity logIn(String tel, String password) throws Exception {
        Class<? extends Activity> login = Class.forName("com.quaratia.accesscontrol.ui.my.activity.LoginActivity").asSubclass(Activity.class);
        Activity screen = launch(login);
        // Screens started before the login are not what it leads to.
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        ((EditText) screen.findViewById(R.id.regiser_et)).setText(tel);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        screen.findViewById(R.id.regiser_login).performClick();
        settleUntil(() -> nextScreen(screen) != null, 8000);
        return screen;
    }
}
