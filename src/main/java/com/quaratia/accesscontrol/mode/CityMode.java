/*
 * Holds a result code, a message and a list of cities, each an id and a name kept as strings.
 * ListBean is a static nested class, so entries can be built without a CityMode. The list and
 * every string field stay null until set.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

public class CityMode {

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
        /**
         * Kept as a string, so equality checks must use equals, not ==.
         */
        public String cityid;

        public String name;

        public String getCityid() {
            return cityid;
        }

        public String getName() {
            return name;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
