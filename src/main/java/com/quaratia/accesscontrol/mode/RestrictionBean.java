/*
 * Is a flat holder of one id string, five int counters and a string flag, with plain getters and
 * setters and no checks between the counters.
 */
package com.quaratia.accesscontrol.mode;

public class RestrictionBean {

    public String activegoodsid;
    public int buildsurplusnum;
    public int surplusnum;
    /**
     * No method relates these ints to each other, so any limit check, such as purchasenumber
     * against upperlimit, is left to the caller. Each int reads 0 when unset.
     */
    public int purchasenumber;
    public int upperlimit;
    /**
     * ispurchaselimits is a String rather than a boolean, so tests on it need equals rather than
     * == and a null check first.
     */
    public String ispurchaselimits;
    public int shopcartnumber;

    public String getActivegoodsid() {
        return activegoodsid;
    }

    public void setActivegoodsid(String activegoodsid) {
        this.activegoodsid = activegoodsid;
    }

    public int getBuildsurplusnum() {
        return buildsurplusnum;
    }

    public void setBuildsurplusnum(int buildsurplusnum) {
        this.buildsurplusnum = buildsurplusnum;
    }

    public int getSurplusnum() {
        return surplusnum;
    }

    public void setSurplusnum(int surplusnum) {
        this.surplusnum = surplusnum;
    }

    public int getPurchasenumber() {
        return purchasenumber;
    }

    public void setPurchasenumber(int purchasenumber) {
        this.purchasenumber = purchasenumber;
    }

    public int getUpperlimit() {
        return upperlimit;
    }

    public void setUpperlimit(int upperlimit) {
        this.upperlimit = upperlimit;
    }

    public String getIspurchaselimits() {
        return ispurchaselimits;
    }

    public void setIspurchaselimits(String ispurchaselimits) {
        this.ispurchaselimits = ispurchaselimits;
    }

    public int getShopcartnumber() {
        return shopcartnumber;
    }

    public void setShopcartnumber(int shopcartnumber) {
        this.shopcartnumber = shopcartnumber;
    }
}
