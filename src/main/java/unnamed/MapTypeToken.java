/*
 * A Gson type token for reading a JSON object as a String-keyed HashMap.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class MapTypeToken extends TypeToken<HashMap<String, Object>> {
}
