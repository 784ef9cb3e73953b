// Stand-in for Matisse (com.zhihu.matisse): a media format by its MIME type, under the name this app's
// GifSizeFilter uses; only the format it names.
package unnamed;

public enum ImageFormat {
    GIF("image/gif");

    public final String mimeType;

    ImageFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
