/*
 * Wraps one lazily created Gson for parsing JSON into objects or lists and for serializing objects
 * back. The instance comes from double-checked locking on a volatile field, while the Gson itself
 * is static and shared by all calls.
 */
package com.comm.common_sdk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    private static volatile JsonUtils instance;

    private static Gson gson;

    public static JsonUtils getInstance() {
        if (instance == null) {
            synchronized (JsonUtils.class) {
                if (instance == null) {
                    instance = new JsonUtils();
                }
            }
        }
        return instance;
    }

    public <T> List<T> parseList(String json, Class<T> cls) {
        if (gson == null) {
            gson = new Gson();
        }
        List<T> ts = new ArrayList<T>();
        // json must hold a JSON array at the top level, otherwise getAsJsonArray throws. Each
        // element is converted to cls on its own, so [{...},{...}] yields a two-item list.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            ts.add(gson.fromJson(elem, cls));
        }
        return ts;
    }

    public <T> T fromJson(String response,Class<T> clazz){
        if (gson==null){
            gson=new Gson();
        }
        return gson.fromJson(response,clazz);
    }

    public String toJson(Object object){
        if (gson==null){
            gson=new Gson();
        }
        return gson.toJson(object);
    }

}
