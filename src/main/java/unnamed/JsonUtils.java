/*
 * Provides Gson and org.json helpers that build a new parser on each call. toJson2, fromJson2 and
 * fromJsonToHashMap turn any exception into a null result. fromJson and fromJsonToList let Gson's
 * exceptions reach the caller. getJsonString reads one top-level field as text.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * 序列化 使用Gson
     *
     * @param map
     */
    public static String toJson2(Map<?, ?> map) {
        // Stays null if Gson throws, since the exception is dropped.
        String result = null;

        try {
            Gson gson = new Gson();
            result = gson.toJson(map);
        } catch (Exception e) {

        }

        return result;

    }

    public static <T> T fromJson2(String json, Class<T> clazz) {
        Gson gson = new Gson();
        // Null is returned both for bad input and for JSON that parses to null.
        T result = null;

        try {
            result = gson.fromJson(json, clazz);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Unlike fromJson2, a parse failure reaches the caller.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    /**
     * 反序列化 使用Gson
     */
    public static HashMap<String, Object> fromJsonToHashMap(String json) {
        Gson gson = new Gson();
        HashMap<String, Object> result = null;
        // A Class object cannot carry type arguments, so the target map type comes from a type
        // token.
        Type type = new MapTypeToken().getType();

        try {
            result = gson.fromJson(json, type);
        } catch (Exception e) {

        }
        return result;
    }


    /**
     * 反序列化 使用Gson
     */
    public static List<?> fromJsonToList(String json, Type type) {
        Gson gson = new Gson();
        List<?> result = null;
        result = gson.fromJson(json, type);
        return result;
    }

    /**
     * Returns null for a null or empty response, "" when the key text appears nowhere, and the
     * field as a string otherwise. A parse failure also gives null.
     */
    public static String getJsonString(String response, String key) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }

        // This is a substring test, not a field test: for {"a":"key"} and key "key" it passes,
        // getString then throws, and the result is null.
        if (!response.contains(key)) {
            return "";
        }

        try {
            JSONObject jsonObject = new JSONObject(response);
            return jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

}
