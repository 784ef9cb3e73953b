/*
 * Holds identifiers, names and two int counts for one record and stores them as a LitePal table
 * row, with each public field mapped to a column. There is no explicit constructor, so a new
 * instance has null strings and zero counts until setters or a LitePal query fill them in. The
 * getters and setters only read and write the fields, with no checks or conversions.
 */
package com.quaratia.accesscontrol.db;

import org.litepal.crud.LitePalSupport;

public class HouseListBean extends LitePalSupport{
    /**
     * Column names come from these field names, so renaming or retyping a field changes the stored
     * schema.
     */
    public String buildingaccountscode;//楼栋单元代码
    public String buildingid;//楼栋id
    public String buildingname;//楼栋名
    public String householdid;//当前户id
    public String householdtype;
    public String housingid;//小区id
    public String keyState;
    public String roomnumber;//门户房号
    public String unitid;//单元id
    /**
     * As an int this field reads back as 0 when it was never set, so an unset count looks the same
     * as an explicit zero.
     */
    public int userkeycount;//可开门的门禁数量
    /**
     * xqjd and xqwd are Strings like the other values, so any numeric use needs parsing by the
     * caller.
     */
    public String xqjd;
    public String xqwd;
    public String unitname;
    public String floorbuildingid;//地上楼栋
    public String floorbuildingname;//地上楼栋
    /**
     * Also an int, so it defaults to 0 in the same way as userkeycount.
     */
    public int householdidcount;//户id数

    public String getBuildingaccountscode() {
        return buildingaccountscode;
    }

    public String getBuildingid() {
        return buildingid;
    }

    public String getBuildingname() {
        return buildingname;
    }

    public String getFloorbuildingid() {
        return floorbuildingid;
    }

    public String getFloorbuildingname() {
        return floorbuildingname;
    }

    public String getHouseholdid() {
        return householdid;
    }

    public int getHouseholdidcount() {
        return householdidcount;
    }

    public String getHouseholdtype() {
        return householdtype;
    }

    public String getHousingid() {
        return housingid;
    }

    public String getKeyState() {
        return keyState;
    }

    public String getRoomnumber() {
        return roomnumber;
    }

    public String getUnitid() {
        return unitid;
    }

    public String getUnitname() {
        return unitname;
    }

    public int getUserkeycount() {
        return userkeycount;
    }

    public String getXqjd() {
        return xqjd;
    }

    public String getXqwd() {
        return xqwd;
    }

    public void setBuildingaccountscode(String buildingaccountscode) {
        this.buildingaccountscode = buildingaccountscode;
    }

    public void setBuildingid(String buildingid) {
        this.buildingid = buildingid;
    }

    public void setBuildingname(String buildingname) {
        this.buildingname = buildingname;
    }

    public void setFloorbuildingid(String floorbuildingid) {
        this.floorbuildingid = floorbuildingid;
    }

    public void setFloorbuildingname(String floorbuildingname) {
        this.floorbuildingname = floorbuildingname;
    }

    public void setHouseholdid(String householdid) {
        this.householdid = householdid;
    }

    /**
     * Accepts any int, including negative values, because nothing here checks the range.
     */
    public void setHouseholdidcount(int householdidcount) {
        this.householdidcount = householdidcount;
    }

    public void setHouseholdtype(String householdtype) {
        this.householdtype = householdtype;
    }

    public void setHousingid(String housingid) {
        this.housingid = housingid;
    }

    public void setKeyState(String keyState) {
        this.keyState = keyState;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    /**
     * Same as setHouseholdidcount: the value is stored without any range check.
     */
    public void setUserkeycount(int userkeycount) {
        this.userkeycount = userkeycount;
    }

    public void setXqjd(String xqjd) {
        this.xqjd = xqjd;
    }

    public void setXqwd(String xqwd) {
        this.xqwd = xqwd;
    }
}
