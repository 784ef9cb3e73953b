/*
 * Wraps a user key application lookup: a result code and message plus one nested UserkeyBean
 * carrying the application's ids, proposer, validity flag and time strings. The outer object only
 * holds a reference to that bean, so callers reach the details through getUserkey, which returns
 * null until setUserkey runs or the field is otherwise assigned.
 */
package com.quaratia.accesscontrol.mode;

import unnamed.GsonBaseProtocal;

public class GetUserKeyApplyInfo extends GsonBaseProtocal{

    public int ResCode;
    public String ResMsg;

    /**
     * Defaults to null, so reading nested fields through getUserkey needs a null check first.
     */
    public UserkeyBean userkey;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public UserkeyBean getUserkey() {
        return userkey;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    public void setUserkey(UserkeyBean userkey) {
        this.userkey = userkey;
    }

    /**
     * A static nested class, so it can be created without an outer instance; all times here are
     * kept as raw strings, and nothing parses them or checks that starttime comes before endtime.
     */
    public static class UserkeyBean {
        public String checkinid;
        public String householdid;
        public String openingtime;
        public String proposer;
        public String userkeyapplyid;
        /**
         * valid is an int with default 0, so an unset value and an explicit 0 look the same.
         */
        public int valid;
        public String starttime;
        public String endtime;
        public String applytime;

        public String getCheckinid() {
            return checkinid;
        }

        public String getHouseholdid() {
            return householdid;
        }

        public String getOpeningtime() {
            return openingtime;
        }

        public String getProposer() {
            return proposer;
        }

        public String getUserkeyapplyid() {
            return userkeyapplyid;
        }

        public int getValid() {
            return valid;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getApplytime() {
            return applytime;
        }

        public void setCheckinid(String checkinid) {
            this.checkinid = checkinid;
        }

        public void setHouseholdid(String householdid) {
            this.householdid = householdid;
        }

        public void setOpeningtime(String openingtime) {
            this.openingtime = openingtime;
        }

        public void setProposer(String proposer) {
            this.proposer = proposer;
        }

        public void setUserkeyapplyid(String userkeyapplyid) {
            this.userkeyapplyid = userkeyapplyid;
        }

        public void setValid(int valid) {
            this.valid = valid;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setApplytime(String applytime) {
            this.applytime = applytime;
        }
    }
}
