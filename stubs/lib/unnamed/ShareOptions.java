// Stand-in for Umeng share (com.umeng.socialize): the share board's title and display style under the
// name this app uses.
package unnamed;

public class ShareOptions {
    public static final int FULL_SCREEN = 1;
    public static final int HALF_SCREEN = 2;

    public String title;
    public int displayStyle = HALF_SCREEN;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDisplayStyle(int displayStyle) {
        this.displayStyle = displayStyle;
    }
}
