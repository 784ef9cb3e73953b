/*
 * Models a vote list response: a result code and message plus a list of vote entries. Each entry
 * carries one voting activity's texts, end date, state and three tallies. Fields are public and
 * also reachable through plain getters and setters, so both paths read and write the same value.
 */
package com.quaratia.accesscontrol.mode;

import java.io.Serializable;
import java.util.List;

public class VoteListMode {

    /**
     * Reads 0 when never set, as any int field does.
     */
    public int ResCode;
    public String ResMsg;
    /**
     * Stays null until set. The getter returns this same list, not a copy, so changes made through
     * it show up here.
     */
    public List<VoteModelListBean> VoteModelList;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public List<VoteModelListBean> getVoteModelList() {
        return VoteModelList;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    public void setVoteModelList(List<VoteModelListBean> VoteModelList) {
        this.VoteModelList = VoteModelList;
    }

    /**
     * Implements Serializable so a single entry can go through Java serialization, for example as
     * an Intent extra. The enclosing VoteListMode does not implement it.
     */
    public static class VoteModelListBean implements Serializable{

        public String actioninfo;
        public String actiontitle;
        public String enddate;
        public String isvote;
        /**
         * The tallies opposecount, supportcount and waivercount are ints and read 0 when unset.
         * isvote, state and enddate are strings and read null when unset.
         */
        public int opposecount;
        public String roleid;
        public String state;
        public int supportcount;
        public String votingactivityid;
        public int waivercount;

        public String getActioninfo() {
            return actioninfo;
        }

        public String getActiontitle() {
            return actiontitle;
        }

        public String getEnddate() {
            return enddate;
        }

        public String getIsvote() {
            return isvote;
        }

        public int getOpposecount() {
            return opposecount;
        }

        public String getRoleid() {
            return roleid;
        }

        public String getState() {
            return state;
        }

        public int getSupportcount() {
            return supportcount;
        }

        public String getVotingactivityid() {
            return votingactivityid;
        }

        public int getWaivercount() {
            return waivercount;
        }

        public void setActioninfo(String actioninfo) {
            this.actioninfo = actioninfo;
        }

        public void setActiontitle(String actiontitle) {
            this.actiontitle = actiontitle;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public void setIsvote(String isvote) {
            this.isvote = isvote;
        }

        public void setOpposecount(int opposecount) {
            this.opposecount = opposecount;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setSupportcount(int supportcount) {
            this.supportcount = supportcount;
        }

        public void setVotingactivityid(String votingactivityid) {
            this.votingactivityid = votingactivityid;
        }

        public void setWaivercount(int waivercount) {
            this.waivercount = waivercount;
        }
    }
}
