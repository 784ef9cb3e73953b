package com.quaratia.accesscontrol.mode;

/**
 * What the mall page's handleShare() returns: the link to share and how it is shown.
 */
public class ShareInfoBean {

    public String url;
    public String thumbUrl;
    public String title;
    public String description;

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
