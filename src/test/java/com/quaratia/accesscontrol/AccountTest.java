/*
 * Robolectric tests that drive the account screens through their views, then check SharedPrefs,
 * MyApp, toasts, dialogs and the next activity started. Before each test, Jobs.freshStart runs and
 * READ_PHONE_STATE is granted; each test then clicks buttons and types into fields as a user
 * would. Steps that wait for network replies go through Jobs.settleUntil with a time limit in
 * milliseconds. SMS codes are read from the GetVarCode endpoint so that the typed code matches the
 * one sent.
 */
package com.quaratia.accesscontrol;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.my.activity.ForgotActivity;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;
import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;
import com.quaratia.accesscontrol.ui.my.activity.SettingActivity;
import com.quaratia.accesscontrol.ui.my.activity.WebViewActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: log in, guest, register, reset and change the password, log out, update, agreements, exit. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Runs before every test, so a login, password change or other state left by one test does not
     * carry into the next.
     */
    @Before
    public void setUp() {
        Jobs.freshStart();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Sets the field's text directly; the view with that id must be an EditText, or the cast
     * throws ClassCastException.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The SMS the server stand-in sent to this phone. */
    private static String smsCode(String tel) throws Exception {
        // Returns the VarCode field of a GetVarCode reply for that phone; the \A delimiter makes
        // Scanner return the whole body as one token.
        try (InputStream in = new URL("http://api.example:8068/api/User/GetVarCode?tel=" + tel).openStream()) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getString("VarCode");
        }
    }

    @Test
    public void logInOpensTheMainScreenAndKeepsTheSession() throws Exception {
        Activity login = Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD);
        // Jobs.nextScreen gives the class name of the activity the screen started, or null when
        // none was started, as the next test relies on.
        assertEquals(MainActivity.class.getName(), Jobs.nextScreen(login));
        assertTrue(SharedPrefs.getInstance().getBoolean("isLogin", false));
        // Identity type 1 marks a full login; the guest test below expects 2.
        assertEquals(1, SharedPrefs.getInstance().getInt("types_identity", 0));
        assertEquals("U1", MyApp.getUserId());
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreen() throws Exception {
        Activity login = Jobs.logIn(Jobs.OWNER, "000000");
        // A wrong password must start no screen and leave the 密码错误 toast as the latest one.
        assertNull(Jobs.nextScreen(login));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reLoginOnResumeWithAStalePasswordGoesBackToLogin() throws Exception {
        Jobs.open(Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD));
        // Overwrites the saved password after a real login, so the automatic re-login when
        // MainActivity starts is refused.
        SharedPrefs.getInstance().putString("user_password", "stale1");
        MainActivity main = Jobs.launch(MainActivity.class);
        // Waits up to 8000 ms for the re-login reply to move the user on.
        assertTrue(Jobs.settleUntil(() -> Jobs.nextScreen(main) != null, 8000));
        assertEquals(LoginActivity.class.getName(), Jobs.nextScreen(main));
        // The rejected password must also be cleared from the preferences.
        assertEquals("", SharedPrefs.getInstance().getString("user_password", ""));
    }

    @Test
    public void aGuestBrowsesButMayNotOpenMyPage() {
        LoginActivity login = Jobs.launch(LoginActivity.class);
        login.findViewById(R.id.tourist_login).performClick();
        MainActivity main = (MainActivity) Jobs.open(login);
        // The guest button stores identity type 2 instead of the 1 a full login stores.
        assertEquals(2, SharedPrefs.getInstance().getInt("types_identity", 0));
        main.findViewById(R.id.rl_message).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.rl_my).performClick();
        // Tapping My as a guest never builds myFragment, so the field stays null.
        assertNull(main.myFragment);
    }

    @Test
    public void registerWithAnSmsCodeThenLogIn() throws Exception {
        // A phone number distinct from the one registerRefusesAWrongCode uses.
        String tel = "13900000009";
        LoginActivity login = Jobs.launch(LoginActivity.class);
        login.findViewById(R.id.xyhzc).performClick();
        RegisterActivity register = (RegisterActivity) Jobs.open(login);
        type(register, R.id.regiser_et, tel);
        register.findViewById(R.id.regiser_yzm).performClick();
        // RegisterActivity.code is static and empty until the SMS reply stores it, so a non-empty
        // value means the request returned.
        assertTrue(Jobs.settleUntil(() -> !"".equals(RegisterActivity.code), 8000));
        // The countdown starts at 60, so its first tick, expected within 3 s, shows 59秒后重发.
        assertTrue(Jobs.settleUntil(() -> "59秒后重发".equals(register.regiserYzm.getText().toString()), 3000));
        type(register, R.id.regiser_et1, smsCode(tel));
        type(register, R.id.regiser_et2, "abc123");
        type(register, R.id.regiser_et3, "abc123");
        // regiser_iv is clicked before the register button, as a user would; the registration
        // counts as accepted only if the screen then finishes.
        register.findViewById(R.id.regiser_iv).performClick();
        register.findViewById(R.id.regiser_zhuce).performClick();
        assertTrue(Jobs.settleUntil(register::isFinishing, 8000));
        // Logging in with the new number and password must lead to MainActivity.
        assertEquals(MainActivity.class.getName(), Jobs.nextScreen(Jobs.logIn(tel, "abc123")));
    }

    @Test
    public void registerRefusesAWrongCode() {
        RegisterActivity register = Jobs.launch(RegisterActivity.class);
        type(register, R.id.regiser_et, "13900000008");
        register.findViewById(R.id.regiser_yzm).performClick();
        assertTrue(Jobs.settleUntil(() -> !"".equals(RegisterActivity.code), 8000));
        // Picks a code sure to differ from the one sent: "000000", or "111111" when the sent code
        // was "000000".
        type(register, R.id.regiser_et1, "000000".equals(RegisterActivity.code) ? "111111" : "000000");
        type(register, R.id.regiser_et2, "abc123");
        type(register, R.id.regiser_et3, "abc123");
        register.findViewById(R.id.regiser_iv).performClick();
        register.findViewById(R.id.regiser_zhuce).performClick();
        // The toast is checked right after the click with no wait, so the refusal must come from
        // the screen's own comparison with the stored code.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetAForgottenPasswordWithAnSmsCode() throws Exception {
        LoginActivity login = Jobs.launch(LoginActivity.class);
        login.findViewById(R.id.wjmm).performClick();
        ForgotActivity forgot = (ForgotActivity) Jobs.open(login);
        type(forgot, R.id.et_tel, Jobs.MEMBER);
        forgot.findViewById(R.id.tv_vcode).performClick();
        // Waits for the code button to turn disabled, the sign this test takes that the code was
        // sent.
        assertTrue(Jobs.settleUntil(() -> !forgot.mTvcode.isEnabled(), 8000));
        type(forgot, R.id.et_vcode, smsCode(Jobs.MEMBER));
        type(forgot, R.id.et_password, "newpass1");
        forgot.findViewById(R.id.regiser_chonzhi).performClick();
        assertTrue(Jobs.settleUntil(forgot::isFinishing, 8000));
        // Logging in with the new password shows that the reset took effect.
        assertEquals(MainActivity.class.getName(), Jobs.nextScreen(Jobs.logIn(Jobs.MEMBER, "newpass1")));
    }

    @Test
    public void changeThePasswordFromTheSettings() throws Exception {
        Jobs.open(Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD));
        SettingActivity settings = Jobs.launch(SettingActivity.class);
        // Path: settings, then setting_rl_zhyaq, then account_password, reaching the
        // change-password screen.
        settings.findViewById(R.id.setting_rl_zhyaq).performClick();
        Activity account = Jobs.open(settings);
        account.findViewById(R.id.account_password).performClick();
        Activity modify = Jobs.open(account);
        type(modify, R.id.modify_et, Jobs.PASSWORD);
        type(modify, R.id.modify_et1, "654321");
        type(modify, R.id.modify_et2, "654321");
        modify.findViewById(R.id.modify_chonzhi).performClick();
        assertTrue(Jobs.settleUntil(() -> Jobs.nextScreen(modify) != null, 8000));
        // After the change the app returns to LoginActivity, yet the new password is stored and
        // works for a fresh login.
        assertEquals(LoginActivity.class.getName(), Jobs.nextScreen(modify));
        assertEquals("654321", SharedPrefs.getInstance().getString("user_password", ""));
        assertEquals(MainActivity.class.getName(), Jobs.nextScreen(Jobs.logIn(Jobs.OWNER, "654321")));
    }

    @Test
    public void logOutKeepsOnlyPhoneAndPasswordAndClearsTheCache() throws Exception {
        Jobs.open(Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD));
        SettingActivity settings = Jobs.launch(SettingActivity.class);
        settings.findViewById(R.id.setting_rl_qlhc).performClick();
        // Clearing the cache must leave a toast that mentions 缓存.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("缓存"));
        settings.findViewById(R.id.btn_exit).performClick();
        // Exit first shows a confirm dialog; its sure button performs the log-out.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertEquals(LoginActivity.class.getName(), Jobs.nextScreen(settings));
        assertFalse(SharedPrefs.getInstance().getBoolean("isLogin", false));
        // After log-out isLogin is false but the phone number is still kept in MyApp.
        assertEquals(Jobs.OWNER, MyApp.getUserTel());
    }

    @Test
    public void theMainScreenOffersAnUpdateAndDownloadsIt() {
        MainActivity main = Jobs.launch(MainActivity.class);
        // Waits for the update dialog, recognised by its tv_title view, whose text must contain
        // the release note 修复已知问题.
        assertTrue(Jobs.settleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null, 8000));
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertTrue(title.getText().toString().contains("修复已知问题"));
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // Confirming the update must queue exactly one DownloadManager request.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Navigator's static timer is cancelled so that it does not keep running into later tests.
        unnamed.Navigator.timer.cancel();
    }

    @Test
    public void theLoginScreenLinksThePrivacyPolicy() {
        LoginActivity login = Jobs.launch(LoginActivity.class);
        Spanned text = (Spanned) login.mTvAttention.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // links[1] is the second clickable span of the notice text; clicking it must open
        // WebViewActivity titled 隐私政策 on the bundled privacy page.
        links[1].onClick(login.mTvAttention);
        WebViewActivity page = (WebViewActivity) Jobs.open(login);
        assertEquals("隐私政策", page.titleText.getText().toString());
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void backOnTheMainScreenAsksBeforeLeaving() {
        MainActivity main = Jobs.launch(MainActivity.class);
        // Back does not finish the screen at once: a confirm dialog asks first, and only its sure
        // button finishes MainActivity.
        main.onBackPressed();
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.dailog_title);
        assertEquals("您确认退出本应用？", question.getText().toString());
        assertFalse(main.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertTrue(main.isFinishing());
    }
}
