/*
 * Plain holder for coupon and store fields, with one getter and setter per field and no other
 * logic. Amounts mix types: couponamount is a string while couponafteramount is a double, so any
 * arithmetic between them needs an explicit parse. The two int ids read 0 and every other
 * reference field reads null until set.
 */
package com.quaratia.accesscontrol.mode;

/**
 * 类描述： 便携柜弹窗数据类
 */
public class BxkWindowBean {

    public String changeshopcouponlinkaddress;//换店铺链接地址
    public String couponamount;//优惠券金额
    public String couponvalue;//优惠券内容
    /**
     * Stored as a double, so a sum such as 0.1 + 0.2 does not print as exactly 0.3. Format the
     * value before showing it.
     */
    public double couponafteramount;//优惠券折后金额
    public String mainimage;//门店主营图片
    public String url;//优惠券链接
    /**
     * Held separately from todayfacehmshopid, and nothing in this class keeps the two in step.
     */
    public int facehmshopid;//便携柜默认门店Id
    public String facehmshopname;//便携柜的默认门店名称
    public int todayfacehmshopid;//每日门店id

    public String getChangeshopcouponlinkaddress() {
        return changeshopcouponlinkaddress;
    }

    public void setChangeshopcouponlinkaddress(String changeshopcouponlinkaddress) {
        this.changeshopcouponlinkaddress = changeshopcouponlinkaddress;
    }

    public String getCouponamount() {
        return couponamount;
    }

    public void setCouponamount(String couponamount) {
        this.couponamount = couponamount;
    }

    public String getCouponvalue() {
        return couponvalue;
    }

    public void setCouponvalue(String couponvalue) {
        this.couponvalue = couponvalue;
    }

    public double getCouponafteramount() {
        return couponafteramount;
    }

    public void setCouponafteramount(double couponafteramount) {
        this.couponafteramount = couponafteramount;
    }

    public String getMainimage() {
        return mainimage;
    }

    public void setMainimage(String mainimage) {
        this.mainimage = mainimage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFacehmshopid() {
        return facehmshopid;
    }

    public void setFacehmshopid(int facehmshopid) {
        this.facehmshopid = facehmshopid;
    }

    public String getFacehmshopname() {
        return facehmshopname;
    }

    public void setFacehmshopname(String facehmshopname) {
        this.facehmshopname = facehmshopname;
    }

    public int getTodayfacehmshopid() {
        return todayfacehmshopid;
    }

    public void setTodayfacehmshopid(int todayfacehmshopid) {
        this.todayfacehmshopid = todayfacehmshopid;
    }
}
