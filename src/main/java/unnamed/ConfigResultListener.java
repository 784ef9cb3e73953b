/*
 * Handles a config fetch result. A response body is parsed as JSON and given to the ConfigParser,
 * the fetch time and raw body are cached, and the callback gets true. Any throwable in those steps
 * makes the parser fall back and the callback get false. A request failure only reports false, and
 * the callback may be null.
 */
package unnamed;

import android.content.Context;

import com.kepler.jd.Listener.FaceCommonCallBack;

import org.json.JSONObject;

/**
 * 同步配置回调
 */
public class ConfigResultListener implements ResponseListener {
    public final Context context;
    public final FaceCommonCallBack callBack;
    public final ConfigParser parser;

    public ConfigResultListener(ConfigParser parser, Context context, FaceCommonCallBack faceCommonCallBack) {
        this.parser = parser;
        this.context = context;
        this.callBack = faceCommonCallBack;
    }

    @Override
    public void onResponse(ConfigResponse response) {
        try {
            JSONObject object = new JSONObject(response.getContent());
            parser.parse(object);
            // The time is in epoch milliseconds and is written only after parse succeeds, so a
            // body that fails to parse is never cached.
            long time = System.currentTimeMillis();
            ConfigCache.getInstance().put(context, "time", time);
            ConfigCache.getInstance().put(context, "configm", response.getContent());
            if (callBack != null) {
                callBack.callBack(new Boolean[]{true});
            }
        } catch (Throwable ignore) {
            parser.fallback(context);
            if (callBack != null) {
                callBack.callBack(new Boolean[]{false});
            }
        }
    }

    @Override
    public void onFailure(int status, String msg) {
        if (callBack != null) {
            callBack.callBack(new Boolean[]{false});
        }
    }
}
