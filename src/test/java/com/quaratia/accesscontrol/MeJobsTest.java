/*
 * Runs the Me-tab features end to end: each test logs a user in through Jobs, opens screens by
 * clicking the views the app wires up, and waits with Jobs.settleUntil for asynchronous results.
 * Outcomes are checked in view state and toasts, and also by fetching the server's records over
 * HTTP with ask(). The static helpers me(), photo(), answer() and row() are shared, and
 * MallJobsTest uses me(), answer() and photo() too. The photo flows depend on setUp's FileProvider
 * cache reset and permission grants running before each test.
 */
package com.quaratia.accesscontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.my.activity.EarnPointsActivity;
import com.quaratia.accesscontrol.ui.my.activity.FaceMessageActivity;
import com.quaratia.accesscontrol.ui.my.activity.FeedbackActivity;
import com.quaratia.accesscontrol.ui.my.activity.FeedbackContentActivity;
import com.quaratia.accesscontrol.ui.my.activity.FeedbackHistoryActivity;
import com.quaratia.accesscontrol.ui.my.activity.Help1Activity;
import com.quaratia.accesscontrol.ui.my.activity.HelpActivity;
import com.quaratia.accesscontrol.ui.my.activity.HelpContentActivity;
import com.quaratia.accesscontrol.ui.my.activity.IntegrationRuleActivity;
import com.quaratia.accesscontrol.ui.my.activity.MyRoomActivity;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;
import com.quaratia.accesscontrol.wigdet.CameraAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Me jobs: each job through its screens as the app opens them, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    @Before
    public void setUp() throws Exception {
        // The fresh start comes first, and the FileProvider cache is cleared after it, so nothing
        // from the previous test survives either step.
        Jobs.freshStart();
        // FileProvider keeps each authority's roots in a static map: the app's data folder of an earlier test.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so access must be forced. Without clearing it, content
        // Uris would still resolve against the data folder of an earlier test.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Granted up front so the photo and camera flows reach their pickers without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** What the server stand-in answers now (to see what a job left there). */
    static String ask(String path) throws Exception {
        try (InputStream in = new URL("http://api.example:8068/api/" + path).openStream()) {
            // With "\A" as delimiter the whole response is one token; an empty body makes next()
            // throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** A picture in the gallery (a file Uri to a small PNG). */
    static Uri photo() throws Exception {
        // Each call rewrites the same cache file, so repeated calls return equal Uris.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 0});
        return Uri.fromFile(f);
    }

    /** Answers the screen's last started activity (the gallery, the crop screen) with OK and the data. */
    static Intent answer(Activity screen, String action, Intent data) {
        // getNextStartedActivity removes the intent from the queue, so successive answer calls
        // pair with started activities in order, e.g. the pick first and then the crop.
        Intent asked = shadowOf(screen).getNextStartedActivity();
        // Fails if the screen started a different activity than expected, such as the crop before
        // the gallery.
        assertEquals(action, asked.getAction());
        // The result reaches the screen's onActivityResult with the request code it used when it
        // started that intent.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, data);
        return asked;
    }

    /** The owner logs in and taps the Me tab; waits for the header's name. */
    static MyFragment me() throws Exception {
        MainActivity main = (MainActivity) Jobs.open(Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD));
        main.findViewById(R.id.rl_my).performClick();
        // The wait's outcome is not asserted here, so on timeout the fragment is returned anyway
        // and the caller's own checks fail instead.
        Jobs.settleUntil(() -> main.myFragment != null && main.myFragment.myName != null && main.myFragment.myName.getText().length() > 0, 8000);
        return main.myFragment;
    }

    /** The Me tab's header shows the nickname and the points balance. */
    @Test
    public void headerShowsNameAndPoints() throws Exception {
        MyFragment me = me();
        assertEquals("老张", me.myName.getText().toString());
        // The balance loads separately from the name, so it is polled; the owner starts with 0
        // points.
        assertTrue(Jobs.settleUntil(() -> "0".equals(me.mTvMyIntegral.getText().toString()), 8000));
    }

    /** Tapping the avatar picks a gallery photo, crops it, uploads it and makes it the avatar. */
    @Test
    public void avatarFromTheGalleryIsUploadedAndSet() throws Exception {
        MyFragment me = me();
        me.myDefault.performClick();
        answer(me.getActivity(), Intent.ACTION_PICK, new Intent().setData(photo()));
        answer(me.getActivity(), "com.android.camera.action.CROP", new Intent());
        assertTrue(Jobs.settleUntil(() -> "头像已更新".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // The avatar is checked on the server's record for user U1, not only on screen.
        assertTrue(new JSONObject(ask("User/GetRealNameVer?appuserid=U1")).getString("HeadImgUrl").contains("/upload/"));
    }

    /** The daily check-in from the Me tab's dialog, then the balance, history and rules on the points screens. */
    @Test
    public void dailyCheckInEarnsPointsShownWithHistoryAndRules() throws Exception {
        MyFragment me = me();
        me.getView().findViewById(R.id.iv_sign_in).performClick();
        // The check-in dialog is ready once its list holds 7 items.
        assertTrue(Jobs.settleUntil(() -> me.integralList.getAdapter() != null && me.integralList.getAdapter().getItemCount() == 7, 8000));
        me.signInButton.performClick();
        // One check-in moves the balance from 0 to 5.
        assertTrue(Jobs.settleUntil(() -> "5".equals(me.mTvMyIntegral.getText().toString()), 8000));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());

        me.getView().findViewById(R.id.ll_my_collect_and_integral).performClick();
        Activity collect = Jobs.open(me.getActivity());
        collect.findViewById(R.id.ll_my_integral).performClick();
        EarnPointsActivity points = (EarnPointsActivity) Jobs.open(collect);
        assertTrue(Jobs.settleUntil(() -> points.tvHint.getText().toString().startsWith("再签"), 8000));
        assertEquals("5", points.tvMyPoints.getText().toString());
        // The history holds exactly the one check-in just made.
        assertEquals(1, points.integralList.size());
        assertEquals("每日签到", points.integralList.get(0).Name);
        points.findViewById(R.id.iv_sign_in).performClick();
        // A second check-in on the same day is refused with a toast.
        assertTrue(Jobs.settleUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // Lets the toast's pending work finish before the rules screen is opened.
        Jobs.settle();
        points.findViewById(R.id.iv_integration_rule).performClick();
        IntegrationRuleActivity rules = (IntegrationRuleActivity) Jobs.open(points);
        assertEquals("积分规则", rules.mTitleText.getText().toString());
    }

    /** A user with no real name taps the key, gives the name (no face photo) and goes on to add a home. */
    @Test
    public void realNameIsSubmittedThenAddingAHomeIsOffered() throws Exception {
        // The newcomer has no real name yet, so the key sends them to verification rather than
        // opening a door.
        MainActivity main = (MainActivity) Jobs.open(Jobs.logIn(Jobs.NEWCOMER, Jobs.PASSWORD));
        main.findViewById(R.id.iv_open_key).performClick();
        RealNameVerActivity ver = (RealNameVerActivity) Jobs.open(main);
        Jobs.settle();
        assertEquals(Jobs.NEWCOMER, ver.realnameEtPhone.getText().toString());
        ver.realnameEtName.setText("王五");
        ver.realnameSubmit.performClick();
        // Submitting shows a tip dialog, and only its confirm button sends the name.
        ver.tipDialog.findViewById(R.id.sure).performClick();
        assertTrue(Jobs.settleUntil(() -> ver.confirmDialog != null && ver.confirmDialog.isShowing(), 8000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The submitted name is read back from the server's record for user U3.
        assertEquals("王五", new JSONObject(ask("User/GetRealNameVer?appuserid=U3")).getString("fullname"));
        ver.confirmDialog.findViewById(R.id.sure).performClick();
        // Only the class of the next started screen is checked; that screen is not opened.
        assertEquals(MyRoomActivity.class.getName(), Jobs.nextScreen(ver));
    }

    /** From the details screen, a camera shot and then a gallery photo are cropped and uploaded as the face photo, and handed back. */
    @Test
    public void facePhotoFromTheCameraAndTheGalleryIsUploadedAndHandedBack() throws Exception {
        Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD);
        RealNameVerActivity ver = Jobs.launch(RealNameVerActivity.class);
        ver.realnameSetrlxx.performClick();
        FaceMessageActivity face = (FaceMessageActivity) Jobs.open(ver);
        face.faceDialog.findViewById(R.id.ok_btn).performClick();
        // The storage state is set before the photograph tap, which is what reads it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        face.facemessagePhotograph.performClick();
        // Peeking leaves the intent queued so Jobs.open can still use it, while keeping a copy to
        // route the camera's result back.
        Intent toCamera = shadowOf(face).peekNextStartedActivity();
        CameraAct camera = (CameraAct) Jobs.open(face);
        camera.cameraBtn.performClick();
        assertTrue(camera.isFinishing());
        // The camera finishes, and its result is delivered by hand to the face screen as the
        // answer to that intent.
        shadowOf(face).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        answer(face, "com.android.camera.action.CROP", new Intent());
        assertTrue(Jobs.settleUntil(() -> face.tvRight.getVisibility() == View.VISIBLE, 8000));
        // The first upload's path is kept so that the second one can be seen replacing it.
        String shot = face.resultBitmapPath;
        face.facemessageCxczxz.performClick();
        answer(face, Intent.ACTION_PICK, new Intent().setData(photo()));
        answer(face, "com.android.camera.action.CROP", new Intent());
        assertTrue(Jobs.settleUntil(() -> !face.resultBitmapPath.equals(shot), 8000));
        face.tvRight.performClick();
        assertTrue(face.isFinishing());
        // A new intent for the same screen class stands in for the one ver started when the face
        // screen's result is delivered.
        Intent faceScreen = new Intent(ver, FaceMessageActivity.class);
        shadowOf(ver).receiveResult(faceScreen, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        // ver takes the uploaded image's URL from the face screen's result.
        assertTrue(ver.imageUrl.startsWith("http://api.example:8068/upload/"));
    }

    /** Lays the list out as the screen would, so that its rows exist. */
    static View row(RecyclerView list, int i) {
        // Measuring with zero specs and laying out at 480 by 800 makes the RecyclerView create
        // rows for the visible positions; getChildAt returns null when fewer rows fit.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(i);
    }

    /** Help from the Me tab lists the topics, opens an article, and calls customer service. */
    @Test
    public void helpTopicsOpenArticlesAndCallService() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MyFragment me = me();
        me.getView().findViewById(R.id.ll_help).performClick();
        HelpActivity help = (HelpActivity) Jobs.open(me.getActivity());
        assertTrue(Jobs.settleUntil(() -> help.helpRv.getAdapter() != null && help.helpRv.getAdapter().getItemCount() == 2, 8000));
        // Opens the first topic's article.
        row(help.helpRv, 0).findViewById(R.id.help_rl2).performClick();
        HelpContentActivity article = (HelpContentActivity) Jobs.open(help);
        assertTrue(Jobs.settleUntil(() -> "如何开门？".equals(article.titleText.getText().toString()), 8000));
        // The article page URL carries the help item's id.
        assertEquals("http://api.example:8068/help/page?helpid=HP1", shadowOf(article.WebView).getLastLoadedUrl());

        help.findViewById(R.id.ll_services).performClick();
        Intent call = shadowOf(help).getNextStartedActivity();
        // Calling service only opens the dialer, with the number filled in; it does not place the
        // call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        // Opened directly with a type id, as the Help screen would pass it; type 2 has one
        // article.
        Help1Activity topic = Jobs.launch(Help1Activity.class, new Intent().putExtra("helptypeid", "2"));
        assertTrue(Jobs.settleUntil(() -> topic.help1Rv.getAdapter() != null && topic.help1Rv.getAdapter().getItemCount() == 1, 8000));
        row(topic.help1Rv, 0).findViewById(R.id.help1_rl1).performClick();
        // The row hands its help id to the article screen it starts.
        assertEquals("HP3", shadowOf(topic).getNextStartedActivity().getStringExtra("helpid"));
    }

    /** Feedback with a title, text and a gallery photo is sent from Help, and the screen closes. */
    @Test
    public void feedbackWithAPhotoIsSent() throws Exception {
        MyFragment me = me();
        me.getView().findViewById(R.id.ll_help).performClick();
        Activity help = Jobs.open(me.getActivity());
        help.findViewById(R.id.ll_feedback).performClick();
        FeedbackActivity feedback = (FeedbackActivity) Jobs.open(help);
        feedback.feedbackEttitle.setText("电梯灯不亮");
        feedback.feedbackEtcontent.setText("三号楼电梯里的灯坏了。");
        // The counter follows the content field only: its 11 characters give 11/200, and the title
        // is not counted.
        assertEquals("11/200", feedback.feedbackTextcount.getText().toString());
        feedback.mGridView.getAdapter().getView(0, null, feedback.mGridView).findViewById(R.id.item_feedback_add).performClick();
        answer(feedback, Intent.ACTION_GET_CONTENT, new Intent().setData(photo()));
        // Two grid cells: the one picked photo plus the add tile.
        assertEquals(2, feedback.mGridView.getAdapter().getCount());
        feedback.feedbackSubmit.performClick();
        assertTrue(Jobs.settleUntil(feedback::isFinishing, 8000));
        // Assumes the server lists the user's newest feedback first, so index 0 is the one just
        // sent.
        JSONObject sent = new JSONArray(ask("FeedBack/GetFeedBack?createmanid=U1")).getJSONObject(0);
        assertEquals("电梯灯不亮", sent.getString("title"));
        JSONObject content = new JSONObject(ask("FeedBack/GetFeedBackContent?feedbackid=" + sent.getString("feedbackid")));
        assertEquals("三号楼电梯里的灯坏了。", content.getString("content"));
        // imagelisturl is a JSON array string with one URL per uploaded photo.
        assertEquals(1, new JSONArray(content.getString("imagelisturl")).length());
    }

    /** The feedback screen's history lists what was sent; a row shows its text, photos and the reply. */
    @Test
    public void feedbackHistoryShowsTheReply() throws Exception {
        Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD);
        FeedbackActivity feedback = Jobs.launch(FeedbackActivity.class);
        feedback.titleTextLs.performClick();
        FeedbackHistoryActivity history = (FeedbackHistoryActivity) Jobs.open(feedback);
        // The owner's history on the server holds one earlier feedback, which already has a reply.
        assertTrue(Jobs.settleUntil(() -> history.historyRv.getAdapter() != null && history.historyRv.getAdapter().getItemCount() == 1, 8000));
        row(history.historyRv, 0).findViewById(R.id.item_history_rl).performClick();
        FeedbackContentActivity content = (FeedbackContentActivity) Jobs.open(history);
        assertTrue(Jobs.settleUntil(() -> content.feedbackContentText.getText().length() > 0, 8000));
        assertEquals("东门门禁反应慢", content.feedbackContentText.getText().toString());
        assertEquals("已安排维修人员检修，感谢反馈。", content.feedbackContentContent.getText().toString());
        // The reply screen lists the feedback's one photo.
        assertEquals(1, content.feedbackContentRv.getAdapter().getItemCount());
    }
}
