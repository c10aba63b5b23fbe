/*
 * Builds the JSON strings returned to H5 pages by stamping __code__ and __message__ onto either a
 * BaseH5Response, which is then serialized with JsonUtils2, or a Gson JsonObject. Code "0" marks
 * success with message SUCCESS; for failures callers pass their own code, such as "1", and
 * message.
 */
package com.pelvivel.webpage.utils;

import com.pelvivel.webpage.entity.BaseH5Response;
import com.google.gson.JsonObject;

import unnamed.JsonUtils2;

public class JsResultUtils {
    public static final String CODE_FAILED = "1";
    public static final String CODE_SUCCESS = "0";

    public static String getResult(BaseH5Response baseH5Response, String code, String message) {
        // The passed object is modified in place before serialization, so the caller's instance
        // keeps these values afterwards.
        baseH5Response.__code__ = code;
        baseH5Response.__message__ = message;
        return JsonUtils2.toJson(baseH5Response);
    }


    public static String getSuccessResult(BaseH5Response baseH5Response) {
        baseH5Response.__code__ = CODE_SUCCESS;
        baseH5Response.__message__ = "SUCCESS";
        return JsonUtils2.toJson(baseH5Response);
    }

    public static String getSuccessResult(JsonObject jsonObject) {
        jsonObject.addProperty("__code__",CODE_SUCCESS);
        jsonObject.addProperty("__message__","SUCCESS");
        return jsonObject.toString();
    }

    public static String getFailResult(JsonObject jsonObject,String code, String message) {
        jsonObject.addProperty("__code__",code);
        jsonObject.addProperty("__message__",message);
        return jsonObject.toString();
    }
}
