/*
 * Shows the rooms of one unit as a page of a pager. newInstance packs the page number, the unit
 * names and ids, and the building values into the arguments, and onCreate copies them back into
 * fields. onCreateView builds a bare ListView and requests the rooms of unitIds[pageIndex];
 * RoomListCallback receives the reply with this fragment. The static getters expose the stored
 * values to code outside the class. Requests carry this fragment as their tag and are cancelled in
 * onDestroyView.
 */
package com.quaratia.accesscontrol.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.HttpClient2;
import unnamed.RoomListCallback;

/**
 * One page of ChooseRoomActivity's pager: the rooms of one unit (HouseManage/GetRoom), listed by
 * RoomnumberAdapter, which returns the picked room to ChoiceBuildingActivity.
 */
public class PageFragment extends Fragment {
    /**
     * A new ListView is created on every onCreateView, with no layout file.
     */
    public ListView pageLv;

    /**
     * pageIndex must be a valid index into unitIds. Page 2 with ids [a, b, c] requests unit c.
     */
    public int pageIndex;
    /**
     * Both lists cover the whole pager and are the same for every page; each page uses only its
     * own index.
     */
    public ArrayList<String> titles;
    public ArrayList<String> unitIds;
    public String buildingAccountsCode;
    public String buildingName;
    public String floorBuildingId;
    public String floorBuildingName;

    /**
     * titles holds the unit names and unitIds the unit ids, both indexed by page.
     */
    public static PageFragment newInstance(int pageIndex, ArrayList<String> titles, ArrayList<String> unitIds,
                                           String buildingAccountsCode, String buildingName,
                                           String floorBuildingId, String floorBuildingName) {
        // These keys must match the ones read in onCreate; "ids" holds unitIds.
        Bundle args = new Bundle();
        args.putInt("page", pageIndex);
        args.putStringArrayList("titles", titles);
        args.putStringArrayList("ids", unitIds);
        args.putString("buildingaccountscode", buildingAccountsCode);
        args.putString("buildingname", buildingName);
        args.putString("floorbuildingid", floorBuildingId);
        args.putString("floorbuildingname", floorBuildingName);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Reads the arguments written by newInstance, so the fragment must be made through it.
        pageIndex = args.getInt("page");
        titles = args.getStringArrayList("titles");
        unitIds = args.getStringArrayList("ids");
        buildingAccountsCode = args.getString("buildingaccountscode");
        buildingName = args.getString("buildingname");
        floorBuildingId = args.getString("floorbuildingid");
        floorBuildingName = args.getString("floorbuildingname");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageLv = new ListView(getActivity());
        // A divider height of 0 removes the gaps between rows.
        pageLv.setDividerHeight(0);
        // The request starts each time the view is rebuilt, so a page the pager recreates loads
        // its rooms again.
        loadRooms();
        return pageLv;
    }

    private void loadRooms() {
        // A GET with the building code, the floor building id and this page's unit id, tagged with
        // this fragment.
        HttpClient2.get().url("http://api.service.example:8068/api/HouseManage/GetRoom")
                .addParams("buildingaccountscode", buildingAccountsCode)
                .addParams("floorbuildingid", floorBuildingId)
                .addParams("unitid", unitIds.get(pageIndex))
                .tag(this)
                .build()
                .execute(new RoomListCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any reply still in flight for this page.
        HttpClient2.getInstance().cancelTag(this);
    }

    public static int getPageIndex(PageFragment fragment) {
        return fragment.pageIndex;
    }

    /**
     * Returns the raw, untyped ArrayList of unit names shared by all pages.
     */
    public static ArrayList getTitles(PageFragment fragment) {
        return fragment.titles;
    }

    public static ArrayList getUnitIds(PageFragment fragment) {
        return fragment.unitIds;
    }

    public static String getBuildingAccountsCode(PageFragment fragment) {
        return fragment.buildingAccountsCode;
    }

    public static String getBuildingName(PageFragment fragment) {
        return fragment.buildingName;
    }

    public static String getFloorBuildingId(PageFragment fragment) {
        return fragment.floorBuildingId;
    }

    public static String getFloorBuildingName(PageFragment fragment) {
        return fragment.floorBuildingName;
    }
}
