/*
 * String helpers that drop trailing zeros from decimal numbers and give URLs an http scheme.
 */
package unnamed;

import android.text.TextUtils;

public class StringUtils {
    /**
     * 去掉小数末尾多余的0，如 0.10 -> 0.1，1.00 -> 1；null、空串或 "null" 原样返回
     */
    public static String stripTrailingZeros(String per120) {
        if(null!=per120&&!(per120.equals(""))&&!per120.equals("null")) {
            // Only strings with a '.' after the first character are trimmed, so "100" keeps its
            // zeros and ".50" is unchanged.
            if (per120.indexOf(".") > 0) {
                per120 = per120.replaceAll("0+?$", "");
                per120 = per120.replaceAll("[.]$", "");
            }

            return per120;
        }
    return per120;
    }


    //   过滤 url
    public static String ensureHttpPrefix(String url) {
        if (!TextUtils.isEmpty(url)) {
            url = url.trim();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                if (url.startsWith("//")) {
                    url = "http:" + url;
                } else {
                    url = "http://" + url;
                }
            }
        }

        return url;
    }
}
