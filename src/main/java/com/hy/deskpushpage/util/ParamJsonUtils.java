package com.hy.deskpushpage.util;

import com.google.gson.Gson;

/**
 * Turns request parameters into the JSON body of a request.
 */
public class ParamJsonUtils {
    private static final ParamJsonUtils INSTANCE = new ParamJsonUtils();

    private final Gson gson = new Gson();

    public static ParamJsonUtils getInstance() {
        return INSTANCE;
    }

    public String toJson(Object params) {
        return gson.toJson(params);
    }
}
