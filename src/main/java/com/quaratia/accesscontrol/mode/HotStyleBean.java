/*
 * Holds one product entry with the same field names as HairSnapBean, but here originalprice and
 * activityprice are doubles rather than Strings. The two classes are unrelated types, so moving
 * data between them means copying field by field and converting the prices. Every method reads or
 * writes one public field, and nothing validates the values.
 */
package com.quaratia.accesscontrol.mode;

public class HotStyleBean {

    public String activedeliverytime;
    public String activegoodsid;
    public int activegoodsnum;
    /**
     * Prices as doubles default to 0.0 when unset and are binary floating point, so 0.1 + 0.2
     * gives 0.30000000000000004; sums or differences meant for display need rounding.
     */
    public double activityprice;
    /**
     * buildsurplusnum and buildupperlimit are separate from surplusnum and upperlimit, and nothing
     * keeps a remaining count at or below its limit; for example, 12 against a limit of 10 is
     * stored as given.
     */
    public int buildsurplusnum;
    public int buildupperlimit;
    public String businessname;
    public String enddatetime;
    /**
     * indeximg is a String here, while GoodsMode.TodaylistBean types the same name as Object.
     */
    public String indeximg;
    /**
     * The three flag fields are Strings, so a check must compare exact text, and null must be
     * handled separately from any stored value.
     */
    public String ispurchaselimits;
    public String isshowlimitedpurchase;
    public String isshowstock;
    public double originalprice;
    public String productid;
    public String productname;
    public String producttype;
    public String specialprovision;
    public String standard;
    public String startdatetime;
    public int surplusnum;
    public int upperlimit;

    public String getActivedeliverytime() {
        return activedeliverytime;
    }

    public String getActivegoodsid() {
        return activegoodsid;
    }

    public int getActivegoodsnum() {
        return activegoodsnum;
    }

    /**
     * Returns the stored double; converting from HairSnapBean's String form, for example 19.9 as
     * text, gives 19.9 through Double.parseDouble.
     */
    public double getActivityprice() {
        return activityprice;
    }

    public int getBuildsurplusnum() {
        return buildsurplusnum;
    }

    public int getBuildupperlimit() {
        return buildupperlimit;
    }

    public String getBusinessname() {
        return businessname;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getIndeximg() {
        return indeximg;
    }

    public String getIspurchaselimits() {
        return ispurchaselimits;
    }

    public String getIsshowlimitedpurchase() {
        return isshowlimitedpurchase;
    }

    public String getIsshowstock() {
        return isshowstock;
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

    public String getSpecialprovision() {
        return specialprovision;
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

    public int getUpperlimit() {
        return upperlimit;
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

    /**
     * Accepts any double, including negative values and NaN, with no check.
     */
    public void setActivityprice(double activityprice) {
        this.activityprice = activityprice;
    }

    public void setBuildsurplusnum(int buildsurplusnum) {
        this.buildsurplusnum = buildsurplusnum;
    }

    public void setBuildupperlimit(int buildupperlimit) {
        this.buildupperlimit = buildupperlimit;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public void setEnddatetime(String enddatetime) {
        this.enddatetime = enddatetime;
    }

    public void setIndeximg(String indeximg) {
        this.indeximg = indeximg;
    }

    public void setIspurchaselimits(String ispurchaselimits) {
        this.ispurchaselimits = ispurchaselimits;
    }

    public void setIsshowlimitedpurchase(String isshowlimitedpurchase) {
        this.isshowlimitedpurchase = isshowlimitedpurchase;
    }

    public void setIsshowstock(String isshowstock) {
        this.isshowstock = isshowstock;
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

    public void setSpecialprovision(String specialprovision) {
        this.specialprovision = specialprovision;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setStartdatetime(String startdatetime) {
        this.startdatetime = startdatetime;
    }

    public void setSurplusnum(int surplusnum) {
        this.surplusnum = surplusnum;
    }

    /**
     * Stores the limit as given; 0 is also the value when it was never set, so the two cases
     * cannot be told apart.
     */
    public void setUpperlimit(int upperlimit) {
        this.upperlimit = upperlimit;
    }
}
