/*
 * Is a flat holder of seven public fields with direct getters and setters. No method checks or
 * derives anything.
 */
package com.quaratia.accesscontrol.mode;

public class PresellBean {

    public String activegoodsid;
    public String productid;
    public String productname;
    /**
     * startdatetime is kept as text with no parsing, so any time comparison needs the caller to
     * parse it first.
     */
    public String startdatetime;
    public String standard;
    /**
     * activityprice is a binary double, so a value such as 0.1 is not stored exactly and sums of
     * several prices can drift by tiny amounts. Round or format it before showing or comparing it.
     */
    public double activityprice;
    public String indeximg;

    public String getIndeximg() {
        return indeximg;
    }

    public void setIndeximg(String indeximg) {
        this.indeximg = indeximg;
    }

    public String getActivegoodsid() {
        return activegoodsid;
    }

    public void setActivegoodsid(String activegoodsid) {
        this.activegoodsid = activegoodsid;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getStartdatetime() {
        return startdatetime;
    }

    public void setStartdatetime(String startdatetime) {
        this.startdatetime = startdatetime;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public double getActivityprice() {
        return activityprice;
    }

    public void setActivityprice(double activityprice) {
        this.activityprice = activityprice;
    }

}
