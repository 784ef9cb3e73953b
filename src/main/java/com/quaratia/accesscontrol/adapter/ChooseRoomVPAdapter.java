/*
 * Pages the room chooser by tab: one fragment per entry in titles, with each title as the tab
 * label. Every page is built by PageFragment.newInstance from its own position, the full title and
 * id lists, and the four building values passed to the constructor.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quaratia.accesscontrol.fragment.PageFragment;

import java.util.ArrayList;

public class ChooseRoomVPAdapter extends FragmentPagerAdapter {
    public ArrayList<String> titles;
    public ArrayList<String> ids;
    public String buildingCode;
    public String buildingName;
    public String floorBuildingId;
    public String floorBuildingName;
    public ChooseRoomVPAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<String> ids, String buildingCode, String buildingName, String floorBuildingId, String floorBuildingName)
    {
        super(fm);
        this.titles = titles;
        this.ids = ids;
        this.buildingCode = buildingCode;
        this.buildingName = buildingName;
        this.floorBuildingId = floorBuildingId;
        this.floorBuildingName = floorBuildingName;
    }
    @Override
    public int getCount()
    {
        // titles alone sets the page count, so it must not be null.
        return this.titles.size();
    }
    @Override
    public Fragment getItem(int position)
    {
        // FragmentPagerAdapter calls this only when it holds no fragment yet for the position.
        return PageFragment.newInstance(position, this.titles, this.ids, this.buildingCode, this.buildingName, this.floorBuildingId, this.floorBuildingName);
    }
    @Override
    public CharSequence getPageTitle(int position)
    {
        return titles.get(position);
    }
}
