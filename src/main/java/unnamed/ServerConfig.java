/*
 * A response result that also reads a serverUrl string from the JSON. A null object leaves every
 * field unset, and a missing key gives an empty string.
 */
package unnamed;

import org.json.JSONObject;

public class ServerConfig extends ResponseResult {

    public String serverUrl;

    @Override
    public void parseJsonObject(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        super.parseJsonObject(jsonObject);
        serverUrl = jsonObject.optString("serverUrl");
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
