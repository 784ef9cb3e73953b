/*
 * Holds a result code, a message and a list of people, each with a full name, an int sex, a phone
 * number and an image address. ListBean is a static nested class, and its references stay null and
 * its int 0 until set.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class CommunityMode {

    public int ResCode;
    public String ResMsg;
    public List<ListBean> list;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setResCode(int resCode) {
        ResCode = resCode;
    }

    public void setResMsg(String resMsg) {
        ResMsg = resMsg;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
    public static class ListBean{

        public String fullname;

        /**
         * Stored as a bare int; this class defines no mapping from values to labels.
         */
        public int sex;

        public String tel;

        public String imageaddress;

        public String getFullname() {
            return fullname;
        }

        public int getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public String getImageaddress() {
            return imageaddress;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setImageaddress(String imageaddress) {
            this.imageaddress = imageaddress;
        }
    }

}
