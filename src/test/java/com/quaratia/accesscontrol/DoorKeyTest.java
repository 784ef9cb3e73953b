/*
 * Tests the main screen's key button and the push receiver. The key button shows a DoorPopup to an
 * owner whose key is open, toasts a member without one, and sends a user with no real-name record
 * to verification. The push tests build the JPush intent by hand, call
 * MyJPushMessageReceiver.onReceive directly, and then read the next activity started on the
 * application. setUp resets state before each test.
 */
package com.quaratia.accesscontrol;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.receiver.MyJPushMessageReceiver;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.MessageActivity;
import com.quaratia.accesscontrol.ui.main.activity.VoiceChatViewActivity;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;
import com.quaratia.accesscontrol.wigdet.DoorPopup;

import cn.jpush.android.service.JPushMessageReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The key button opens a door; pushes open the right screen. */
@RunWith(RobolectricTestRunner.class)
public class DoorKeyTest {
    @Before
    public void setUp() {
        Jobs.freshStart();
    }

    /** Logs in and waits until the main screen has chosen the user's home. */
    private static MainActivity mainScreenOf(String tel) throws Exception {
        MainActivity main = (MainActivity) Jobs.open(Jobs.logIn(tel, Jobs.PASSWORD));
        Jobs.settleUntil(() -> !MyApp.getBuildingName().isEmpty(), 8000);
        return main;
    }

    @Test
    public void theKeyButtonOpensADoor() throws Exception {
        MainActivity main = mainScreenOf(Jobs.OWNER);
        main.findViewById(R.id.iv_open_key).performClick();
        // The popup appears only after the key check answers, so the latest dialog is polled until
        // it is a DoorPopup.
        assertTrue(Jobs.settleUntil(() -> ShadowDialog.getLatestDialog() instanceof DoorPopup, 8000));
        Dialog popup = ShadowDialog.getLatestDialog();
        // The ViewPager's first page is the GridView of choices: position 0 is the password
        // option, and position 1 is clicked to open a door.
        GridView doors = (GridView) ((ViewPager) popup.findViewById(R.id.viewPager)).getChildAt(0);
        assertEquals("密码开门", ((TextView) doors.getAdapter().getView(0, null, doors)).getText().toString());
        doors.performItemClick(null, 1, doors.getAdapter().getItemId(1));
        // The success message is a toast with a custom view, so the wait also needs getView to be
        // non-null, and its text is read from tv_content instead of through getTextOfLatestToast.
        assertTrue(Jobs.settleUntil(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null, 8000));
        Toast shown = ShadowToast.getLatestToast();
        assertEquals("开门成功", ((TextView) shown.getView().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aMemberWithoutAnOpenKeyIsTold() throws Exception {
        MainActivity main = mainScreenOf(Jobs.MEMBER);
        main.findViewById(R.id.iv_open_key).performClick();
        assertTrue(Jobs.settleUntil(() -> "您还没有钥匙".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof DoorPopup));
    }

    @Test
    public void withoutARealNameTheKeyAsksForIt() throws Exception {
        // For NEWCOMER there is no wait for a building name; the key button goes straight to
        // RealNameVerActivity.
        MainActivity main = (MainActivity) Jobs.open(Jobs.logIn(Jobs.NEWCOMER, Jobs.PASSWORD));
        main.findViewById(R.id.iv_open_key).performClick();
        assertEquals(RealNameVerActivity.class.getName(), Jobs.nextScreen(main));
    }

    private static void push(String kind, String extras) {
        // The kind extra tells an opened notification from an arrived one, and the JSON in
        // notificationExtras carries the type that picks the screen.
        Intent intent = new Intent(JPushMessageReceiver.ACTION).putExtra(JPushMessageReceiver.KIND, kind).putExtra("notificationExtras", extras);
        new MyJPushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    private static String startedScreen() {
        // The receiver starts activities through the application context, so the application's
        // shadow records them; each call consumes one started intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tappedPushesOpenTheirScreens() {
        // The user's phone number is set directly, so an arriving call push can be matched against
        // it.
        MyApp.setUserTel(Jobs.OWNER);
        push(JPushMessageReceiver.KIND_NOTIFICATION_OPENED, "{\"type\":7}");
        assertEquals(MessageActivity.class.getName(), startedScreen());
        push(JPushMessageReceiver.KIND_NOTIFICATION_OPENED, "{\"type\":2}");
        assertEquals(MainActivity.class.getName(), startedScreen());
        // A type 0 call push for another number starts nothing, while the same push for OWNER
        // opens the call screen.
        push(JPushMessageReceiver.KIND_NOTIFICATION_ARRIVED, "{\"type\":0,\"tel\":\"13800000009\",\"callid\":\"C1\",\"code\":\"D1\",\"url\":\"\"}");
        assertNull(startedScreen());
        push(JPushMessageReceiver.KIND_NOTIFICATION_ARRIVED, "{\"type\":0,\"tel\":\"" + Jobs.OWNER + "\",\"callid\":\"C1\",\"code\":\"D1\",\"url\":\"\"}");
        assertEquals(VoiceChatViewActivity.class.getName(), startedScreen());
    }

    @Test
    public void aNewMessagePushLightsTheDot() {
        // An arrived, not opened, type 7 push sets the mgs flag in SharedPrefs, and a main screen
        // launched afterwards shows its dot from that flag.
        push(JPushMessageReceiver.KIND_NOTIFICATION_ARRIVED, "{\"type\":7}");
        assertTrue(SharedPrefs.getInstance().getBoolean("mgs", false));
        MainActivity main = Jobs.launch(MainActivity.class);
        assertEquals(android.view.View.VISIBLE, main.mViewDot.getVisibility());
    }
}
