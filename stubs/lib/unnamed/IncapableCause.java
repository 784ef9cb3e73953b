// Stand-in for Matisse (com.zhihu.matisse): why a picked item is refused, under the name this app's
// GifSizeFilter returns: how to show it (a number) and the message.
package unnamed;

public class IncapableCause {
    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
