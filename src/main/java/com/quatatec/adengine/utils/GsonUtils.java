package com.quatatec.adengine.utils;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One shared Gson.
 */
public class GsonUtils {
    private static final GsonUtils INSTANCE = new GsonUtils();
    private final Gson gson = new Gson();

    public static GsonUtils init() {
        return INSTANCE;
    }

    public <T> T fromJsonObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public <T> T fromJsonObject(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
