/*
 * Drives the door and key screens end to end. Every test first calls atHome, which logs in, writes
 * the home's building, unit and household into MyApp, and runs the key check until the isKeyOpen
 * preference is true or 10000 ms pass. Screens are reached by class name through screen, and
 * helpers read texts, row counts, public fields by reflection and shared intents. tap idles the
 * main looper after each click so ButterKnife takes one click at a time. Some flows pass an intent
 * from one screen to the next by hand, such as a popup's password screen or a key manager's result
 * returned to the message screen.
 */
package com.quaratia.accesscontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.CallMode;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import unnamed.HttpClient2;
import unnamed.KeyCheckCallback;
import unnamed.SharedPrefs;

/**
 * B. Doors and keys: one-time and visitor passwords, the intercom call, access records, key review
 * and key management, each through its screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorsAndKeysTest {
    /**
     * Package prefix from which screen builds class names, and against which started intents'
     * class names are compared.
     */
    static final String PKG = "com.quaratia.accesscontrol.";

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) throws ClassNotFoundException {
        // Class.forName throws ClassNotFoundException for an unknown name; the unchecked cast
        // holds only when the named class is an Activity.
        return (Class<? extends Activity>) Class.forName(PKG + name);
    }

    /** Logs in and picks the user's first home, as the address screen and the home page keep it. */
    static void atHome(String tel, String householdId) throws Exception {
        // The class has no @Before, so atHome resets state itself.
        Jobs.freshStart();
        // As in a new process: ButterKnife's one-click-at-a-time flag is a static that a click on a
        // screen that went away leaves off.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // The main screen that the login starts is not looked at here.
        Activity login = Jobs.logIn(tel, Jobs.PASSWORD);
        // Both of the login screen's started-activity queues are read once here, so the
        // MainActivity start from login is consumed and not handled.
        shadowOf(login).getNextStartedActivity();
        shadowOf(login).getNextStartedActivityForResult();
        // The home is written directly in the comma-separated form it is kept in, with household
        // type 2 for OWNER and 1 for anyone else.
        MyApp.setBuildingName("阳光花园,1号楼,1单元,101");
        MyApp.setHouseholdId(householdId);
        MyApp.setBuildingHousingIds("B001,U11-101");
        MyApp.setBuildingId("B001");
        MyApp.setUnitId("U11");
        MyApp.setHouseholdType(Jobs.OWNER.equals(tel) ? "2" : "1");
        // AccessUtils.requestCheckKey: whether the home's key is open (pref isKeyOpen).
        HttpClient2.get().url("http://api.access.example:8068/api/HomeDoor/GetCheckKey?buildingaccountscode=B001&householdid="
                + householdId + "&housingid=U11-101").build().execute(new KeyCheckCallback());
        // The wait's result is not asserted. For a user whose key is not open, it runs the full
        // 10000 ms and the test goes on.
        Jobs.settleUntil(() -> SharedPrefs.getInstance().getBoolean("isKeyOpen", false), 10000);
    }

    /** Makes the platform's app (WeChat or QQ) installed, so a share hands on to it. */
    static void installed(String packageName) {
        // A ResolveInfo registered for an ACTION_SEND text/plain intent restricted to the package
        // makes the package manager resolve that intent, so a share aimed at the app finds it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName), info);
    }

    static String sharedText(Activity activity) {
        // The screen's next started activity must be an ACTION_SEND, and its EXTRA_TEXT holds the
        // shared text.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing shared", sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        return sent.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** A tap on the view; the main looper then runs (one tap at a time, as ButterKnife lets through). */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs the click's posted work, ButterKnife's re-enable included, before the next
        // tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String toast() {
        // The looper is idled first so a toast posted by the click has been shown before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Fills the visitor form and submits it; returns the form. */
    static Activity invite(Intent open, String name) throws Exception {
        Activity form = Jobs.launch(screen("ui.main.activity.VisitingInvitationActivity"), open);
        // visitorCode is a public field the form sets once its data has loaded; the wait's result
        // is not asserted.
        Jobs.settleUntil(() -> field(form, "visitorCode") != null, 10000);
        ((EditText) form.findViewById(R.id.et_visitor_name)).setText(name);
        ((TextView) form.findViewById(R.id.tv_visit_time)).setText("2030-01-02");
        // The wait ends when the form starts its next screen, and the intent is left unread for
        // the caller.
        tap(form, R.id.visiting_submit);
        Jobs.settleUntil(() -> Jobs.nextScreen(form) != null, 10000);
        return form;
    }

    static Object field(Object o, String name) {
        try {
            // getField sees only public fields, inherited ones included; a missing or non-public
            // field becomes an AssertionError.
            return o.getClass().getField(name).get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int rows(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // A list with no adapter yet counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static void openDoorAsDevice(String code) throws Exception {
        // Posts straight to the door-push endpoint with form-encoded code, household HH1 and style
        // 0; any status other than 200 fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.example:8068/api/HomeDoor/SendPush").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("code=" + code + "&householdid=HH1&style=0").getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
        // Closing the response stream ends the exchange.
        c.getInputStream().close();
    }

    @Test
    public void oneTimePasswordFromTheDoorMenuIsShownAndSharedToWeChat() throws Exception {
        atHome(Jobs.OWNER, "HH1");
        // DoorPopup needs an Activity, so a bare one is built, and the single door D0011 is passed
        // as the list of maps the constructor takes.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<HashMap<String, String>> doors = new ArrayList<>();
        HashMap<String, String> door = new HashMap<>();
        door.put("name", "东门");
        door.put("code", "D0011");
        doors.add(door);
        Class<?> popupClass = Class.forName(PKG + "wigdet.DoorPopup");
        Object popup = popupClass.getConstructor(Activity.class, ArrayList.class).newInstance(host, doors);
        // callFetchPassword is static and takes the popup as its first argument, so invoke gets
        // null as its target.
        popupClass.getMethod("callFetchPassword", popupClass, String.class).invoke(null, popup, "D0011");
        // Once the password arrives, the popup starts the password screen from the host activity;
        // that intent is read and launched by hand.
        assertTrue(Jobs.settleUntil(() -> Jobs.nextScreen(host) != null, 10000));
        Intent next = shadowOf(host).getNextStartedActivity();
        Activity pwd = Jobs.launch(screen("ui.main.activity.PwdUnlockActivity"), next);
        String password = text(pwd, R.id.pwd_text);
        // The shown password must be exactly six digits, and the WeChat share must contain it.
        assertTrue(password, password.matches("\\d{6}"));

        installed("com.tencent.mm");
        tap(pwd, R.id.wechat_btn);
        assertTrue(sharedText(pwd).contains(password));
    }

    @Test
    public void intercomCallIsAnsweredTheDoorOpenedAndTheCallHungUp() throws Exception {
        atHome(Jobs.OWNER, "HH1");
        Application app = RuntimeEnvironment.getApplication();
        // RECORD_AUDIO is granted in advance, and every media source reports a 30000 ms duration
        // so the call screen's player can prepare.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        CallMode call = new CallMode();
        call.setCode("D0011");
        call.setCallid("C1");
        call.setBuildingname("阳光花园");
        Activity screen = Jobs.launch(screen("ui.main.activity.VoiceChatViewActivity"),
                new Intent(app, screen("ui.main.activity.VoiceChatViewActivity")).putExtra("callMode", call));
        assertTrue(text(screen, R.id.call_text_buildingname).startsWith("阳光花园"));

        tap(screen, R.id.call_answer);
        // Answering hides the answer button, which marks the call as connected.
        assertTrue("answered", Jobs.settleUntil(() -> screen.findViewById(R.id.call_answer).getVisibility() == View.GONE, 10000));

        tap(screen, R.id.call_open);
        Jobs.settle();
        // A freshly launched access record list shows the door opened during the call as its only
        // row.
        Activity log = Jobs.launch(screen("ui.main.activity.GateRecordActivity"));
        assertTrue("door opened in the call", Jobs.settleUntil(() -> rows(log, R.id.gate_record_rv) == 1, 10000));

        // Refusing hangs up, finishes the call screen and starts MainActivity.
        tap(screen, R.id.call_refuse);
        assertTrue(screen.isFinishing());
        assertEquals(PKG + "ui.main.activity.MainActivity", Jobs.nextScreen(screen));
    }

    @Test
    public void ownerWithAnOpenKeyInvitesAVisitorAndGetsTheVisitorsPassword() throws Exception {
        atHome(Jobs.OWNER, "HH1");
        Activity door = Jobs.launch(screen("ui.my.activity.MyDoorControlActivity"));
        tap(door, R.id.ll_visitor_impower);
        // The door screen's visitor entry starts VisitingInvitationActivity, checked by class
        // name.
        Intent open = shadowOf(door).getNextStartedActivity();
        assertEquals(PKG + "ui.main.activity.VisitingInvitationActivity", open.getComponent().getClassName());

        Activity form = invite(open, "王五");
        // The submitted form opens PassCheckActivity with a six-digit password and the visitor's
        // name as extras.
        Intent share = shadowOf(form).getNextStartedActivity();
        assertEquals(PKG + "ui.main.activity.PassCheckActivity", share.getComponent().getClassName());
        assertTrue(share.getStringExtra("Pwd").matches("\\d{6}"));
        assertEquals("王五", share.getStringExtra("name"));
    }

    @Test
    public void invitationRecordOpensThePasswordAgainAndSharesItToQQ() throws Exception {
        atHome(Jobs.OWNER, "HH1");
        Activity form = invite(new Intent(RuntimeEnvironment.getApplication(), screen("ui.main.activity.VisitingInvitationActivity")), "王五");
        String password = shadowOf(form).getNextStartedActivity().getStringExtra("Pwd");

        Activity records = Jobs.launch(screen("ui.main.activity.RecordActivity"));
        // The invitation just made is the record list's only row.
        assertTrue(Jobs.settleUntil(() -> rows(records, R.id.record_rv) == 1, 10000));
        RecyclerView list = records.findViewById(R.id.record_rv);
        // Measuring and laying the list out binds the row, so its views exist for findViewById and
        // the tap.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("王五", text(records, R.id.item_record_name));
        tap(records, R.id.item_record_rl);
        Intent again = shadowOf(records).getNextStartedActivity();
        // Tapping the record reopens the same password, not a new one.
        assertEquals(password, again.getStringExtra("Pwd"));

        Activity pass = Jobs.launch(screen("ui.main.activity.PassCheckActivity"), again);
        assertEquals(password, text(pass, R.id.pwd_text));
        installed("com.tencent.mobileqq");
        tap(pass, R.id.qq_btn);
        assertTrue(sharedText(pass).contains(password));
    }

    @Test
    public void accessRecordsAreListedAndTheSelectedOnesDeleted() throws Exception {
        atHome(Jobs.OWNER, "HH1");
        // Two door openings sent as device pushes make two rows.
        openDoorAsDevice("D0011");
        openDoorAsDevice("D0012");
        Activity log = Jobs.launch(screen("ui.main.activity.GateRecordActivity"));
        assertTrue(Jobs.settleUntil(() -> rows(log, R.id.gate_record_rv) == 2, 10000));

        tap(log, R.id.gate_record_text);
        // Tapping the text checks the selection checkbox. After the delete, a newly launched list
        // loads no rows and shows its empty-state image.
        assertTrue(((CheckBox) log.findViewById(R.id.gate_record_checkbox)).isChecked());
        tap(log, R.id.gate_record_delete);
        Jobs.settle();
        Activity again = Jobs.launch(screen("ui.main.activity.GateRecordActivity"));
        Jobs.settle();
        assertEquals(0, rows(again, R.id.gate_record_rv));
        assertEquals("no records, the empty-state image", View.VISIBLE, again.findViewById(R.id.gate_record_iv).getVisibility());
    }

    @Test
    public void ownerApprovesAKeyApplicationAsLongTerm() throws Exception {
        atHome(Jobs.OWNER, "HH1");
        // The application reaches the review screen only as extras: household HH2, a name, a key
        // state, household type 1 and an empty image address.
        Intent application = new Intent(RuntimeEnvironment.getApplication(), screen("ui.main.activity.GetUserKeyApplyInfoActivity"))
                .putExtra("householdid", "HH2").putExtra("fullname", "李四").putExtra("userkeystate", "未开通")
                .putExtra("householdtype", "1").putExtra("imageaddress", "");
        Activity review = Jobs.launch(screen("ui.main.activity.GetUserKeyApplyInfoActivity"), application);
        Jobs.settle();
        tap(review, R.id.apply_key_date);
        // The calendar icon's DatePickerDialog is dismissed unused. The long-term box, which
        // starts unchecked, is checked before submitting.
        assertTrue("the start date's calendar icon opens the picker", ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ShadowDialog.getLatestDialog().dismiss();
        CheckBox longTerm = review.findViewById(R.id.apply_key_checkbox1);
        assertFalse(longTerm.isChecked());
        longTerm.setChecked(true);
        tap(review, R.id.apply_key_submit);
        assertTrue(Jobs.settleUntil(review::isFinishing, 10000));

        // Relaunching with the same extras reloads the saved application, which now has long-term
        // checked.
        Activity after = Jobs.launch(screen("ui.main.activity.GetUserKeyApplyInfoActivity"), application);
        assertTrue(Jobs.settleUntil(() -> ((CheckBox) after.findViewById(R.id.apply_key_checkbox1)).isChecked(), 10000));
    }

    static void confirm() {
        // Presses sure in the latest dialog, the confirm step that opening a key asks for.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sure).performClick();
    }

    /** The key-application tab's list; the notice tab's list has the same id. */
    static RecyclerView keyApplications(Activity messages) {
        // fragments is read reflectively as a public field; index 2 is the key-application tab,
        // whose view exists only after the pager has switched to page 2.
        return ((java.util.List<android.support.v4.app.Fragment>) field(messages, "fragments")).get(2).getView().findViewById(R.id.list);
    }

    /** Taps the key-application row and runs key management to its end; returns the list's tab. */
    static String manageKey(Activity messages, boolean dated) throws Exception {
        RecyclerView list = keyApplications(messages);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The row starts KeyManagerActivity for a result, so that intent is read and the activity
        // is built and set up by hand.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(messages).getNextStartedActivityForResult().intent;
        org.robolectric.android.controller.ActivityController<? extends Activity> keys =
                Robolectric.buildActivity(screen("ui.my.activity.KeyManagerActivity"), open).setup();
        Activity manager = keys.get();
        // accessToken is a public field set once the manager has loaded.
        Jobs.settleUntil(() -> field(manager, "accessToken") != null, 10000);
        // A dated key switches s_valid off and writes the start and end dates as text. An undated
        // call keeps the screen's own values.
        if (dated) {
            ((android.widget.CompoundButton) manager.findViewById(R.id.s_valid)).setChecked(false);
            ((TextView) manager.findViewById(R.id.tv_start_time)).setText("2030-1-1");
            ((TextView) manager.findViewById(R.id.tv_end_time)).setText("2030-12-31");
        }
        tap(manager, R.id.btn_open_key);
        confirm();
        assertTrue(Jobs.settleUntil(manager::isFinishing, 10000));
        // The manager's result code and intent are handed back to the message screen by hand,
        // after which the row is laid out again and read.
        shadowOf(messages).receiveResult(open, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        // The condition never holds, so this simply runs queued work for 1500 ms.
        Jobs.settleUntil(() -> false, 1500);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date)).getText().toString();
    }

    @Test
    public void ownerGrantsADatedKeyFromTheApplicationsTabAndRevokesIt() throws Exception {
        atHome(Jobs.OWNER, "HH1");
        Activity messages = Jobs.launch(screen("ui.main.activity.MessageActivity"));
        ((ViewPager) messages.findViewById(R.id.message_vp)).setCurrentItem(2);
        Jobs.settleUntil(() -> keyApplications(messages).getAdapter().getItemCount() > 0, 10000);

        // The first run grants a key ending 2030-12-31. The second, on the same row without dates,
        // leaves the row showing 未开通.
        assertEquals("2030-12-31到期", manageKey(messages, true));
        assertEquals("未开通", manageKey(messages, false));
    }

    @Test
    public void visitorFormRefusesANameWithDigitsAndAMissingVisitDate() throws Exception {
        atHome(Jobs.OWNER, "HH1");
        Activity form = Jobs.launch(screen("ui.main.activity.VisitingInvitationActivity"));
        ((EditText) form.findViewById(R.id.et_visitor_name)).setText("王5");
        // A digit in the name is refused with a toast. With a valid name but no visit date, the
        // refusal names the date, and no screen starts.
        tap(form, R.id.visiting_submit);
        assertEquals("姓名不能有字符或数字", toast());
        ((EditText) form.findViewById(R.id.et_visitor_name)).setText("王五");
        tap(form, R.id.visiting_submit);
        assertEquals("请输入到访时间", toast());
        assertEquals(null, Jobs.nextScreen(form));
    }

    @Test
    public void familyMemberWithoutAKeyIsNotLetIntoTheVisitorForm() throws Exception {
        // MEMBER's home HH2 has no open key, so atHome's wait runs out, and the visitor entry only
        // toasts.
        atHome(Jobs.MEMBER, "HH2");
        Activity door = Jobs.launch(screen("ui.my.activity.MyDoorControlActivity"));
        tap(door, R.id.ll_visitor_impower);
        assertEquals(null, Jobs.nextScreen(door));
        assertEquals("请检查该小区是否存在钥匙!", toast());
    }
}
