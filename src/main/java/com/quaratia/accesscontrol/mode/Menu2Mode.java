/*
 * Holds a second-level menu response: a result code, a message and a list of entries, each an id
 * and a name as strings. It mirrors MainMenuMode in shape but is a separate type with its own
 * entry class, so entries from one list cannot be placed in the other.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

/**
 * *******************************************************************
 * **************************Class Description************************
 * ＊－－－－－－－－－登陆－首页－菜单－功能界面－－－－－－－－－＊
 * *******************************************************************
 */
public class Menu2Mode {


    /**
     * Null until set; the setter stores the given list as is, not a copy.
     */
    public List<ModuTwoListBean> ModuTwoList;
    public int ResCode;
    public String ResMsg;

    public List<ModuTwoListBean> getModuTwoList() {
        return ModuTwoList;
    }

    public void setModuTwoList(List<ModuTwoListBean> ModuTwoList) {
        this.ModuTwoList = ModuTwoList;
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
     * Prints ResCode, ResMsg and then the list, whose elements render through
     * ModuTwoListBean.toString; a never-filled response prints ResCode=0, ResMsg='null',
     * ModuTwoList=null.
     */
    @Override
    public String toString() {
        return "Menu2Mode{" +
                "ResCode=" + ResCode +
                ", ResMsg='" + ResMsg + '\'' +
                ", ModuTwoList=" + ModuTwoList +
                '}';
    }

    public static class ModuTwoListBean {
        public String T_Id;
        public String T_Name;

        public String getT_Id() {
            return T_Id;
        }

        public void setT_Id(String T_Id) {
            this.T_Id = T_Id;
        }

        public String getT_Name() {
            return T_Name;
        }

        public void setT_Name(String T_Name) {
            this.T_Name = T_Name;
        }

        @Override
        public String toString() {
            return "ModuTwoListBean{" +
                    "T_Id='" + T_Id + '\'' +
                    ", T_Name='" + T_Name + '\'' +
                    '}';
        }
    }
}
