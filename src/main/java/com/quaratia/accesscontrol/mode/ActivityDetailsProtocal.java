/*
 * Holds the parsed reply for one neighbourhood activity: a result code and message, the activity's
 * fields as strings, and its list of comments. Fields keep the reply's key spellings, such as
 * ResCode and ActCommentResult, because the reply is mapped onto them by name. The getters only
 * return the fields.
 */
package com.quaratia.accesscontrol.mode;

import java.util.List;

import unnamed.GsonBaseProtocal;

/**
 * One neighbourhood activity with its comments (NeighBorhood/GetActivityDetails).
 */
public class ActivityDetailsProtocal extends GsonBaseProtocal {

    public int ResCode;
    public String ResMsg;
    public String groupid;
    public String title;
    public String content;
    /**
     * Dates and counts are kept as the strings the reply sends, so callers must parse them
     * themselves.
     */
    public String startdate;
    public String createdate;
    public String actimage;
    public String createmanid;
    public String createmanname;
    public String headimg;
    public String commentheadimg;
    /**
     * participant and commentcount have no getter and are read from the fields directly.
     */
    public String countman;
    public String participant;
    public String commentcount;
    /**
     * Stays null when the reply has no such key, because Gson leaves missing fields at their
     * default.
     */
    public List<ActCommentResultBean> ActCommentResult;

    public int getResCode() {
        return ResCode;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getActimage() {
        return actimage;
    }

    public String getCreatemanid() {
        return createmanid;
    }

    public String getCreatemanname() {
        return createmanname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getCommentheadimg() {
        return commentheadimg;
    }

    public String getCountman() {
        return countman;
    }

    public List<ActCommentResultBean> getActCommentResult() {
        return ActCommentResult;
    }

    /**
     * One comment on the activity: the author's id and name, the text, the date and the author's
     * avatar, all as strings.
     */
    public static class ActCommentResultBean {
        public String commentid;
        public String commentmanid;
        public String commentman;
        public String commentcon;
        public String commentdate;
        public String headimg;

        public String getCommentid() {
            return commentid;
        }

        public String getCommentmanid() {
            return commentmanid;
        }

        public String getCommentman() {
            return commentman;
        }

        public String getCommentcon() {
            return commentcon;
        }

        public String getCommentdate() {
            return commentdate;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
