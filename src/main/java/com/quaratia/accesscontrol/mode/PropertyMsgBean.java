/*
 * Holds one notice's four text fields as public strings with plain getters; nothing here parses or
 * checks them.
 */
package com.quaratia.accesscontrol.mode;

/**
 * One property notice (News/GetNotice).
 */
public class PropertyMsgBean {
    public String title;
    /**
     * A string, not a date; any formatting is left to whoever shows it.
     */
    public String createtime;
    public String content;
    public String buildingname;

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }

    public String getBuildingname() {
        return buildingname;
    }
}
