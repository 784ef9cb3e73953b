/*
 * Holds one response of a household lookup: a result code, a message and a list of household
 * member records, each a GetHouseHoldResultListBean. It extends GsonBaseProtocal and exposes every
 * value both as a public field and through plain getters and setters, which read and write that
 * same field with no checks or copies. Until a value is assigned, ResCode reads 0 and the other
 * fields read null, so callers must handle a null list as well as an empty one.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

import unnamed.GsonBaseProtocal;

public class HouseholdProtocal extends GsonBaseProtocal{
    /**
     * Result code of the response; the int default 0 is also what a never-set response reports, so
     * a 0 alone cannot tell a filled object from an empty one.
     */
    public int ResCode;
    public String ResMsg;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through this getter.
     */
    public List<GetHouseHoldResultListBean> GetHouseHoldResultList;

    public List<GetHouseHoldResultListBean> getGetHouseHoldResultList() {
        return GetHouseHoldResultList;
    }

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setGetHouseHoldResultList(List<GetHouseHoldResultListBean> GetHouseHoldResultList) {
        this.GetHouseHoldResultList = GetHouseHoldResultList;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }


    /**
     * One household member record; every field is a string except sex, an int that reads 0 until
     * set. Its fields match MemberListBean.GetHouseHoldResultListBean one for one, but the two are
     * separate types, so a list of one cannot be assigned to the other and moving data across
     * needs a field-by-field copy.
     */
    public static class GetHouseHoldResultListBean {
        public String appuserid;
        public String cardid;
        public String createmanid;
        public String createmanname;
        public String familyrole;
        public String fullname;
        public String householdid;
        public String householdtype;
        public int sex;
        public String tel;
        public String urlface;
        public String userkeystate;

        public String getAppuserid() {
            return appuserid;
        }

        public String getCardid() {
            return cardid;
        }

        public String getCreatemanid() {
            return createmanid;
        }

        public String getCreatemanname() {
            return createmanname;
        }

        public String getFamilyrole() {
            return familyrole;
        }

        public String getFullname() {
            return fullname;
        }

        public String getHouseholdid() {
            return householdid;
        }

        public String getHouseholdtype() {
            return householdtype;
        }

        public int getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public String getUrlface() {
            return urlface;
        }

        public String getUserkeystate() {
            return userkeystate;
        }

        public void setAppuserid(String appuserid) {
            this.appuserid = appuserid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public void setCreatemanid(String createmanid) {
            this.createmanid = createmanid;
        }

        public void setCreatemanname(String createmanname) {
            this.createmanname = createmanname;
        }

        public void setFamilyrole(String familyrole) {
            this.familyrole = familyrole;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public void setHouseholdid(String householdid) {
            this.householdid = householdid;
        }

        public void setHouseholdtype(String householdtype) {
            this.householdtype = householdtype;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUrlface(String urlface) {
            this.urlface = urlface;
        }

        public void setUserkeystate(String userkeystate) {
            this.userkeystate = userkeystate;
        }
    }
}
