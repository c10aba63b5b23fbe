package com.hy.calendar.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hy.calendar.toolkit.http.BaseResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    /**
     * 解析JSON字符串为JsonElement对象。
     *
     * @param json 待解析的JSON字符串。
     * @return 解析后的JsonElement对象。
     */
    public static Object parseJson(String json) {
        JsonParser jsonParser = new JsonParser();
        // The result is a JsonElement typed as Object. Malformed input throws a
        // JsonSyntaxException.
        return jsonParser.parse(json);
    }

    /**
     * 将JSON字符串转换为指定类型的对象。
     *
     * @param json 待转换的JSON字符串。
     * @param cls 要转换成的对象类的Class实例。
     * @param <T> 对象类型。
     * @return 转换后的对象。
     */
    public static <T> T fromJson3(String json, Class<T> cls) {
        // A new Gson instance is built on every call; nothing is cached between calls.
        Gson gson = new Gson();
        return gson.fromJson(json, cls);
    }

    /**
     * 将JSON字符串转换为指定类型的数据。
     *
     * @param jsonString 待转换的JSON字符串。
     * @param typeTo 要转换成的指定类型。
     * @param <R> 转换后的数据类型。
     * @return 转换后的指定类型的数据。
     */
    public static <R> R fromJson2(String jsonString, Type typeTo) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, typeTo);
    }

    /**
     * 将对象转换为JSON字符串。
     *
     * @param data 待转换的对象。
     * @return 转换后的JSON字符串。
     */
    public static String toJson3(Object data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    /**
     * 将对象转换为JSON字符串，并根据需要决定是否以美观的方式打印。
     *
     * @param data 待转换的对象。
     * @param isPrettyPrinting 是否以美观的方式打印JSON字符串。
     * @return 转换后的JSON字符串。
     */
    public static String toJson2(Object data, boolean isPrettyPrinting) {
        Gson gson;
        if (isPrettyPrinting) {
            gson = new GsonBuilder().setPrettyPrinting().create();
        } else {
            gson = new Gson();
        }
        return gson.toJson(data);
    }

    /**
     * 将JSON字符串转换为列表形式的响应对象。
     *
     * @param jsonString 待转换的JSON字符串。
     * @param clazz 要转换成的类的Class实例。
     * @param <T> 类型。
     * @return 转换后的响应对象。
     */
    public static <T> BaseResponse<List<T>> fromJsonResponseList(String jsonString, Class<T> clazz) {
        // Because of type erasure, BaseResponse<List<T>> is assembled here at runtime, so Gson
        // knows the element class of data.
        Type dataType = new ParameterizedTypeImpl(List.class, new Class[]{clazz});
        Type resType = new ParameterizedTypeImpl(BaseResponse.class, new Type[]{dataType});
        return new Gson().fromJson(jsonString, resType);
    }

    /**
     * 将JSON字符串转换为响应对象。
     *
     * @param jsonString 待转换的JSON字符串。
     * @param clazz 要转换成的类的Class实例。
     * @param <T> 类型。
     * @return 转换后的响应对象。
     */
    public static <T> BaseResponse<T> fromJsonResponse(String jsonString, Class<T> clazz) {
        // The response type is built at runtime so that data deserializes as clazz rather than as
        // a generic map.
        Type resType = new ParameterizedTypeImpl(BaseResponse.class, new Class[]{clazz});
        return new Gson().fromJson(jsonString, resType);
    }

    /**
     * 检测字符串是否为JSON格式。
     *
     * @param content 待检测的字符串。
     * @return 如果是JSON格式则返回true，否则返回false。
     */
    public static boolean isJson(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // Any string starting with "{" passes, whatever it ends with. "[" also needs a "]" or "}"
        // at the end. Example: "[1,2]" → true, "[1" → false.
        return content.startsWith("{") || (content.startsWith("[")
                && (content.endsWith("]") || content.endsWith("}")));
    }

    /**
     * 将JSON字符串转换为指定类型的对象列表。
     *
     * @param jsonString 待转换的JSON字符串。
     * @param clazz 要转换成的类的Class实例。
     * @param <T> 类型。
     * @return 转换后的对象列表。
     */
    public static <T> ArrayList<T> fromJsonArray(String jsonString, Class<T> clazz) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<JsonObject>>() {}.getType();
        // Every element of the array must be a JSON object. A primitive element, such as [1,2],
        // fails to parse.
        ArrayList<JsonObject> jsonObjects = gson.fromJson(jsonString, type);
        ArrayList<T> arrayList = new ArrayList<>();
        if (jsonObjects == null) {
            return arrayList;
        }
        for (JsonObject jsonObject : jsonObjects) {
            // Each object is converted on its own, using a new Gson per element.
            arrayList.add(new Gson().fromJson(jsonObject, clazz));
        }
        return arrayList;
    }

}
