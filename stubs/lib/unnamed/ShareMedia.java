// Stand-in for Umeng share (com.umeng.socialize): its share platforms under the name this app uses,
// each with its shown name and the package of the app that shares to it.
package unnamed;

public enum ShareMedia {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("微信朋友圈", "com.tencent.mm"),
    WEIXIN_FAVORITE("微信收藏", "com.tencent.mm"),
    QQ("QQ", "com.tencent.mobileqq"),
    QZONE("QQ空间", "com.tencent.mobileqq");

    public final String showWord;
    public final String packageName;

    ShareMedia(String showWord, String packageName) {
        this.showWord = showWord;
        this.packageName = packageName;
    }
}
