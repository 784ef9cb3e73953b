/*
 * Holds a list of InfoListBean rows together with MaxPageIndex, ResCode and ResMsg, all as plain
 * public fields, each paired with a getter and a setter. Each row in turn holds its own TelList of
 * TelListBean entries, so the data nests three levels deep. No method computes or checks anything.
 * Every getter returns its field and every setter overwrites it, so the public field and its
 * accessor pair always read and write the same storage.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class MerchantMode {

    /**
     * MaxPageIndex and ResCode are ints that read 0 until something sets them, so a real 0 cannot
     * be told apart from a value never filled in.
     */
    public int MaxPageIndex;
    public int ResCode;
    public String ResMsg;
    /**
     * InfoList is null until setInfoList is called, so a caller must check for null before
     * iterating it.
     */
    public List<InfoListBean> InfoList;

    public int getMaxPageIndex() {
        return MaxPageIndex;
    }

    public void setMaxPageIndex(int MaxPageIndex) {
        this.MaxPageIndex = MaxPageIndex;
    }

    public int getResCode() {
        return ResCode;
    }

    public void setResCode(int ResCode) {
        this.ResCode = ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String ResMsg) {
        this.ResMsg = ResMsg;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through the returned
     * list show up in this object.
     */
    public List<InfoListBean> getInfoList() {
        return InfoList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list are
     * seen here too.
     */
    public void setInfoList(List<InfoListBean> InfoList) {
        this.InfoList = InfoList;
    }

    /**
     * InfoListBean is one row of InfoList, and all of its fields are public. Text, coordinates,
     * score and distance are all kept as String.
     */
    public static class InfoListBean {

        public String M_Id;
        public String M_Name;
        public String M_Image;
        public String M_Label;
        public String M_Context;
        public String M_Scope;
        /**
         * Longitude and latitude are strings, so any distance or map math needs the caller to
         * parse them first and to handle a null or non-numeric value.
         */
        public String M_Longitude;
        public String M_Latitude;
        public String M_LocatName;
        public String M_Person;
        public String M_Tel;
        public String M_Score;
        /**
         * M_SeeNum and M_Top are the only int fields in the row, and both read 0 when unset.
         */
        public int M_SeeNum;
        public int M_Top;
        public String M_Url;
        public String M_Distance;
        public String M_Provinceid;
        public String M_Cityid;
        /**
         * TelList is a nested list separate from the single M_Tel string, and it is null until
         * set.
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

        public int getM_Top() {
            return M_Top;
        }

        public void setM_Top(int M_Top) {
            this.M_Top = M_Top;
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

        public String getM_Provinceid() {
            return M_Provinceid;
        }

        public void setM_Provinceid(String M_Provinceid) {
            this.M_Provinceid = M_Provinceid;
        }

        public String getM_Cityid() {
            return M_Cityid;
        }

        public void setM_Cityid(String M_Cityid) {
            this.M_Cityid = M_Cityid;
        }

        public List<TelListBean> getTelList() {
            return TelList;
        }

        public void setTelList(List<TelListBean> TelList) {
            this.TelList = TelList;
        }

        /**
         * Builds a one-line dump of every field by string concatenation, and null fields print as
         * the word null. For a new row the text starts InfoListBean{M_Id='null', M_Name='null' and
         * includes M_SeeNum=0, M_Top=0. TelList entries print with Object's default class name and
         * hash code, because TelListBean has no toString of its own.
         */
        @Override
        public String toString() {
            return "InfoListBean{" +
                    "M_Id='" + M_Id + '\'' +
                    ", M_Name='" + M_Name + '\'' +
                    ", M_Image='" + M_Image + '\'' +
                    ", M_Label=" + M_Label +
                    ", M_Context='" + M_Context + '\'' +
                    ", M_Scope='" + M_Scope + '\'' +
                    ", M_Longitude='" + M_Longitude + '\'' +
                    ", M_Latitude='" + M_Latitude + '\'' +
                    ", M_LocatName='" + M_LocatName + '\'' +
                    ", M_Person='" + M_Person + '\'' +
                    ", M_Tel='" + M_Tel + '\'' +
                    ", M_Score='" + M_Score + '\'' +
                    ", M_SeeNum=" + M_SeeNum +
                    ", M_Top=" + M_Top +
                    ", M_Url='" + M_Url + '\'' +
                    ", M_Distance='" + M_Distance + '\'' +
                    ", M_Provinceid='" + M_Provinceid + '\'' +
                    ", M_Cityid='" + M_Cityid + '\'' +
                    ", TelList=" + TelList +
                    '}';
        }

        /**
         * TelListBean holds one Tel string. Because it is nested here, it is a different type from
         * SearchMode.TelListBean even though both have the same single field.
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
}
