/*
 * Holds a result code, a message and a list of cached start-image ads, each with an id, an image
 * address and an info address as strings. The nested bean is static, so entries can be built on
 * their own. The list stays null until setCacheAdStartImageList is called.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class FiveDayAdMode {


    public int ResCode;
    public String ResMsg;
    /**
     * getCacheAdStartImageList returns this same list object, so a caller that changes it changes
     * this instance.
     */
    public List<CacheAdStartImageListBean> CacheAdStartImageList;

    public List<CacheAdStartImageListBean> getCacheAdStartImageList() {
        return CacheAdStartImageList;
    }

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setCacheAdStartImageList(List<CacheAdStartImageListBean> CacheAdStartImageList) {
        this.CacheAdStartImageList = CacheAdStartImageList;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    public static class CacheAdStartImageListBean {

        public String adid;
        public String adurl;
        public String infourl;

        public String getAdid() {
            return adid;
        }

        public String getAdurl() {
            return adurl;
        }

        public String getInfourl() {
            return infourl;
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
    }
}
