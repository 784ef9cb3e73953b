/*
 * Holds ResCode, ResMsg and a list of ListBean entries, each made of a provinceid and a
 * provincename string. Both levels have direct getters and setters and their own toString.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class ProvinceMode {


    public int ResCode;
    public String ResMsg;

    public int getResCode() {
        return ResCode;
    }

    /**
     * The parameter name differs from the field only in case, so the unqualified ResCode on the
     * left is the field.
     */
    public void setResCode(int resCode) {
        ResCode = resCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String resMsg) {
        ResMsg = resMsg;
    }

    /**
     * Reads list even though it is declared further down, which Java allows inside a method. A
     * fresh object prints ProvinceMode{ResCode=0, ResMsg='null', list=null}, and with a standard
     * list each entry prints through ListBean.toString.
     */
    @Override
    public String toString() {
        return "ProvinceMode{" +
                "ResCode=" + ResCode +
                ", ResMsg='" + ResMsg + '\'' +
                ", list=" + list +
                '}';
    }

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        public String provinceid;
        public String provincename;

        public String getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

        public String getProvincename() {
            return provincename;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "provinceid='" + provinceid + '\'' +
                    ", provincename='" + provincename + '\'' +
                    '}';
        }
    }
}
