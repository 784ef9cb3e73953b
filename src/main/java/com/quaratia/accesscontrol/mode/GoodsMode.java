/*
 * Holds a goods listing result: a result code, a message and a total count, plus two lists of
 * entries, list of ListBean and todaylist of TodaylistBean. The two bean types share most fields,
 * such as product id and name, business name, prices, stock counts and time strings. They differ
 * in two ways: ListBean also has upperlimit and a String indeximg, while TodaylistBean types
 * indeximg as Object and has no upperlimit. Every method is a plain getter or setter over one
 * public field, and both lists are stored and returned by reference.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class GoodsMode {

    public int ResCode;
    public String ResMsg;
    /**
     * TotalNum is stored separately from the lists, and nothing here ties it to list.size() or
     * todaylist.size(); for example, a TotalNum of 30 can sit beside a list of 10 entries.
     */
    public int TotalNum;

    /**
     * Both lists default to null rather than empty, so callers need a null check before iterating
     * either one.
     */
    public List<ListBean> list;

    public List<TodaylistBean> todaylist;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    /**
     * Returns the stored reference, not a copy; adding or removing through it changes this object,
     * and setList replaces the reference outright.
     */
    public List<ListBean> getList() {
        return list;
    }

    public List<TodaylistBean> getTodaylist() {
        return todaylist;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    public void setTotalNum(int TotalNum) {
        this.TotalNum = TotalNum;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTodaylist(List<TodaylistBean> todaylist) {
        this.todaylist = todaylist;
    }

    /**
     * A static nested bean for one entry of list; its prices are doubles, so amounts such as 19.9
     * are held in binary floating point and may not be exact when summed.
     */
    public static class ListBean {
        public String businessname;
        public String standard;
        public String productid;
        public String indeximg;
        public String producttype;
        public String enddatetime;
        public String startdatetime;
        public String productname;
        /**
         * surplusnum and activegoodsnum are independent ints; no setter checks one against the
         * other or against upperlimit, and each reads 0 if never set.
         */
        public int surplusnum;
        public int activegoodsnum;

        /**
         *原价
         */
        public double originalprice;
        /**
         * 活动价格
         */
        public double activityprice;
        /**
         * 火币商品ID
         */
        public String activegoodsid;
        /**
         * 火币商品配送时间
         */
        public String activedeliverytime;
        /**
         * 商品总上限
         */
        public int upperlimit;


        public double getOriginalprice() {
            return originalprice;
        }

        public double getActivityprice() {
            return activityprice;
        }

        public String getActivegoodsid() {
            return activegoodsid;
        }

        public String getActivedeliverytime() {
            return activedeliverytime;
        }

        public int getUpperlimit() {
            return upperlimit;
        }

        public void setOriginalprice(double originalprice) {
            this.originalprice = originalprice;
        }

        public void setActivityprice(double activityprice) {
            this.activityprice = activityprice;
        }

        public void setActivegoodsid(String activegoodsid) {
            this.activegoodsid = activegoodsid;
        }

        public void setActivedeliverytime(String activedeliverytime) {
            this.activedeliverytime = activedeliverytime;
        }

        /**
         * Stores the limit as given; a zero or negative value is accepted unchanged because no
         * setter here validates its input.
         */
        public void setUpperlimit(int upperlimit) {
            this.upperlimit = upperlimit;
        }

        public String getBusinessname() {
            return businessname;
        }

        public String getStandard() {
            return standard;
        }

        public String getProductid() {
            return productid;
        }

        public String getIndeximg() {
            return indeximg;
        }

        public String getProducttype() {
            return producttype;
        }

        public String getEnddatetime() {
            return enddatetime;
        }

        public String getStartdatetime() {
            return startdatetime;
        }

        public String getProductname() {
            return productname;
        }

        public int getSurplusnum() {
            return surplusnum;
        }

        public int getActivegoodsnum() {
            return activegoodsnum;
        }

        public void setBusinessname(String businessname) {
            this.businessname = businessname;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setIndeximg(String indeximg) {
            this.indeximg = indeximg;
        }

        public void setProducttype(String producttype) {
            this.producttype = producttype;
        }

        public void setEnddatetime(String enddatetime) {
            this.enddatetime = enddatetime;
        }

        public void setStartdatetime(String startdatetime) {
            this.startdatetime = startdatetime;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public void setSurplusnum(int surplusnum) {
            this.surplusnum = surplusnum;
        }

        public void setActivegoodsnum(int activegoodsnum) {
            this.activegoodsnum = activegoodsnum;
        }

    }

    /**
     * Shares ListBean's field names apart from upperlimit, which it lacks, but the two types are
     * unrelated, so an entry cannot be passed where the other is expected without copying fields.
     */
    public static class TodaylistBean {
        public String activedeliverytime;
        public String activegoodsid;
        public int activegoodsnum;
        /**
         * Prices are doubles that default to 0.0 when never set, which cannot be told apart from a
         * real price of zero.
         */
        public double activityprice;
        public String businessname;
        public String enddatetime;
        /**
         * indeximg is typed Object here, unlike the String in ListBean, so any value can be
         * stored, and a caller must check its runtime type before using it as a String.
         */
        public Object indeximg;
        public double originalprice;
        public String productid;
        public String productname;
        public String producttype;
        public String standard;
        public String startdatetime;
        public int surplusnum;

        public String getActivedeliverytime() {
            return activedeliverytime;
        }

        public String getActivegoodsid() {
            return activegoodsid;
        }

        public int getActivegoodsnum() {
            return activegoodsnum;
        }

        public double getActivityprice() {
            return activityprice;
        }

        public String getBusinessname() {
            return businessname;
        }

        public String getEnddatetime() {
            return enddatetime;
        }

        /**
         * Returns the Object as stored; casting it to String throws ClassCastException if a
         * non-String was set.
         */
        public Object getIndeximg() {
            return indeximg;
        }

        public double getOriginalprice() {
            return originalprice;
        }

        public String getProductid() {
            return productid;
        }

        public String getProductname() {
            return productname;
        }

        public String getProducttype() {
            return producttype;
        }

        public String getStandard() {
            return standard;
        }

        public String getStartdatetime() {
            return startdatetime;
        }

        public int getSurplusnum() {
            return surplusnum;
        }

        public void setActivedeliverytime(String activedeliverytime) {
            this.activedeliverytime = activedeliverytime;
        }

        public void setActivegoodsid(String activegoodsid) {
            this.activegoodsid = activegoodsid;
        }

        public void setActivegoodsnum(int activegoodsnum) {
            this.activegoodsnum = activegoodsnum;
        }

        public void setActivityprice(double activityprice) {
            this.activityprice = activityprice;
        }

        public void setBusinessname(String businessname) {
            this.businessname = businessname;
        }

        public void setEnddatetime(String enddatetime) {
            this.enddatetime = enddatetime;
        }

        /**
         * Accepts any object, including null, with no type check.
         */
        public void setIndeximg(Object indeximg) {
            this.indeximg = indeximg;
        }

        public void setOriginalprice(double originalprice) {
            this.originalprice = originalprice;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public void setProducttype(String producttype) {
            this.producttype = producttype;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public void setStartdatetime(String startdatetime) {
            this.startdatetime = startdatetime;
        }

        /**
         * Stores the count as given; negative values pass through unchanged.
         */
        public void setSurplusnum(int surplusnum) {
            this.surplusnum = surplusnum;
        }
    }
}
