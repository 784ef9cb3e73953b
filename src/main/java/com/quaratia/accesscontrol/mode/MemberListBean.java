/*
 * Describes one housing unit together with the people registered to it: building, unit,
 * floor-building and room identifiers and names, a housing id, a visible flag and a list of member
 * records. All values are public fields mirrored by plain getters and setters with no checks, so
 * the class keeps no invariant between the ids and names. The nested member type repeats the field
 * set of HouseholdProtocal.GetHouseHoldResultListBean but is a separate type, so the two cannot be
 * swapped for each other.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

/**
* 类功能描述 房屋成员详情
*/ 

public class MemberListBean {
    /**
     * A boolean that starts false for every new instance and changes only through setVisible or
     * direct assignment; nothing in the class ties it to the other fields.
     */
    public boolean visible;
    /**
     * Each location level carries an id and a display name side by side; the setters update them
     * separately, so a caller changing one must also set the other to keep them matching.
     */
    public String buildingid;
    public String buildingname;
    public String unitid;
    public String unitname;
    public String floorbuildingid;
    public String floorbuildingname;
    /**
     * Room number is kept as a string, so leading zeros or letters pass through unchanged and
     * numeric ordering needs parsing.
     */
    public String roomnumber;
    public String housingid;
    /**
     * Null until set; the setter stores the given list reference, so this object and the caller
     * share the same list and any edits to it.
     */
    public List<GetHouseHoldResultListBean> GetHouseHoldResultList;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getBuildingid() {
        return buildingid;
    }

    public void setBuildingid(String buildingid) {
        this.buildingid = buildingid;
    }

    public String getBuildingname() {
        return buildingname;
    }

    public void setBuildingname(String buildingname) {
        this.buildingname = buildingname;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getFloorbuildingid() {
        return floorbuildingid;
    }

    public void setFloorbuildingid(String floorbuildingid) {
        this.floorbuildingid = floorbuildingid;
    }

    public String getFloorbuildingname() {
        return floorbuildingname;
    }

    public void setFloorbuildingname(String floorbuildingname) {
        this.floorbuildingname = floorbuildingname;
    }

    public String getRoomnumber() {
        return roomnumber;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public String getHousingid() {
        return housingid;
    }

    public void setHousingid(String housingid) {
        this.housingid = housingid;
    }

    public List<GetHouseHoldResultListBean> getGetHouseHoldResultList() {
        return GetHouseHoldResultList;
    }

    public void setGetHouseHoldResultList(List<GetHouseHoldResultListBean> GetHouseHoldResultList) {
        this.GetHouseHoldResultList = GetHouseHoldResultList;
    }

    /**
     * One member of the unit; every field is a string except sex, an int that reads 0 before it is
     * set, the same as an explicitly stored 0.
     */
    public static class GetHouseHoldResultListBean {
        public String cardid;
        public String createmanid;
        public String createmanname;
        public String tel;
        public String familyrole;
        public String urlface;
        public String appuserid;
        public int sex;
        public String fullname;
        public String householdtype;
        public String householdid;
        public String userkeystate;

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getCreatemanid() {
            return createmanid;
        }

        public void setCreatemanid(String createmanid) {
            this.createmanid = createmanid;
        }

        public String getCreatemanname() {
            return createmanname;
        }

        public void setCreatemanname(String createmanname) {
            this.createmanname = createmanname;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getFamilyrole() {
            return familyrole;
        }

        public void setFamilyrole(String familyrole) {
            this.familyrole = familyrole;
        }

        public String getUrlface() {
            return urlface;
        }

        public void setUrlface(String urlface) {
            this.urlface = urlface;
        }

        public String getAppuserid() {
            return appuserid;
        }

        public void setAppuserid(String appuserid) {
            this.appuserid = appuserid;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getHouseholdtype() {
            return householdtype;
        }

        public void setHouseholdtype(String householdtype) {
            this.householdtype = householdtype;
        }

        public String getHouseholdid() {
            return householdid;
        }

        public void setHouseholdid(String householdid) {
            this.householdid = householdid;
        }

        public String getUserkeystate() {
            return userkeystate;
        }

        public void setUserkeystate(String userkeystate) {
            this.userkeystate = userkeystate;
        }
    }
}
