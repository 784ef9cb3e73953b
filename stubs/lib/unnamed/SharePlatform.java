// Stand-in for Umeng share (com.umeng.socialize): an entry of the share board under the name this app
// uses.
package unnamed;

public class SharePlatform {
    public final ShareMedia media;
    public final String showWord;

    public SharePlatform(ShareMedia media) {
        this.media = media;
        this.showWord = media.showWord;
    }
}
