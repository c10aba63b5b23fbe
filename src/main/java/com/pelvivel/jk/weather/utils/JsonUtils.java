/*
 * Gson-based helpers that turn objects into JSON text and back, including generic targets, plus a
 * quick check of whether a string looks like JSON. Each call builds its own Gson instance, so no
 * configuration or state is shared between calls.
 */
package com.pelvivel.jk.weather.utils;

import android.text.TextUtils;

import c.p.a.a.p.ArrayListTypeToken;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class JsonUtils {
    /**
     * Returns a Gson JsonElement tree typed as Object, not a bound model.
     */
    public static Object decode(String json) {
        JsonParser parser = new JsonParser();
        return parser.parse(json);
    }

    public static String encode(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    public static String encode(Object object, boolean prettyPrinting) {
        String json;
        Gson gson;
        if (prettyPrinting) {
            gson = new GsonBuilder().setPrettyPrinting().create();
        } else {
            gson = new Gson();
        }
        json = gson.toJson(object);
        return json;
    }

    public static boolean isJsonFormat(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        // Only the first and last characters are examined; the body is never parsed.
        if ((json.startsWith("{") || (json.startsWith("[") && (json.endsWith("]") || json.endsWith("}"))))) {
            return true;
        }
        return false;
    }

    /**
     * 根据泛型解析数据
     *
     * @param content 需要解析的json数据
     * @param type    List<String>类型 -> new TypeToken<List<String>>(){}.type
     * @param <T>     自定义的泛型，这里存放List<C>中的C
     */
    public static <T> T decode(String content, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(content, type);
    }

    public static <T> T decode(String content, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(content, type);
    }

    //将单一数组转换为List<T>
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        // The parse has two steps: the array is first read as generic JSON objects, then each one
        // is converted to clazz. This gets around the erased element type of ArrayList<T>.
        // Example: [{"id":1},{"id":2}] with clazz Item yields two Item objects.
        Type type = new ArrayListTypeToken().getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

        ArrayList<T> arrayList = new ArrayList<>();
        // Gson yields null for null or empty input, which becomes an empty list here.
        if (jsonObjects == null) {
            return arrayList;
        }
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, clazz));
        }
        return arrayList;
    }
}
