/*
 * Holds ResCode, ResMsg and a list of InfoDetailsBean entries, each a flat set of public fields
 * with getters and setters. Nothing is computed here. Accessors read or overwrite fields directly,
 * and the list is passed in and out by reference, never copied.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class NewsInfoMode {

    public int ResCode;
    public String ResMsg;
    /**
     * InfoDetails is null until setInfoDetails is called, so a caller must check for null before
     * iterating it.
     */
    public List<InfoDetailsBean> InfoDetails;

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

    public List<InfoDetailsBean> getInfoDetails() {
        return InfoDetails;
    }

    public void setInfoDetails(List<InfoDetailsBean> InfoDetails) {
        this.InfoDetails = InfoDetails;
    }

    /**
     * InfoDetailsBean is one detail entry. InsertTime is plain text, so any date parsing or
     * ordering has to happen in the caller. I_SeeNum is the only int field and reads 0 when unset.
     */
    public static class InfoDetailsBean {

        public String I_Id;
        public String I_Title;
        public String I_Context;
        public int I_SeeNum;
        public String InsertTime;
        public String InsertUser;
        public String I_TypeName;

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

        public String getI_Context() {
            return I_Context;
        }

        public void setI_Context(String I_Context) {
            this.I_Context = I_Context;
        }

        public int getI_SeeNum() {
            return I_SeeNum;
        }

        public void setI_SeeNum(int I_SeeNum) {
            this.I_SeeNum = I_SeeNum;
        }

        public String getInsertTime() {
            return InsertTime;
        }

        public void setInsertTime(String InsertTime) {
            this.InsertTime = InsertTime;
        }

        public String getInsertUser() {
            return InsertUser;
        }

        public void setInsertUser(String InsertUser) {
            this.InsertUser = InsertUser;
        }

        public String getI_TypeName() {
            return I_TypeName;
        }

        public void setI_TypeName(String I_TypeName) {
            this.I_TypeName = I_TypeName;
        }
    }
}
