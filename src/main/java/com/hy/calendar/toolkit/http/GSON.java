/*
 * Provides one shared Gson instance, which leaves out non-static inner classes, plus helpers that
 * parse JSON into typed lists or objects and turn objects back into JSON.
 */
package com.hy.calendar.toolkit.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GSON {
    public static Gson getGson = new GsonBuilder()
            .disableInnerClassSerialization()
            .create();

    public static <T> ArrayList<T> parseArrayList(String arrayJson, Class<T> clazz) {
        // Null, the literal "null" and exactly "[]" return a new, empty, modifiable list without
        // parsing; other text, including "[ ]", goes to Gson.
        if (arrayJson == null || arrayJson.equals("null") || arrayJson.equals("[]")) {
            return new ArrayList<T>();
        }
        // Building ArrayList<clazz> as a parameterized Type makes Gson create elements of clazz
        // instead of the generic maps that a raw ArrayList.class would give.
        Type type = TypeToken.getParameterized(TypeToken.get(ArrayList.class).getType(), TypeToken.get(clazz).getType()).getType();
        return getGson.fromJson(arrayJson, type);
    }

    public static <T> List<T> parseList(String arrayJson, Class<T> clazz) {
        if (arrayJson == null || arrayJson.equals("null") || arrayJson.equals("[]")) {
            return new ArrayList<>();
        }
        Type type = TypeToken.getParameterized(TypeToken.get(List.class).getType(), TypeToken.get(clazz).getType()).getType();
        return getGson.fromJson(arrayJson, type);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        return getGson.fromJson(json, clazz);
    }

    public static String toJsonString(Object json) {
        return getGson.toJson(json);
    }

    public static <T> T parseObject(String json, Type clazz) {
        if (json == null) {
            return null;
        }
        return getGson.fromJson(json, clazz);
    }

}
