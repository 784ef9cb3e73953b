/*
 * Holds MaxPageIndex, ResCode, ResMsg and an InfoList of InfoListBean rows, and each row nests a
 * ThumbnailList of ThumbnailListBean entries. Every member is a public field with a direct getter
 * and setter, so there is no validation and lists pass by reference.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class NewsMode {

    public int MaxPageIndex;
    public int ResCode;
    public String ResMsg;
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

    public List<InfoListBean> getInfoList() {
        return InfoList;
    }

    public void setInfoList(List<InfoListBean> InfoList) {
        this.InfoList = InfoList;
    }

    /**
     * This InfoListBean is a different type from MerchantMode.InfoListBean despite the same simple
     * name, so code that uses both must qualify the outer class.
     */
    public static class InfoListBean {

        public String I_Id;
        public String I_Title;
        /**
         * The single I_Thumbnail string and the ThumbnailList are independent fields, and setting
         * one does not touch the other.
         */
        public String I_Thumbnail;
        public String InsertTime;
        public String I_TypeName;
        /**
         * ThumbnailList is null until set, and each of its entries wraps just one Thumbnail
         * string.
         */
        public List<ThumbnailListBean> ThumbnailList;

        public String getI_Id() {
            return I_Id;
        }

        public void setI_Id(String I_Id) {
            this.I_Id = I_Id;
        }

        public String getI_Title() {
            return I_Title;
        }

        public void setI_Title(String I_Title) {
            this.I_Title = I_Title;
        }

        public String getI_Thumbnail() {
            return I_Thumbnail;
        }

        public void setI_Thumbnail(String I_Thumbnail) {
            this.I_Thumbnail = I_Thumbnail;
        }

        public String getInsertTime() {
            return InsertTime;
        }

        public void setInsertTime(String InsertTime) {
            this.InsertTime = InsertTime;
        }

        public String getI_TypeName() {
            return I_TypeName;
        }

        public void setI_TypeName(String I_TypeName) {
            this.I_TypeName = I_TypeName;
        }

        public List<ThumbnailListBean> getThumbnailList() {
            return ThumbnailList;
        }

        public void setThumbnailList(List<ThumbnailListBean> ThumbnailList) {
            this.ThumbnailList = ThumbnailList;
        }

        /**
         * ThumbnailListBean has no toString, so printing it gives Object's default class name and
         * hash code.
         */
        public static class ThumbnailListBean {

            public String Thumbnail;

            public String getThumbnail() {
                return Thumbnail;
            }

            public void setThumbnail(String Thumbnail) {
                this.Thumbnail = Thumbnail;
            }
        }
    }
}
