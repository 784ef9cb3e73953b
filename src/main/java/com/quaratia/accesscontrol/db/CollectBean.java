/*
 * Holds nine String values for one record and stores them as a LitePal table row. Extending
 * LitePalSupport lets instances be saved and queried, and each public field becomes a column.
 * Coordinates and distance are also kept as Strings, so callers parse any numbers themselves. The
 * getters and setters only read and write the fields.
 */
package com.quaratia.accesscontrol.db;

import org.litepal.crud.LitePalSupport;

public class CollectBean extends LitePalSupport {
    /**
     * LitePal maps each field name to a column, so renaming or retyping a field changes where its
     * value is stored.
     */
    public String tel;
    public String shopId;
    public String M_Longitude;//经度
    public String M_Latitude;//纬度
    public String M_Image;//背景图路径
    public String M_Name;//名称
    public String M_LocatName;//地点
    public String M_Label;//小标签（标记标签）
    public String M_Distance;//距离

    /**
     * All nine arguments are positional Strings, so the compiler won't catch a swap. Longitude
     * comes before latitude: with (tel, shopId, "116.3", "39.9", ...), M_Longitude gets "116.3"
     * and M_Latitude gets "39.9".
     */
    public CollectBean(String tel, String shopId,String M_Longitude,String M_Latitude,String M_Image,String M_Name,String M_LocatName,String M_Label,String M_Distance) {
        this.tel=tel;
        this.shopId=shopId;
        this.M_Longitude=M_Longitude;
        this.M_Latitude=M_Latitude;
        this.M_Image=M_Image;
        this.M_Name=M_Name;
        this.M_LocatName=M_LocatName;
        this.M_Label=M_Label;
        this.M_Distance=M_Distance;
    }

    /**
     * The accessors do no validation, so null or empty strings pass straight through to storage.
     */
    public String getM_Distance() {
        return M_Distance;
    }

    public String getM_Image() {
        return M_Image;
    }

    public String getM_Label() {
        return M_Label;
    }

    public String getM_Latitude() {
        return M_Latitude;
    }

    public String getM_LocatName() {
        return M_LocatName;
    }

    public String getM_Longitude() {
        return M_Longitude;
    }

    public String getM_Name() {
        return M_Name;
    }

    public String getShopId() {
        return shopId;
    }

    public String getTel() {
        return tel;
    }

    public void setM_Distance(String m_Distance) {
        M_Distance = m_Distance;
    }

    public void setM_Image(String m_Image) {
        M_Image = m_Image;
    }

    public void setM_Label(String m_Label) {
        M_Label = m_Label;
    }

    public void setM_Latitude(String m_Latitude) {
        M_Latitude = m_Latitude;
    }

    public void setM_LocatName(String m_LocatName) {
        M_LocatName = m_LocatName;
    }

    public void setM_Longitude(String m_Longitude) {
        M_Longitude = m_Longitude;
    }

    public void setM_Name(String m_Name) {
        M_Name = m_Name;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
