/*
 * Holds one system message's title, creation time and content as public strings with plain
 * getters, like the notice bean but with no building.
 */
package com.quaratia.accesscontrol.mode;

/**
 * One system message (News/GetSystemMessage).
 */
public class SystemMsgBean {
    public String title;
    public String createtime;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }
}
