package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ResponseCallback that gets the reply as a JSON object, or null and the error.
 */
public abstract class IJsonCallback extends ResponseCallback {
    public abstract void json(JSONObject data, Exception e);

    @Override
    public void onFailure(HttpCall call, Exception e) {
        json(null, e);
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        JSONObject data;
        try {
            data = new JSONObject(response);
        } catch (JSONException e) {
            json(null, e);
            return;
        }
        json(data, null);
    }
}
