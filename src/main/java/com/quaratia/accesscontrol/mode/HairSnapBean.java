/*
 * Holds one product entry: ids, names, business, specification, image address, time strings, stock
 * and limit counts, and several flag-like fields. Prices here are Strings, unlike the doubles in
 * HotStyleBean and GoodsMode, so any arithmetic needs parsing first. The flags are Strings too, so
 * their meaning is whatever text was stored. Every method reads or writes exactly one public
 * field, and nothing validates the values.
 */
package com.quaratia.accesscontrol.mode;

public class HairSnapBean {

    public String activedeliverytime;
    public String activegoodsid;
    public int activegoodsnum;
    /**
     * activityprice is a String, so computing a discount means parsing it and originalprice first;
     * for example, new BigDecimal on 25.00 minus new BigDecimal on 19.90 gives 5.10, while
     * non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    public String activityprice;
    /**
     * The build-prefixed counts are kept apart from surplusnum and upperlimit; no code here
     * relates the two pairs or checks that a remaining count stays within its limit.
     */
    public int buildsurplusnum;
    public int buildupperlimit;
    public String businessname;
    public String enddatetime;
    public String indeximg;
    /**
     * These three are Strings, not booleans, so their meaning depends on the exact text stored,
     * and a null reads as neither true nor false.
     */
    public String ispurchaselimits;
    public String isshowlimitedpurchase;
    public String isshowstock;
    public String originalprice;
    public String productid;
    public String productname;
    public String producttype;
    public String specialprovision;
    public String standard;
    public String startdatetime;
    /**
     * surplusnum and upperlimit are ints that read 0 when never set, so an unset limit and a limit
     * of 0 look alike.
     */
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

    public String getActivityprice() {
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

    public String getOriginalprice() {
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
     * Stores the text as given, with no numeric check, so a non-numeric string is accepted and
     * only fails later when parsed.
     */
    public void setActivityprice(String activityprice) {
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

    public void setOriginalprice(String originalprice) {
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

    public void setUpperlimit(int upperlimit) {
        this.upperlimit = upperlimit;
    }
}
