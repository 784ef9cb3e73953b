/*
 * Holds the four string ids that tie one vote together: app user, building, result and voting
 * activity. Each is a public field with a plain getter and setter.
 */
package com.quaratia.accesscontrol.mode;

public class VotinginfoModel {

    public String appuserid;
    public String buildingid;
    public String resultid;
    /**
     * Has the same name and type as the id in VoteListMode.VoteModelListBean, so an entry's value
     * can be copied across directly.
     */
    public String votingactivityid;

    public String getAppuserid() {
        return appuserid;
    }

    public String getBuildingid() {
        return buildingid;
    }

    public String getResultid() {
        return resultid;
    }

    public String getVotingactivityid() {
        return votingactivityid;
    }

    public void setAppuserid(String appuserid) {
        this.appuserid = appuserid;
    }

    public void setBuildingid(String buildingid) {
        this.buildingid = buildingid;
    }

    public void setResultid(String resultid) {
        this.resultid = resultid;
    }

    public void setVotingactivityid(String votingactivityid) {
        this.votingactivityid = votingactivityid;
    }
}
