/*
 * Is a flat holder of fourteen public fields, each with a getter that returns it and a setter that
 * overwrites it. There are no checks, defaults or derived values.
 */
package com.quaratia.accesscontrol.mode;

public class RecommendBean {

    /**
     * facehmshopid is the only int field and reads 0 when unset. The String shopid further down is
     * a separate field, and no code here links the two.
     */
    public int facehmshopid;
    public String shopname;
    public String shoplabelid;
    public String shopclassid;
    /**
     * The price and the four coupon fields are all strings, so nothing here can add or compare
     * them. A caller doing arithmetic, for example shopprice minus couponvalue, must first parse
     * both and handle null or non-numeric text.
     */
    public String shopprice;
    public String couponamount;
    public String couponvalue;
    public String couponsold;
    public String couponafteramount;
    public String mainimage;
    /**
     * The two coupon link fields are stored independently, so setting shopcouponlinkaddress leaves
     * changeshopcouponlinkaddress unchanged, and the reverse also holds.
     */
    public String shopcouponlinkaddress;
    public String changeshopcouponlinkaddress;
    public String shopid;
    public String detailslinkaddress;

    public int getFacehmshopid() {
        return facehmshopid;
    }

    public void setFacehmshopid(int facehmshopid) {
        this.facehmshopid = facehmshopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShoplabelid() {
        return shoplabelid;
    }

    public void setShoplabelid(String shoplabelid) {
        this.shoplabelid = shoplabelid;
    }

    public String getShopclassid() {
        return shopclassid;
    }

    public void setShopclassid(String shopclassid) {
        this.shopclassid = shopclassid;
    }

    public String getShopprice() {
        return shopprice;
    }

    public void setShopprice(String shopprice) {
        this.shopprice = shopprice;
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

    public String getCouponsold() {
        return couponsold;
    }

    public void setCouponsold(String couponsold) {
        this.couponsold = couponsold;
    }

    public String getCouponafteramount() {
        return couponafteramount;
    }

    public void setCouponafteramount(String couponafteramount) {
        this.couponafteramount = couponafteramount;
    }

    public String getMainimage() {
        return mainimage;
    }

    public void setMainimage(String mainimage) {
        this.mainimage = mainimage;
    }

    public String getShopcouponlinkaddress() {
        return shopcouponlinkaddress;
    }

    public void setShopcouponlinkaddress(String shopcouponlinkaddress) {
        this.shopcouponlinkaddress = shopcouponlinkaddress;
    }

    public String getChangeshopcouponlinkaddress() {
        return changeshopcouponlinkaddress;
    }

    public void setChangeshopcouponlinkaddress(String changeshopcouponlinkaddress) {
        this.changeshopcouponlinkaddress = changeshopcouponlinkaddress;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getDetailslinkaddress() {
        return detailslinkaddress;
    }

    public void setDetailslinkaddress(String detailslinkaddress) {
        this.detailslinkaddress = detailslinkaddress;
    }
}
