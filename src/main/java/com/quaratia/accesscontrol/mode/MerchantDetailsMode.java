/*
 * Holds a merchant detail response: a result code, a message and one InfoDetail object with the
 * merchant's text fields, a list of M_TuiJinaImage entries and two lists of image strings.
 * Everything is public fields with plain accessors; the outer toString prints InfoDetail through
 * its own toString when set, which in turn prints the nested lists. Of these classes only
 * M_TuiJinaImage implements Parcelable, so its entries can be written to an Android Parcel on
 * their own, while the outer response and InfoDetail cannot be passed that way.
 */
package com.quaratia.accesscontrol.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
* 类功能描述  商家详情信息
*/ 

public class MerchantDetailsMode {

    /**
     * The field has the same name as the nested class InfoDetail; the declaration reads the first
     * InfoDetail as the type and the second as the field name, and the accessors below write the
     * type as MerchantDetailsMode.InfoDetail.
     */
    public InfoDetail InfoDetail;
    public int ResCode;
    public String ResMsg;

    public MerchantDetailsMode.InfoDetail getInfoDetail() {
        return InfoDetail;
    }

    public void setInfoDetail(MerchantDetailsMode.InfoDetail infoDetail) {
        InfoDetail = infoDetail;
    }

    public int getResCode() {
        return ResCode;
    }

    public void setResCode(int resCode) {
        ResCode = resCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String resMsg) {
        ResMsg = resMsg;
    }

    @Override
    public String toString() {
        return "MerchantDetailsMode{" +
                "InfoDetail=" + InfoDetail +
                ", ResCode=" + ResCode +
                ", ResMsg='" + ResMsg + '\'' +
                '}';
    }

    public static class InfoDetail {
        public String M_Id;
        public String M_Name;
        public String M_ServiceTime;
        public String M_Scope;
        public String M_LocatName;
        public String M_Tel;
        public String M_Introduction;
        public String M_Disclaimer;
        public String M_Coupon;
        public String M_RcoText;
        /**
         * Field named like the nested M_TuiJinaImage class it holds; it is null until set, like
         * the two plain string lists below, and each setter stores the given list reference.
         */
        public List<M_TuiJinaImage> M_TuiJinaImage;
        public List<String> M_ImageInfo;
        public List<String> M_CertificateImage;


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

        public String getM_ServiceTime() {
            return M_ServiceTime;
        }

        public void setM_ServiceTime(String M_ServiceTime) {
            this.M_ServiceTime = M_ServiceTime;
        }

        public String getM_Scope() {
            return M_Scope;
        }

        public void setM_Scope(String M_Scope) {
            this.M_Scope = M_Scope;
        }

        public String getM_LocatName() {
            return M_LocatName;
        }

        public void setM_LocatName(String M_LocatName) {
            this.M_LocatName = M_LocatName;
        }

        public String getM_Tel() {
            return M_Tel;
        }

        public void setM_Tel(String M_Tel) {
            this.M_Tel = M_Tel;
        }

        public String getM_Introduction() {
            return M_Introduction;
        }

        public void setM_Introduction(String M_Introduction) {
            this.M_Introduction = M_Introduction;
        }

        public String getM_Disclaimer() {
            return M_Disclaimer;
        }

        public void setM_Disclaimer(String M_Disclaimer) {
            this.M_Disclaimer = M_Disclaimer;
        }

        public String getM_Coupon() {
            return M_Coupon;
        }

        public void setM_Coupon(String M_Coupon) {
            this.M_Coupon = M_Coupon;
        }

        public String getM_RcoText() {
            return M_RcoText;
        }

        public void setM_RcoText(String M_RcoText) {
            this.M_RcoText = M_RcoText;
        }

        public List<M_TuiJinaImage> getM_TuiJinaImage() {
            return M_TuiJinaImage;
        }

        public void setM_TuiJinaImage(List<M_TuiJinaImage> M_TuiJinaImage) {
            this.M_TuiJinaImage = M_TuiJinaImage;
        }

        public List<String> getM_ImageInfo() {
            return M_ImageInfo;
        }

        public void setM_ImageInfo(List<String> M_ImageInfo) {
            this.M_ImageInfo = M_ImageInfo;
        }

        public List<String> getM_CertificateImage() {
            return M_CertificateImage;
        }

        public void setM_CertificateImage(List<String> M_CertificateImage) {
            this.M_CertificateImage = M_CertificateImage;
        }

        /**
         * Prints every string field quoted and the three lists through their own toString, so a
         * null list shows as null and each M_TuiJinaImage element shows through its toString
         * below.
         */
        @Override
        public String toString() {
            return "InfoDetail{" +
                    "M_Id='" + M_Id + '\'' +
                    ", M_Name='" + M_Name + '\'' +
                    ", M_ServiceTime='" + M_ServiceTime + '\'' +
                    ", M_Scope='" + M_Scope + '\'' +
                    ", M_LocatName='" + M_LocatName + '\'' +
                    ", M_Tel='" + M_Tel + '\'' +
                    ", M_Introduction='" + M_Introduction + '\'' +
                    ", M_Disclaimer='" + M_Disclaimer + '\'' +
                    ", M_Coupon='" + M_Coupon + '\'' +
                    ", M_RcoText='" + M_RcoText + '\'' +
                    ", M_TuiJinaImage=" + M_TuiJinaImage +
                    ", M_ImageInfo=" + M_ImageInfo +
                    ", M_CertificateImage=" + M_CertificateImage +
                    '}';
        }

        /**
         * One image entry with image, content and title strings that can be flattened into an
         * Android Parcel and rebuilt from it. writeToParcel and the Parcel constructor must handle
         * the three strings in the same order, since Parcel values are read back by position, not
         * by name.
         */
        public static class M_TuiJinaImage implements Parcelable {
            public String RI_Image;
            public String RI_Content;
            public String RI_Title;

            /**
             * No-argument constructor for building an entry empty and filling it through the
             * setters.
             */
            public M_TuiJinaImage() {
            }

            /**
             * Reads RI_Image, RI_Content and RI_Title in the order writeToParcel wrote them;
             * swapping two reads would silently put, for example, the title into RI_Content.
             */
            public M_TuiJinaImage(Parcel in) {
                RI_Image = in.readString();
                RI_Content = in.readString();
                RI_Title = in.readString();
            }

            public String getRI_Image() {
                return RI_Image;
            }

            public void setRI_Image(String RI_Image) {
                this.RI_Image = RI_Image;
            }

            public String getRI_Content() {
                return RI_Content;
            }

            public void setRI_Content(String RI_Content) {
                this.RI_Content = RI_Content;
            }

            public String getRI_Title() {
                return RI_Title;
            }

            public void setRI_Title(String RI_Title) {
                this.RI_Title = RI_Title;
            }

            /**
             * Returns 0 because the entry holds only strings and no special objects such as file
             * descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in the order the Parcel constructor reads them; a null field is
             * written as a null string and reads back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(RI_Image);
                dest.writeString(RI_Content);
                dest.writeString(RI_Title);
            }

            /**
             * Android finds this public static final field by the name CREATOR when unmarshalling,
             * so it must keep that name; createFromParcel delegates to the Parcel constructor, and
             * newArray returns an array of the requested size filled with nulls.
             */
            public static final Creator<M_TuiJinaImage> CREATOR = new Creator<M_TuiJinaImage>() {
                @Override
                public M_TuiJinaImage createFromParcel(Parcel in) {
                    return new M_TuiJinaImage(in);
                }

                @Override
                public M_TuiJinaImage[] newArray(int size) {
                    return new M_TuiJinaImage[size];
                }
            };

            @Override
            public String toString() {
                return "M_TuiJinaImage{" +
                        "RI_Image='" + RI_Image + '\'' +
                        ", RI_Content='" + RI_Content + '\'' +
                        ", RI_Title='" + RI_Title + '\'' +
                        '}';
            }
        }
    }
}
