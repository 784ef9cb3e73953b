// Stand-in for Umeng share (com.umeng.socialize): a shared web page under the name this app uses.
package unnamed;

public class ShareWebPage {
    public final String url;
    public String title;
    public String description;
    public ShareImage thumb;

    public ShareWebPage(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(ShareImage thumb) {
        this.thumb = thumb;
    }
}
