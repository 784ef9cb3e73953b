/*
 * Holds a result code, a message and a list of building records, each with an id, a name, a
 * distance and two further values, all kept as unparsed strings. Building is a static nested
 * class, so it can be created without an enclosing BuildingSpotMode. toString prints the list
 * through each Building's own toString.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class BuildingSpotMode {

    public int ResCode;
    public String ResMsg;
    /**
     * Null until setList is called. getList returns this same list object, so a caller that
     * changes it changes this instance.
     */
    public List<Building> list;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public List<Building> getList() {
        return list;
    }

    public void setResCode(int resCode) {
        ResCode = resCode;
    }

    public void setResMsg(String resMsg) {
        ResMsg = resMsg;
    }

    public void setList(List<Building> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "BuildingSpotMode{" +
                "list=" + list +
                ", ResCode=" + ResCode +
                ", ResMsg='" + ResMsg + '\'' +
                '}';
    }

    public static class Building{
        public String buildingid;
        public String buildingname;
        /**
         * A string, not a number, so sorting buildings by it compares text: "10" sorts before "9".
         */
        public String distance;
        public String xqjd;
        public String xqwd;

        public String getBuildingid() {
            return buildingid;
        }

        public String getBuildingname() {
            return buildingname;
        }

        public String getDistance() {
            return distance;
        }

        public String getXqjd() {
            return xqjd;
        }

        public String getXqwd() {
            return xqwd;
        }

        public void setBuildingid(String buildingid) {
            this.buildingid = buildingid;
        }

        public void setBuildingname(String buildingname) {
            this.buildingname = buildingname;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setXqjd(String xqjd) {
            this.xqjd = xqjd;
        }

        public void setXqwd(String xqwd) {
            this.xqwd = xqwd;
        }

        @Override
        public String toString() {
            // Each printed value sits in single quotes, so a null shows as 'null'.
            return "Building{" +
                    "buildingid='" + buildingid + '\'' +
                    ", buildingname='" + buildingname + '\'' +
                    ", xqjd='" + xqjd + '\'' +
                    ", xqwd='" + xqwd + '\'' +
                    '}';
        }
    }
}
