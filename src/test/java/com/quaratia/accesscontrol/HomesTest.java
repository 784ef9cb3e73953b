/*
 * Robolectric tests for adding a home through the community, building and room pickers, switching
 * the current address, listing and deleting homes, and managing a home's residents. Each test logs
 * in as OWNER on a freshly started stub server. Screens are launched with Jobs.launch. Because the
 * tests launch each child screen themselves, the result a child screen sets has to be handed back
 * to its parent with receiveResult, in the order Android would deliver it. The helpers row,
 * started, pick, tap and resultOf wrap the Robolectric calls that this chaining needs.
 */
package com.quaratia.accesscontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quaratia.accesscontrol.db.HouseListBean;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.MemberListBean;
import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;
import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity;
import com.quaratia.accesscontrol.ui.main.activity.ChoiceBuildingActivity;
import com.quaratia.accesscontrol.ui.main.activity.ChooseRoomActivity;
import com.quaratia.accesscontrol.ui.main.activity.MyAddressActivity;
import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;
import com.quaratia.accesscontrol.ui.main.activity.ViewTenantsActivity;
import com.quaratia.accesscontrol.ui.my.activity.AddMemberActivity;
import com.quaratia.accesscontrol.ui.my.activity.MyRoomActivity;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Homes and residents: add a home (community, building, room), switch the current address, list
 * and delete homes, and the residents of a home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomesTest {

    /**
     * Every test starts logged in as OWNER, whose data contains one home.
     */
    @Before
    public void logIn() throws Exception {
        Jobs.freshStart();
        Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD);
    }

    /** Lays the list out and returns its row i. */
    static View row(View list, int i) {
        // Exact 1080x1920 specs give the list room to create its rows. getChildAt(i) returns
        // laid-out child i, which matches adapter row i only while the earlier rows are on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((android.view.ViewGroup) list).getChildAt(i);
    }

    /** The intent the screen started last, which the test hands to the next screen. */
    static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call yields the intent
        // started after it, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps item i of the list dialog shown last. */
    static void pick(int i) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, i, i);
    }

    /** Taps the view, and lets the screen take the next tap (ButterKnife drops taps that come too fast). */
    static void tap(View v) {
        // Idling the main looper runs ButterKnife's posted runnable that turns clicks back on.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent resultOf(Activity activity) {
        // The intent passed to setResult, for handing back to the parent screen.
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void addHomeByCommunityBuildingAndRoom() {
        AddHousingActivity add = Jobs.launch(AddHousingActivity.class);
        // Tapping the community row must start SelectionPlotActivity.
        add.addhousingRlXq.performClick();
        Intent toPlot = started(add);
        assertEquals(SelectionPlotActivity.class.getName(), toPlot.getComponent().getClassName());

        SelectionPlotActivity plot = Jobs.launch(SelectionPlotActivity.class, toPlot);
        // The province/city/area menu is built when the provinces arrive.
        assertTrue(Jobs.settleUntil(() -> plot.provinceAdapter != null, 5000));
        // Searching for this name returns exactly one community. Clicking it closes the picker
        // with result code 103.
        plot.selectionPlotEt.setText("翠湖");
        plot.selectionPlotS.performClick();
        assertTrue(Jobs.settleUntil(() -> plot.selectionPlotListview.getAdapter() != null
                && plot.selectionPlotListview.getAdapter().getItemCount() == 1, 5000));
        row(plot.selectionPlotListview, 0).findViewById(R.id.view_lin).performClick();
        assertEquals(103, shadowOf(plot).getResultCode());
        // Delivers the picker's result to the add screen as if Android returned it, filling the
        // community name.
        shadowOf(add).receiveResult(toPlot, 103, resultOf(plot));
        assertEquals("翠湖小区", add.addhousingXqmtext.getText().toString());

        // The room pick goes through two screens. The building list starts ChooseRoomActivity,
        // which reports back to the building list with code 111; the building list then reports to
        // the add screen with code 110. Both results are relayed below in that order.
        add.addhousingRlFh.performClick();
        Intent toBuilding = started(add);
        ChoiceBuildingActivity building = Jobs.launch(ChoiceBuildingActivity.class, toBuilding);
        assertTrue(Jobs.settleUntil(() -> building.choiceBuildingLv.getAdapter() != null
                && building.choiceBuildingLv.getAdapter().getCount() == 1, 5000));
        ListView buildings = building.choiceBuildingLv;
        buildings.getAdapter().getView(0, null, buildings).findViewById(R.id.item_building_but).performClick();
        Intent toRoom = started(building);
        assertEquals(ChooseRoomActivity.class.getName(), toRoom.getComponent().getClassName());

        ChooseRoomActivity room = Jobs.launch(ChooseRoomActivity.class, toRoom);
        // The ViewPager holds one page. Its fragment's view is a ListView with two rooms, which
        // loads separately, hence the second wait.
        assertTrue(Jobs.settleUntil(() -> room.chooseRoomVp.getAdapter() != null
                && room.chooseRoomVp.getAdapter().getCount() == 1, 5000));
        assertTrue(Jobs.settleUntil(() -> {
            ListView rooms = (ListView) room.getSupportFragmentManager().getFragments().get(0).getView();
            return rooms != null && rooms.getAdapter() != null && rooms.getAdapter().getCount() == 2;
        }, 5000));
        ListView rooms = (ListView) room.getSupportFragmentManager().getFragments().get(0).getView();
        // Picks the second room, index 1.
        rooms.getAdapter().getView(1, null, rooms).findViewById(R.id.item_building_but).performClick();
        assertEquals(111, shadowOf(room).getResultCode());

        shadowOf(building).receiveResult(toRoom, 111, resultOf(room));
        assertEquals(110, shadowOf(building).getResultCode());
        shadowOf(add).receiveResult(toBuilding, 110, resultOf(building));
        assertEquals("A座 1单元 1002", add.addhousingFhmtext.getText().toString());

        // tap is used instead of performClick so that the submit click that follows is not
        // debounced away.
        tap(add.addhousingTextYz);
        add.addhousingSubmit.performClick();
        // The add screen finishes with RESULT_OK only after the server accepts the submission.
        assertTrue(Jobs.settleUntil(add::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        MyRoomActivity mine = Jobs.launch(MyRoomActivity.class);
        // The list now holds the existing home and the new one at index 1. Its household type is
        // "2".
        assertTrue(Jobs.settleUntil(() -> MyRoomActivity.getHouseAdapter(mine).getData().size() == 2, 5000));
        HouseListBean added = MyRoomActivity.getHouseAdapter(mine).getData().get(1);
        assertEquals("U31-1002", added.getHousingid());
        assertEquals("2", added.getHouseholdtype());
    }

    @Test
    public void aRoomInTheLocalTableIsNotAddedTwice() {
        // Opening the home list fills the local LitePal table with the one existing home.
        MyRoomActivity mine = Jobs.launch(MyRoomActivity.class);
        assertTrue(Jobs.settleUntil(() -> LitePal.findAll(HouseListBean.class).size() == 1, 5000));

        AddHousingActivity add = Jobs.launch(AddHousingActivity.class);
        // Submit is checked in order: first a missing community, then a missing room, then a
        // duplicate.
        tap(add.addhousingSubmit);
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        // Calls onActivityResult directly with the extras the pickers would return, skipping the
        // picker screens.
        add.onActivityResult(103, 103, new Intent().putExtra("buildingid", "B001").putExtra("buildingname", "阳光花园"));
        tap(add.addhousingSubmit);
        assertEquals("请选择房号", ShadowToast.getTextOfLatestToast());
        // These room extras match the home already stored locally, so submitting must report a
        // duplicate and keep the screen open.
        add.onActivityResult(110, 110, new Intent().putExtra("floorbuildingid", "F11").putExtra("floorbuildingname", "1号楼")
                .putExtra("unitid", "U11").putExtra("unitname", "1单元").putExtra("housingid", "U11-101").putExtra("roomnumber", "101"));
        tap(add.addhousingSubmit);
        assertEquals("该房号已添加", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
    }

    @Test
    public void switchTheCurrentAddress() {
        MyAddressActivity address = Jobs.launch(MyAddressActivity.class);
        assertTrue(Jobs.settleUntil(() -> address.adapter.getItemCount() == 1, 5000));
        // Picking an address finishes the screen with RESULT_OK. It also updates the app-wide
        // household type and unit id that the later asserts read.
        row(address.mRlData, 0).performClick();
        assertTrue(Jobs.settleUntil(address::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        Intent result = resultOf(address);
        // The building name comes back as community, building, unit and room joined by commas.
        assertEquals("阳光花园,1号楼,1单元,101", result.getStringExtra("buildingname"));
        assertEquals("U11-101", result.getStringExtra("housingid"));
        assertEquals("HH1", result.getStringExtra("householdid"));
        assertEquals("2", MyApp.getHouseholdType());
        assertEquals("U11", MyApp.getUnitId());
    }

    @Test
    public void listHomesWithKeyStateAndDeleteOne() {
        MyRoomActivity mine = Jobs.launch(MyRoomActivity.class);
        assertTrue(Jobs.settleUntil(() -> MyRoomActivity.getHouseAdapter(mine).getData().size() == 1, 5000));
        View home = row(mine.listData, 0);
        // The row shows the home's key state.
        assertEquals("长期有效", ((TextView) home.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(1, LitePal.findAll(HouseListBean.class).size());
        // Marks this home as current, so that deleting it must clear the stored household id.
        MyApp.setHouseholdId("HH1");

        // Deleting asks for confirmation first. As the user is the owner, the dialog warns that
        // every resident of the home is removed too.
        home.findViewById(R.id.iv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您是业主，如果删除会将该住房下所有住户删除",
                ((TextView) confirm.findViewById(R.id.dailog_top)).getText().toString());
        confirm.findViewById(R.id.sure).performClick();
        assertTrue(Jobs.settleUntil(() -> MyRoomActivity.getHouseAdapter(mine).getData().isEmpty(), 5000));
        assertTrue(LitePal.findAll(HouseListBean.class).isEmpty());
        assertEquals("", MyApp.getHouseholdId());
    }

    @Test
    public void residentsOfAHomeAddViewAndDelete() {
        AddMemberActivity members = Jobs.launch(AddMemberActivity.class);
        assertTrue(Jobs.settleUntil(() -> AddMemberActivity.getAdapter(members).getData().size() == 1, 5000));
        // Row 0 is the single home. Its add-resident button passes the user's own household type
        // ("2") on to the add screen.
        View home = row(members.rlList, 0);
        home.findViewById(R.id.tv_add_resident).performClick();
        Intent toAdd = started(members);
        assertEquals("2", toAdd.getStringExtra("my_householdtype"));

        AddHouseholdsActivity add = Jobs.launch(AddHouseholdsActivity.class, toAdd);
        add.addhouseholdsEtName.setText("王小明");
        add.mTvPhone.setText("13800000009");
        // Submitting without a face picture is refused first.
        tap(add.addhouseholdsSubmit);
        assertEquals("请设置人脸信息", ShadowToast.getTextOfLatestToast());
        tap(add.addhouseholdsSetrlxx);
        Intent face = new Intent().putExtra("bitmap", "http://img.example/face9.png");
        // Hands back a face picture address, as the face screen would, against the intent that the
        // face button started.
        shadowOf(add).receiveResult(started(add), Activity.RESULT_OK, face);
        // Each field opens a list dialog. The asserts below show the effect: resident-type item 1
        // is stored as household type "0", and family-ties item 0 as family role "6".
        tap(add.mTvResidentType);
        pick(1);
        tap(add.mTvFamilyTies);
        pick(0);
        tap(add.addhouseholdsSubmit);
        assertTrue(Jobs.settleUntil(add::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Returning RESULT_OK makes the members screen reload. The home then lists 3 residents,
        // with the new one at index 2.
        shadowOf(members).receiveResult(toAdd, Activity.RESULT_OK, null);
        assertTrue(Jobs.settleUntil(() -> {
            List<MemberListBean.GetHouseHoldResultListBean> list =
                    AddMemberActivity.getAdapter(members).getData().get(0).getGetHouseHoldResultList();
            return list != null && list.size() == 3;
        }, 5000));
        MemberListBean.GetHouseHoldResultListBean tenant = AddMemberActivity.getAdapter(members).getData().get(0)
                .getGetHouseHoldResultList().get(2);
        assertEquals("0", tenant.getHouseholdtype());
        assertEquals("6", tenant.getFamilyrole());

        // Each home row holds a nested list of its residents. It is laid out the same way to reach
        // resident 2.
        RecyclerView residents = row(members.rlList, 0).findViewById(R.id.rl_member);
        row(residents, 2).findViewById(R.id.tv_details).performClick();
        Intent details = started(members);
        assertEquals(ViewTenantsActivity.class.getName(), details.getComponent().getClassName());
        ViewTenantsActivity view = Jobs.launch(ViewTenantsActivity.class, details);
        assertEquals("王小明", view.addhouseholdsEtName.getText().toString());

        // After the deletion is confirmed, the reload shows the home back at 2 residents.
        row(residents, 2).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertTrue(Jobs.settleUntil(() -> residents.getAdapter().getItemCount() == 2, 5000));
    }

    @Test
    public void addingAHomeNeedsTheRealName() {
        // An empty user name counts as not verified. Adding a home must then open real-name
        // verification with a toast instead of the add screen.
        MyApp.setUserName("");
        MyRoomActivity mine = Jobs.launch(MyRoomActivity.class);
        mine.btnAddHouse.performClick();
        assertEquals(RealNameVerActivity.class.getName(), Jobs.nextScreen(mine));
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
    }
}
