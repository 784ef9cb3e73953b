/*
 * Holds a result code, a message and one start-image ad record made of six string fields.
 * AdStartImageInfoBean is a static nested class, so it can be created on its own and then attached
 * through setAdStartImageInfo. toString nests the record's own toString, so a printed DayAdMode
 * shows every ad field, or null when no record is set.
 */
package com.quaratia.accesscontrol.mode;

public class DayAdMode {


    /**
     * Null until set, so calling getAdStartImageInfo().getAdurl() on a fresh instance throws
     * NullPointerException.
     */
    public AdStartImageInfoBean AdStartImageInfo;
    public int ResCode;
    public String ResMsg;

    public AdStartImageInfoBean getAdStartImageInfo() {
        return AdStartImageInfo;
    }

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setAdStartImageInfo(AdStartImageInfoBean AdStartImageInfo) {
        this.AdStartImageInfo = AdStartImageInfo;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    public static class AdStartImageInfoBean {

        public String adid;
        public String adurl;
        public String infourl;
        public String infopath;
        public String agreeid;
        /**
         * A string rather than an int or enum, so comparisons must use equals: "1" == "1" only
         * holds for the same object.
         */
        public String type;

        public String getAdid() {
            return adid;
        }

        public String getAdurl() {
            return adurl;
        }

        public String getInfourl() {
            return infourl;
        }

        public String getInfopath() {
            return infopath;
        }

        public String getAgreeid() {
            return agreeid;
        }

        public String getType() {
            return type;
        }

        public void setAdid(String adid) {
            this.adid = adid;
        }

        public void setAdurl(String adurl) {
            this.adurl = adurl;
        }

        public void setInfourl(String infourl) {
            this.infourl = infourl;
        }

        public void setInfopath(String infopath) {
            this.infopath = infopath;
        }

        public void setAgreeid(String agreeid) {
            this.agreeid = agreeid;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Values appear in single quotes, so a null field shows as 'null' rather than as an
            // empty string.
            return "AdStartImageInfoBean{" +
                    "adid='" + adid + '\'' +
                    ", adurl='" + adurl + '\'' +
                    ", infourl='" + infourl + '\'' +
                    ", infopath='" + infopath + '\'' +
                    ", agreeid='" + agreeid + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "DayAdMode{" +
                "AdStartImageInfo=" + AdStartImageInfo +
                ", ResCode=" + ResCode +
                ", ResMsg='" + ResMsg + '\'' +
                '}';
    }
}
