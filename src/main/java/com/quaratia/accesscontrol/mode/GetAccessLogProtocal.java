/*
 * Extends GsonBaseProtocal with a result code, a message and a list of access-log entries. Each
 * ListBean entry carries log, user and access-point ids, names, an open mode with its display
 * name, a remark and an open time, all as strings, plus one int flag. ListBean is static, so
 * entries need no enclosing instance.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

import unnamed.GsonBaseProtocal;

public class GetAccessLogProtocal extends GsonBaseProtocal {

    public int ResCode;
    public String ResMsg;
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    public static class ListBean {

        public String accesslogid;
        public String acname;
        /**
         * openmode and openmodename are stored side by side. Setting one does not update the
         * other, so the two can disagree.
         */
        public String openmode;
        public String buildingname;
        public String remark;
        /**
         * A raw string, so sorting by it follows time order only when every value uses the same
         * fixed-width format; for example "9:05" sorts after "10:00".
         */
        public String opentime;
        public String appuserid;
        public String acid;
        public String openmodename;
        /**
         * An int that reads 0 until set.
         */
        public int drugFlag;//吃药标记

        public String getAccesslogid() {
            return accesslogid;
        }

        public String getAcname() {
            return acname;
        }

        public String getOpenmode() {
            return openmode;
        }

        public String getBuildingname() {
            return buildingname;
        }

        public String getRemark() {
            return remark;
        }

        public String getOpentime() {
            return opentime;
        }

        public String getAppuserid() {
            return appuserid;
        }

        public String getAcid() {
            return acid;
        }

        public String getOpenmodename() {
            return openmodename;
        }

        public int getDrugFlag() {
            return drugFlag;
        }

        public void setAccesslogid(String accesslogid) {
            this.accesslogid = accesslogid;
        }

        public void setAcname(String acname) {
            this.acname = acname;
        }

        public void setOpenmode(String openmode) {
            this.openmode = openmode;
        }

        public void setBuildingname(String buildingname) {
            this.buildingname = buildingname;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public void setAppuserid(String appuserid) {
            this.appuserid = appuserid;
        }

        public void setAcid(String acid) {
            this.acid = acid;
        }

        public void setOpenmodename(String openmodename) {
            this.openmodename = openmodename;
        }

        public void setDrugFlag(int drugFlag) {
            this.drugFlag = drugFlag;
        }
    }
}
