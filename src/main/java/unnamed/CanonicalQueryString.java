/*
 * Parses a query string into parameters sorted by key and rebuilds it in key order, so the same
 * parameters give the same string whatever order they arrived in. The constructor splits the input
 * on & into a TreeMap. toCanonicalString walks that map in sorted order, URL-encoding keys and
 * URL-decoding values. getParam encodes the key it is asked for before looking it up.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 构造请求字符串。
 * http://host/s?query=key&expires=0&rand=0.9019536224204212"
 * 字符串用各个参数和其值构成 eg : query=key,expires=0,rand=0.9019536224204212
 * 用&加起来就是 query=key&expires=0&rand.Z=0.9019536224204212
 */
public class CanonicalQueryString {
    /**
     * Sorted by String's natural order; if a key repeats, the value parsed last wins.
     */
    public SortedMap<String, String> params;

    public CanonicalQueryString(String query) {
        params = new TreeMap<String, String>();
        parseQuery(query);
    }

    /**
     * 从 query 中解析形成 request 请求字符串
     */
    private void parseQuery(String query) {
        // A null or empty query leaves params empty, so toCanonicalString returns an empty string.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // Empty segments, as in a=1&&b=2, store an empty key that toCanonicalString later skips.
        String[] paramList = query.split("&");
        String[] pairs = null;
        for (String param : paramList) {
            // A pair without "=" is taken as a key with an empty value.
            // Splitting at the first "=" lets values hold "=": "a=b=c" gives key a and value b=c.
            int index = param.indexOf("=");
            pairs = new String[2];
            pairs[0] = index < 0 ? param : param.substring(0, index);
            pairs[1] = index < 0 ? "" : param.substring(index + 1);
            params.put(pairs[0], pairs[1]);
        }
    }

    /**
     * 生成请求字符串。
     *
     * @return 请求字符串
     */
    public String toCanonicalString() {
        StringBuilder builder = new StringBuilder(512);
        try {
            Set<Map.Entry<String, String>> arrays = params.entrySet();
            String key, value;
            for (Map.Entry<String, String> entry : arrays) {
                key = entry.getKey();
                // Entries with an empty key are skipped and add no separator.
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                key = URLEncoder.encode(key, "UTF-8");
                // The & goes before every entry except the first one written, so skipped keys
                // leave no stray separators.
                if (builder.length() > 0) {
                    builder.append("&");
                }
                value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    // Values are decoded, not encoded: a stored value of x%3Dy is written out as
                    // x=y, and + becomes a space.
                    value = URLDecoder.decode(value, "UTF-8");
                } else {
                    value = "";
                }
                builder.append(key).append("=").append(value);
            }
            return builder.toString();
        } catch (UnsupportedEncodingException e) {
            // On an encoding failure the whole result is dropped and an empty string is returned.
            ReportLogger.report("CanonicalQueryString", "Exception when toString,Encode does not support!");
            return "";
        }
    }

    public String getParam(String key) throws UnsupportedEncodingException {
        // The key is URL-encoded before the lookup, so it only matches a key that was stored in
        // encoded form; for example, a b is looked up as a+b.
        key = URLEncoder.encode(key, "UTF-8");
        String value = params.get(key);
        // A missing key returns null and an empty value returns empty; neither is decoded.
        if (!TextUtils.isEmpty(value)) {
            value = URLDecoder.decode(value, "UTF-8");
        }
        return value;
    }
}
