/*
 * Holds one group entry: id, title, head image, content, activity image, participant, counts of
 * people and comments, creator and two date strings, plus base64_headimg and base64_actimage
 * alongside headimg and actimage. All members are plain public fields with getters and setters,
 * declared in three blocks, each followed by its accessors.
 */
package com.quaratia.accesscontrol.mode;

public class GroupAllProtocal {
    public String groupid;
    public String title;
    public String headimg;
    public String content;

    public String getGroupid() {
        return groupid;
    }

    public String getTitle() {
        return title;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getContent() {
        return content;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String actimage;
    public String participant;
    /**
     * countman and commentcount are ints that read 0 when never set; nothing here derives them
     * from participant or any other field.
     */
    public int countman;
    public String createman;
    public int commentcount;
    /**
     * startdate and createdate are raw strings, with no parsing or ordering check.
     */
    public String startdate;
    public String createdate;

    public String getActimage() {
        return actimage;
    }

    public String getParticipant() {
        return participant;
    }

    public int getCountman() {
        return countman;
    }

    public String getCreateman() {
        return createman;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setActimage(String actimage) {
        this.actimage = actimage;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public void setCountman(int countman) {
        this.countman = countman;
    }

    public void setCreateman(String createman) {
        this.createman = createman;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }
    /**
     * These fields are separate from headimg and actimage; setting one pair does not update the
     * other, so callers that read both must keep them in step themselves.
     */
    public String base64_headimg;
    public String base64_actimage;

    public void setBase64_headimg(String base64_headimg) {
        this.base64_headimg = base64_headimg;
    }

    public void setBase64_actimage(String base64_actimage) {
        this.base64_actimage = base64_actimage;
    }

    public String getBase64_headimg() {
        return base64_headimg;
    }

    public String getBase64_actimage() {
        return base64_actimage;
    }
}
