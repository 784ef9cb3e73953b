/*
 * Holds one response with a result code and message, a single link record, a list of id/name pairs
 * and a list of coupon records. Each part is a public field that also has a getter and setter. The
 * three nested record types are inner, non-static classes, so every instance is tied to an
 * enclosing AppLinkMode and from outside can only be built as outer.new AppLinkInfo() or similar.
 * No field is initialised, so the lists and the link record stay null and ResCode reads 0 until
 * set. toString folds the nested records and lists into one line through their own toString
 * methods.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class AppLinkMode {


    /**
     * In an expression inside this class the bare name AppLinkInfo resolves to this field rather
     * than to the nested type, which is why setAppLinkInfo can assign it without writing this.
     */
    public AppLinkInfo AppLinkInfo;

    /**
     * This field also shares its name with a nested class, and its setter likewise assigns it
     * through the bare name.
     */
    public List<AppLinkInfoList> AppLinkInfoList;

    public List<CouponsList> couponsList;


    public AppLinkInfo getAppLinkInfo() {
        return AppLinkInfo;
    }

    public List<AppLinkInfoList> getAppLinkInfoList() {
        return AppLinkInfoList;
    }

    public List<CouponsList> getCouponsList() {
        return couponsList;
    }

    /**
     * An int, so it reads 0 until setResCode is called.
     */
    public int ResCode;

    public String ResMsg;

    public int getResCode() {
        return ResCode;
    }


    public String getResMsg() {
        return ResMsg;
    }


    public void setAppLinkInfo(AppLinkInfo appLinkInfo) {
        AppLinkInfo = appLinkInfo;
    }

    public void setAppLinkInfoList(List<AppLinkInfoList> appLinkInfoList) {
        AppLinkInfoList = appLinkInfoList;
    }

    public void setCouponsList(List<CouponsList> couponsList) {
        this.couponsList = couponsList;
    }

    public void setResCode(int resCode) {
        ResCode = resCode;
    }

    public void setResMsg(String resMsg) {
        ResMsg = resMsg;
    }

    /**
     * Inner class: each instance holds a hidden reference to its AppLinkMode and cannot be created
     * without one. Price and both times are kept as raw strings that nothing here parses or
     * checks.
     */
    public class CouponsList {

        public String cid;

        public String cprice;

        public String cname;

        public String cexplain;

        public String starttime;

        public String endtime;


        public String getCexplain() {
            return cexplain;
        }

        public String getCid() {
            return cid;
        }

        public String getCname() {
            return cname;
        }

        public String getCprice() {
            return cprice;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setCexplain(String cexplain) {
            this.cexplain = cexplain;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public void setCprice(String cprice) {
            this.cprice = cprice;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        @Override
        public String toString() {
            // Values are printed without quotes, and a null field prints as the word null.
            return "CouponsList{" +
                    "cid=" + cid +
                    ", cprice=" + cprice +
                    ", cname=" + cname +
                    ", cexplain=" + cexplain +
                    ", starttime=" + starttime +
                    ", endtime=" + endtime +
                    '}';
        }
    }

    /**
     * Inner class pairing an id with a name, both as strings that stay null until set.
     */
    public class AppLinkInfoList {

        public String id;

        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "AppLinkInfoList{" +
                    "id=" + id +
                    ", name=" + name +
                    '}';
        }
    }

    /**
     * Inner class for one link and its texts. The no-argument constructor leaves every field null,
     * while the five-argument constructor sets all five.
     */
    public class AppLinkInfo {

        public String linktype;

        public String link;

        public String linkdetail;

        public String submittext;

        public String returntext;

        public AppLinkInfo() {
        }

        public String getLink() {
            return link;
        }

        public String getLinkdetail() {
            return linkdetail;
        }

        public String getLinktype() {
            return linktype;
        }

        public String getReturntext() {
            return returntext;
        }

        public String getSubmittext() {
            return submittext;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkdetail(String linkdetail) {
            this.linkdetail = linkdetail;
        }

        public void setLinktype(String linktype) {
            this.linktype = linktype;
        }

        public void setReturntext(String returntext) {
            this.returntext = returntext;
        }

        public void setSubmittext(String submittext) {
            this.submittext = submittext;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so a null field shows as 'null'.
            return "AppLinkInfo{" +
                    "linktype='" + linktype + '\'' +
                    ", link='" + link + '\'' +
                    ", linkdetail='" + linkdetail + '\'' +
                    ", submittext='" + submittext + '\'' +
                    '}';
        }

        /**
         * Arguments are all strings and are taken in field order, so swapping two of them at a
         * call site still compiles.
         */
        public AppLinkInfo(String linktype, String link, String linkdetail, String submittext, String returntext) {
            this.linktype = linktype;
            this.link = link;
            this.linkdetail = linkdetail;
            this.submittext = submittext;
            this.returntext = returntext;
        }
    }

    @Override
    public String toString() {
        // Lists print through List.toString, for example [CouponsList{cid=1, ...}], and a null
        // list or record prints as null.
        return "AppLinkMode{" +
                "couponsList=" + couponsList +
                ", AppLinkInfoList=" + AppLinkInfoList +
                ", AppLinkInfo=" + AppLinkInfo +
                ", ResCode=" + ResCode +
                ", ResMsg='" + ResMsg + '\'' +
                '}';
    }
}
