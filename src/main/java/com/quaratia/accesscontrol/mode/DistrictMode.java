/*
 * Holds a result code, a message and a list of areas, each an area name and area id kept as
 * strings. ListBean is a static nested class. The list and each string stay null until set.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class DistrictMode {

    public int ResCode;
    public String ResMsg;
    public List<ListBean> list;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setResCode(int resCode) {
        ResCode = resCode;
    }

    public void setResMsg(String resMsg) {
        ResMsg = resMsg;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        public String areaname;
        /**
         * The id is a string, so two ids that differ only in leading zeros, such as "07" and "7",
         * do not compare equal.
         */
        public String areaid;

        public String getAreaid() {
            return areaid;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }
    }
}
