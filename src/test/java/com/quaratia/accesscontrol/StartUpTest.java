/*
 * Drives the start-up ad screen in Robolectric and checks where it leads. Skipping it opens the
 * login screen, or the main screen once the stored isLogin flag is true. The countdown alone
 * starts the next screen after four and by six seconds. A LocationEvent for a city makes the ad
 * image visible, and tapping it opens WebAct with the ad's URL and from=guide. Each test starts
 * from Jobs.freshStart with the four start-up permissions already granted.
 */
package com.quaratia.accesscontrol;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.mode.LocationEvent;
import com.quaratia.accesscontrol.ui.main.activity.GuideAdAct;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.WebAct;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.greenrobot.eventbus.EventBus;
import unnamed.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start chain: the start-up ad, then the login screen or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Before
    public void setUp() {
        Jobs.freshStart();
        // These are granted before any screen is launched, so any permission check the ad screen
        // makes while starting already sees them allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps skip on the ad and opens the screen it starts, as Android would. */
    private Activity skipAd() {
        GuideAdAct ad = Jobs.launch(GuideAdAct.class);
        ad.findViewById(R.id.skip_btn).performClick();
        // Robolectric records the intents an activity starts but launches none of them, so
        // Jobs.open is what turns the ad's started intent into the next running activity.
        return Jobs.open(ad);
    }

    @Test
    public void skipWhenLoggedOutOpensTheLoginScreen() {
        Activity login = skipAd();
        assertEquals(LoginActivity.class, login.getClass());
        assertNotNull(login.findViewById(R.id.regiser_login));
    }

    @Test
    public void skipWhenLoggedInOpensTheMainScreen() {
        // This is set before the ad is launched so the skip sees a logged-in user; without it the
        // same path leads to LoginActivity, as in the test above.
        SharedPrefs.getInstance().putBoolean("isLogin", true);
        Activity main = skipAd();
        assertEquals(MainActivity.class, main.getClass());
        assertNotNull(main.findViewById(R.id.rl_home));
        // A non-null homeFragment shows the main screen went past inflating its layout to creating
        // its home fragment.
        assertNotNull(((MainActivity) main).homeFragment);
    }

    @Test
    public void theCountdownAloneLeadsOn() {
        GuideAdAct ad = Jobs.launch(GuideAdAct.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four seconds in, nothing has been started yet.
        assertEquals(null, Jobs.nextScreen(ad));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds (six in all) pass the end of the countdown. No login flag is set, so
        // the target is LoginActivity; nextScreen is compared as a class name, not a class.
        assertEquals(LoginActivity.class.getName(), Jobs.nextScreen(ad));
    }

    @Test
    public void theAdForTheCityIsShownAndATapOpensItsPage() {
        GuideAdAct ad = Jobs.launch(GuideAdAct.class);
        // What unnamed.LocationManager posts once the location service has found the city.
        EventBus.getDefault().post(new LocationEvent("上海市", "上海市", "浦东新区", "121.5", "31.2"));
        // The image turns visible only after the city's ad has been fetched and shown, so the
        // condition is given up to 8000 ms through Jobs.settleUntil instead of being asserted at
        // once.
        assertTrue(Jobs.settleUntil(() -> ad.guideImage.getVisibility() == View.VISIBLE, 8000));
        ad.guideImage.performClick();
        Intent page = shadowOf(ad).getNextStartedActivity();
        assertEquals(WebAct.class.getName(), page.getComponent().getClassName());
        // The URL has to match the ad served for this city, and from=guide is the extra the tap on
        // the ad puts on the intent.
        assertEquals("http://web.portal.example:8068/ad/2", page.getStringExtra("url"));
        assertEquals("guide", page.getStringExtra("from"));
    }
}
