/*
 * Holds the parsed ad reply: a result code, a message and a list of ads. Each ad has an id, an
 * image url, two link fields, an agreement id and a type string. The getters only return the
 * public fields.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

/**
 * The business ads of the home page (AdAdmin/AppBusiness/ValiAdBusiness35).
 */
public class AdMode {

    public int ResCode;
    public String ResMsg;
    public List<AdBusinessImageInfoBean> AdBusinessImageInfo;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public List<AdBusinessImageInfoBean> getAdBusinessImageInfo() {
        return AdBusinessImageInfo;
    }

    /**
     * Field names follow the reply's keys, so renaming one stops it from being filled.
     */
    public static class AdBusinessImageInfoBean {

        public String adid;
        public String adurl;
        public String infourl;
        public String infopath;
        public String agreeid;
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

        /**
         * Lists all six fields in declaration order; a null field prints as "null".
         */
        @Override
        public String toString() {
            return "AdBusinessImageInfoBean{adid='" + adid + "', adurl='" + adurl + "', infourl='" + infourl
                    + "', infopath='" + infopath + "', agreeid='" + agreeid + "', type='" + type + "'}";
        }
    }
}
