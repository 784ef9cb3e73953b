/*
 * Carries a list-style user key application result: a result code, a message and a list of
 * UserKeyApplyModelListBean entries. Each entry describes one application with its id, state,
 * household, name, time window, image address and validity flag. Unlike GetUserKeyApplyInfo, this
 * class extends nothing, and every member is a plain field with a getter and setter.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class GetUserKeyApplyProtocal {

    public int ResCode;
    public String ResMsg;

    /**
     * Null until assigned rather than an empty list, so loops over getUserKeyApplyModelList need a
     * null check.
     */
    public List<UserKeyApplyModelListBean> UserKeyApplyModelList;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    /**
     * Returns the stored list itself with no copy, so changes made through the returned list
     * change this object's content.
     */
    public List<UserKeyApplyModelListBean> getUserKeyApplyModelList() {
        return UserKeyApplyModelList;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    public void setUserKeyApplyModelList(List<UserKeyApplyModelListBean> UserKeyApplyModelList) {
        this.UserKeyApplyModelList = UserKeyApplyModelList;
    }

    public static class UserKeyApplyModelListBean {
        public String userkeyapplyid;
        /**
         * userkeystate is a String while valid below is an int; the two are set independently, and
         * nothing here keeps them consistent.
         */
        public String userkeystate;
        public String householdtype;
        public String householdid;
        public String fullname;
        /**
         * Start and end times are raw strings; no code here parses them or checks that start comes
         * before end.
         */
        public String starttime;
        public String endtime;
        public String imageaddress;
        public int valid;

        public String getUserkeyapplyid() {
            return userkeyapplyid;
        }

        public String getUserkeystate() {
            return userkeystate;
        }

        public String getHouseholdtype() {
            return householdtype;
        }

        public String getHouseholdid() {
            return householdid;
        }

        public String getFullname() {
            return fullname;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getImageaddress() {
            return imageaddress;
        }

        public int getValid() {
            return valid;
        }

        public void setUserkeyapplyid(String userkeyapplyid) {
            this.userkeyapplyid = userkeyapplyid;
        }

        public void setUserkeystate(String userkeystate) {
            this.userkeystate = userkeystate;
        }

        public void setHouseholdtype(String householdtype) {
            this.householdtype = householdtype;
        }

        public void setHouseholdid(String householdid) {
            this.householdid = householdid;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setImageaddress(String imageaddress) {
            this.imageaddress = imageaddress;
        }

        public void setValid(int valid) {
            this.valid = valid;
        }
    }
}
