/*
 * Holds one row of fifteen M_ fields plus a TelList of TelListBean entries, all public with direct
 * getters and setters. Its fields match MerchantMode.InfoListBean except that M_Top, M_Provinceid
 * and M_Cityid are absent. The two classes share no type, so a value of one can only become the
 * other by copying field by field.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class SearchMode {

    public String M_Id;
    public String M_Name;
    public String M_Image;
    public String M_Label;
    public String M_Context;
    public String M_Scope;
    /**
     * The coordinates and M_Distance are strings, so any numeric use needs the caller to handle
     * null first and then parse them.
     */
    public String M_Longitude;
    public String M_Latitude;
    public String M_LocatName;
    public String M_Person;
    public String M_Tel;
    public String M_Score;
    /**
     * M_SeeNum is the only int field and reads 0 until set.
     */
    public int M_SeeNum;
    public String M_Url;
    public String M_Distance;
    /**
     * TelList is null until setTelList is called, and it is stored and returned by reference, not
     * copied.
     */
    public List<TelListBean> TelList;

    public String getM_Id() {
        return M_Id;
    }

    public void setM_Id(String M_Id) {
        this.M_Id = M_Id;
    }

    public String getM_Name() {
        return M_Name;
    }

    public void setM_Name(String M_Name) {
        this.M_Name = M_Name;
    }

    public String getM_Image() {
        return M_Image;
    }

    public void setM_Image(String M_Image) {
        this.M_Image = M_Image;
    }

    public String getM_Label() {
        return M_Label;
    }

    public void setM_Label(String M_Label) {
        this.M_Label = M_Label;
    }

    public String getM_Context() {
        return M_Context;
    }

    public void setM_Context(String M_Context) {
        this.M_Context = M_Context;
    }

    public String getM_Scope() {
        return M_Scope;
    }

    public void setM_Scope(String M_Scope) {
        this.M_Scope = M_Scope;
    }

    public String getM_Longitude() {
        return M_Longitude;
    }

    public void setM_Longitude(String M_Longitude) {
        this.M_Longitude = M_Longitude;
    }

    public String getM_Latitude() {
        return M_Latitude;
    }

    public void setM_Latitude(String M_Latitude) {
        this.M_Latitude = M_Latitude;
    }

    public String getM_LocatName() {
        return M_LocatName;
    }

    public void setM_LocatName(String M_LocatName) {
        this.M_LocatName = M_LocatName;
    }

    public String getM_Person() {
        return M_Person;
    }

    public void setM_Person(String M_Person) {
        this.M_Person = M_Person;
    }

    public String getM_Tel() {
        return M_Tel;
    }

    public void setM_Tel(String M_Tel) {
        this.M_Tel = M_Tel;
    }

    public String getM_Score() {
        return M_Score;
    }

    public void setM_Score(String M_Score) {
        this.M_Score = M_Score;
    }

    public int getM_SeeNum() {
        return M_SeeNum;
    }

    public void setM_SeeNum(int M_SeeNum) {
        this.M_SeeNum = M_SeeNum;
    }

    public String getM_Url() {
        return M_Url;
    }

    public void setM_Url(String M_Url) {
        this.M_Url = M_Url;
    }

    public String getM_Distance() {
        return M_Distance;
    }

    public void setM_Distance(String M_Distance) {
        this.M_Distance = M_Distance;
    }

    public List<TelListBean> getTelList() {
        return TelList;
    }

    public void setTelList(List<TelListBean> TelList) {
        this.TelList = TelList;
    }

    /**
     * This TelListBean is a different type from MerchantMode.InfoListBean.TelListBean despite the
     * same single Tel field, so a list of one cannot be assigned to a list of the other.
     */
    public static class TelListBean {

        public String Tel;

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }
    }
}
