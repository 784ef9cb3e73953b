/*
 * Holds a menu response: a result code, a message and a list of first-level menu entries, each an
 * id, a name and an image URL as strings. Getters and setters give direct access to the same
 * public fields, and toString nests the list so that one call prints the whole response.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

/**
 * *******************************************************************
 * **************************Class Description************************
 * ＊－－－－－－－－－－－－－－－－－登陆页首页菜单－－－－－－－－－－－－－－－－－－－＊
 * *******************************************************************
 */
public class MainMenuMode {


    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy.
     */
    public List<ModuOneListBean> ModuOneList;
    public int ResCode;
    public String ResMsg;

    public List<ModuOneListBean> getModuOneList() {
        return ModuOneList;
    }

    public void setModuOneList(List<ModuOneListBean> ModuOneList) {
        this.ModuOneList = ModuOneList;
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
     * Prints the list with the list's own toString; when that prints its elements, each entry
     * shows through ModuOneListBean.toString, giving for instance
     * ModuOneList=[ModuOneListBean{O_Id='1', O_Name='A', O_ImgUrl='u'}].
     */
    @Override
    public String toString() {
        return "MainMenuMode{" +
                "ResCode=" + ResCode +
                ", ResMsg='" + ResMsg + '\'' +
                ", ModuOneList=" + ModuOneList +
                '}';
    }

    public static class ModuOneListBean {
        public String O_Id;
        public String O_Name;
        public String O_ImgUrl;

        public String getO_Id() {
            return O_Id;
        }

        public void setO_Id(String O_Id) {
            this.O_Id = O_Id;
        }

        public String getO_Name() {
            return O_Name;
        }

        public void setO_Name(String O_Name) {
            this.O_Name = O_Name;
        }

        public String getO_ImgUrl() {
            return O_ImgUrl;
        }

        public void setO_ImgUrl(String O_ImgUrl) {
            this.O_ImgUrl = O_ImgUrl;
        }

        @Override
        public String toString() {
            return "ModuOneListBean{" +
                    "O_Id='" + O_Id + '\'' +
                    ", O_Name='" + O_Name + '\'' +
                    ", O_ImgUrl='" + O_ImgUrl + '\'' +
                    '}';
        }
    }
}
