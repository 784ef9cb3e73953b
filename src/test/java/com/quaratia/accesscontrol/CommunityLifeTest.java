/*
 * Runs Robolectric tests of the community screens, each logging a seeded user in through Jobs and
 * then driving one feature by clicks and text while checking views, toasts, dialogs and started
 * intents. Fragments that no screen hosts are attached to a bare AppCompatActivity by host.
 * RecyclerViews are given a size by layout so their rows exist before a row is clicked.
 * Asynchronous replies are awaited with Jobs.settleUntil under an 8000 ms limit, mostly wrapped in
 * assertTrue so its boolean result decides the test. setUp must run before each test because it
 * resets app state and re-enables ButterKnife's click flag.
 */
package com.quaratia.accesscontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.quaratia.accesscontrol.fragment.CommunityFragment;
import com.quaratia.accesscontrol.fragment.Message1Fragment;
import com.quaratia.accesscontrol.fragment.MessageCatalogFragment;
import com.quaratia.accesscontrol.fragment.MessageFragment;
import com.quaratia.accesscontrol.fragment.NeighborhoodFragment;
import com.quaratia.accesscontrol.fragment.NoticeFragment;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.main.activity.CommentActivity;
import com.quaratia.accesscontrol.ui.main.activity.DetailsActivity;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.MemberActivity;
import com.quaratia.accesscontrol.ui.main.activity.MessageActivity;
import com.quaratia.accesscontrol.ui.main.activity.MoreAppActivity;
import com.quaratia.accesscontrol.ui.main.activity.PhoneActivity;
import com.quaratia.accesscontrol.ui.main.activity.VoteAct;
import com.quaratia.accesscontrol.ui.my.activity.VoteInfoAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * D. Community life: neighbourhood activities, polls, notices and messages, the estate's phone
 * numbers and the community square, each through its screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityLifeTest {

    @Before
    public void setUp() throws Exception {
        // Resets shared state first, so a test does not depend on what earlier tests in the same
        // run left behind.
        Jobs.freshStart();
        // ButterKnife's DebouncingOnClickListener keeps a static enabled flag that a click clears
        // and a posted message sets again. If a previous test ended before that message ran, every
        // ButterKnife click here would be dropped, so the flag is forced back to true by
        // reflection.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The field is static, so setBoolean is given null as its target object.
        clicks.setBoolean(null, true);
    }

    /** Logs in and waits until the main screen has chosen the user's home. */
    static MainActivity mainScreenOf(String tel) throws Exception {
        // Jobs.logIn returns the login screen, and Jobs.open turns the activity it started into a
        // running instance; the cast fails if the login went anywhere but MainActivity.
        MainActivity main = (MainActivity) Jobs.open(Jobs.logIn(tel, Jobs.PASSWORD));
        // An empty building name means no home has been chosen yet. The wait's result is not
        // asserted, so a caller goes on even if 8000 ms pass first.
        Jobs.settleUntil(() -> !MyApp.getBuildingName().isEmpty(), 8000);
        return main;
    }

    /** A fragment that no screen of the app hosts, shown in a plain activity. */
    static <F extends Fragment> F host(F fragment) {
        // setup drives the bare activity through create, start and resume, so the fragment's views
        // are built as soon as it is added.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view fields are already set when host
        // returns.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The main screen's tab fragment of that class. */
    static <F extends Fragment> F shown(MainActivity main, Class<F> tab) {
        // Returns the first fragment that is an instance of the class, subclasses included, in the
        // fragment manager's order.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return tab.cast(f);
        }
        // With no match, the AssertionError fails the test just as a failed assert would.
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /**
     * Measure specs of 0 are UNSPECIFIED in both directions, and the fixed 480 by 1600 layout
     * gives a RecyclerView room to bind and attach rows. Without it, getChildAt finds no children.
     */
    static void layout(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 480, 1600);
    }

    /** The member opens activity G100 from the neighbourhood list. */
    static DetailsActivity activityDetails(String tel) throws Exception {
        // The returned main screen is not kept; only the logged-in session and chosen home matter
        // to the neighbourhood list.
        mainScreenOf(tel);
        NeighborhoodFragment list = host(new NeighborhoodFragment());
        // The adapter is set only once the list reply has arrived.
        assertTrue(Jobs.settleUntil(() -> NeighborhoodFragment.getAdapter(list) != null, 8000));
        layout(list.neighborhoodRv);
        assertEquals(2, list.neighborhoodRv.getAdapter().getItemCount());
        // Newest first: G101 (started), then G100.
        list.neighborhoodRv.getChildAt(1).findViewById(R.id.item_neighborhood_title).performClick();
        // The title click starts DetailsActivity from the fragment's host activity, which is why
        // that activity is the one Jobs.open reads the started intent from.
        DetailsActivity details = (DetailsActivity) Jobs.open(list.getActivity());
        // The protocol object is non-null once the detail reply is in, so the detail views are
        // filled when this returns.
        assertTrue(Jobs.settleUntil(() -> DetailsActivity.getDetailsProtocol(details) != null, 8000));
        return details;
    }

    /**
     * Presses the sure button of the most recently shown dialog; it is called right after the
     * click that opens a confirmation.
     */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
    }

    @Test
    public void neighbourhoodActivityIsJoinedCommentedAndItsMembersSeen() throws Exception {
        // G100 starts with one member. Joining after the confirmation raises the count text to two
        // and toasts success; a comment is then posted, and the member list shows two entries.
        DetailsActivity details = activityDetails(Jobs.MEMBER);
        assertEquals("周末亲子读书会", details.detailsActivity.getText().toString());
        assertEquals("1人加入", details.detailsAddtext.getText().toString());
        details.detailsAdd.performClick();
        confirm();
        assertTrue(Jobs.settleUntil(() -> "2人加入".equals(details.detailsAddtext.getText().toString()), 8000));
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());

        // Letting queued main-looper work finish also lets ButterKnife re-enable clicks before the
        // next tap.
        Jobs.settle();
        details.detailsInfo.performClick();
        CommentActivity comment = (CommentActivity) Jobs.open(details);
        comment.commentEt.setText("我也参加");
        // The counter shows characters typed out of 300: the four characters entered give 4/300.
        assertEquals("4/300", comment.commentCount.getText().toString());
        comment.commentButton.performClick();
        // A successful comment finishes CommentActivity, so isFinishing marks the reply as
        // handled.
        assertTrue(Jobs.settleUntil(comment::isFinishing, 8000));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        Jobs.settle();
        details.detailsRladd.performClick();
        MemberActivity members = (MemberActivity) Jobs.open(details);
        assertTrue(Jobs.settleUntil(() -> members.memberRv.getAdapter() != null, 8000));
        assertEquals(2, members.memberRv.getAdapter().getItemCount());
    }

    @Test
    public void aStartedActivityCannotBeJoinedAndACommentMustFit() throws Exception {
        DetailsActivity details = activityDetails(Jobs.MEMBER);
        // The started flag is set directly instead of waiting for a real start time; the join
        // button then toasts a refusal.
        details.activityStarted = true;
        details.detailsAdd.performClick();
        assertEquals("活动已开始，不能加入", ShadowToast.getTextOfLatestToast());
        Jobs.settle();
        details.detailsInfo.performClick();
        CommentActivity comment = (CommentActivity) Jobs.open(details);
        // With the text still empty, the button toasts that a comment cannot be empty.
        comment.commentButton.performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        Jobs.settle();
        // new char[300] holds 300 NUL characters, each replaced, so the text is exactly 300
        // characters long. Because it is refused as too long, an accepted comment must be shorter
        // than 300, and the screen stays open.
        comment.commentEt.setText(new String(new char[300]).replace('\0', '好'));
        comment.commentButton.performClick();
        assertEquals("评论内容太长", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());
    }

    @Test
    public void theCreatorDeletesTheActivityAndItsComment() throws Exception {
        DetailsActivity details = activityDetails(Jobs.OWNER);
        // Opened by OWNER, the creator, the details screen shows its title delete button.
        assertEquals(View.VISIBLE, details.titleDelete.getVisibility());
        // The comment list must be laid out before its first row's delete button exists to be
        // clicked.
        layout(details.detailsRv);
        details.detailsRv.getChildAt(0).findViewById(R.id.item_details_delete).performClick();
        // The list empties once the deletion reply has been applied.
        assertTrue(Jobs.settleUntil(() -> details.detailsRv.getAdapter().getItemCount() == 0, 8000));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        Jobs.settle();
        details.titleDelete.performClick();
        confirm();
        // Deleting the whole activity after confirmation finishes the details screen.
        assertTrue(Jobs.settleUntil(details::isFinishing, 8000));
    }

    @Test
    public void aPollIsListedAndVotedIn() throws Exception {
        mainScreenOf(Jobs.OWNER);
        VoteAct polls = Jobs.launch(VoteAct.class);
        // VoteAct is started directly, and its items list fills with the two seeded polls.
        assertTrue(Jobs.settleUntil(() -> polls.items.size() == 2, 8000));
        // getView with a null convertView inflates a fresh row bound to item 0, whose click
        // listener opens that poll, without laying the ListView out.
        polls.adapter.getView(0, null, polls.voteList).findViewById(R.id.view).performClick();
        VoteInfoAct poll = (VoteInfoAct) Jobs.open(polls);
        assertEquals("是否增设充电桩", poll.titlesText.getText().toString());
        // Choosing disagree before voting makes the confirm dialog ask about opposing; confirming
        // submits the vote and finishes the screen.
        poll.disagreeBtn.performClick();
        poll.voteBtn.performClick();
        assertEquals("确定反对吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dailog_title)).getText().toString());
        confirm();
        assertTrue(Jobs.settleUntil(poll::isFinishing, 8000));
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticesAndMessagesAreReadAndTheNewMessageDotGoes() throws Exception {
        MainActivity main = mainScreenOf(Jobs.OWNER);
        // The receiver's new-message flag, in the app's preferences file (SharedPrefs keeps the
        // first test's file open, so the file is read here as the screen reads it).
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.quaratia.accesscontrol", android.content.Context.MODE_PRIVATE);
        // commit writes synchronously, so MessageActivity reads the flag already set.
        prefs.edit().putBoolean("mgs", true).commit();
        MessageActivity messages = Jobs.launch(MessageActivity.class);
        // Opening MessageActivity clears the flag. The default of true passed here makes the
        // assert fail if the key were removed instead of set to false.
        assertFalse(prefs.getBoolean("mgs", true));

        // The message button switches the main screen to its message catalog tab, and settle lets
        // that fragment transaction run.
        main.findViewById(R.id.rl_message).performClick();
        Jobs.settle();
        MessageCatalogFragment catalog = shown(main, MessageCatalogFragment.class);
        // The ViewPager creates its page fragments only when measured and laid out. Layout
        // therefore runs before page 0's adapter is read, and again after switching to page 1.
        layout(catalog.messageVp);
        NoticeFragment notices = (NoticeFragment) catalog.fragments.get(0);
        // The notice tab loads two notices, with the fee notice at index 0.
        assertTrue(Jobs.settleUntil(() -> NoticeFragment.getAdapter(notices).getData().size() == 2, 8000));
        assertEquals("缴纳物业费", NoticeFragment.getAdapter(notices).getData().get(0).getTitle());
        catalog.messageVp.setCurrentItem(1);
        layout(catalog.messageVp);
        Message1Fragment system = (Message1Fragment) catalog.fragments.get(1);
        assertTrue(Jobs.settleUntil(() -> !Message1Fragment.getAdapter(system).getData().isEmpty(), 8000));
        assertEquals("欢迎使用", Message1Fragment.getAdapter(system).getData().get(0).getTitle());
        // MessageActivity and a hosted MessageFragment each page over three tabs.
        assertEquals(3, ((android.support.v4.view.PagerAdapter) messages.messageVp.getAdapter()).getCount());
        assertEquals(3, host(new MessageFragment()).messageVp.getAdapter().getCount());

        // Back (its key down, then up) goes to the main screen once.
        while (shadowOf(messages).getNextStartedActivity() != null) {
            // what the screen started before (its permission request) is not looked at here
        }
        // The loop above drains every intent the screen started earlier, so the next read sees
        // only what the Back key starts.
        messages.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        messages.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        // The second read is empty, so handling both the down and the up event starts MainActivity
        // exactly once.
        assertEquals(null, shadowOf(messages).getNextStartedActivity());
    }

    @Test
    public void theEstatesPhoneNumbersAreListedAndCalled() throws Exception {
        mainScreenOf(Jobs.OWNER);
        MoreAppActivity apps = Jobs.launch(MoreAppActivity.class);
        // The phone list is reached through MoreAppActivity's phone entry, and tapping a row's
        // first area asks to call that number.
        apps.findViewById(R.id.home_phone).performClick();
        PhoneActivity phones = (PhoneActivity) Jobs.open(apps);
        assertTrue(Jobs.settleUntil(() -> phones.phoneLv.getAdapter() != null, 8000));
        phones.phoneLv.getAdapter().getView(0, null, phones.phoneLv).findViewById(R.id.help1_rl1).performClick();
        // Robolectric records the started intent instead of dialling, so the ACTION_CALL intent
        // and its tel: number can be read back.
        Intent call = shadowOf(phones).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertTrue(call.getDataString().startsWith("tel:010"));
    }

    @Test
    public void theCommunitySquareListsTheHomesResidents() throws Exception {
        mainScreenOf(Jobs.OWNER);
        CommunityFragment square = host(new CommunityFragment());
        // The square lists the two residents of OWNER's home, with OWNER at index 0.
        assertTrue(Jobs.settleUntil(() -> square.dataList.size() == 2, 8000));
        assertEquals(Jobs.OWNER, square.dataList.get(0).getTel());
    }
}
