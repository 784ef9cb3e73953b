/*
 * Reads the resultcode field from a JSON response string. Empty input leaves resultCode unchanged.
 * Malformed JSON is logged and also leaves it unchanged.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求结果
 */
public class ResponseResult {

    public String resultCode;

    public void parseJson(String responseJson) {
        if (!TextUtils.isEmpty(responseJson)) {
            try {
                JSONObject jsonObject = new JSONObject(responseJson);
                this.parseJsonObject(jsonObject);
            } catch (JSONException e) {
                ReportLogger.error("ResponseResult", "When fromJson() executed ,JSON Exception has happened");
            }
        }
    }

    public void parseJsonObject(JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }
        // optString gives "" for a missing key, so after a successful parse resultCode is never
        // null.
        this.resultCode = jsonObject.optString("resultcode");
    }

    public String getResultCode() {
        return resultCode;
    }
}
