package com.pelvivel.webpage.jsbridge;

import com.google.gson.JsonObject;

/**
 * One action the H5 page can ask of the app (JsActionHandlerNNNN, NNNN being the action code).
 */
public interface JsActionInterface {
    void deal(JsonObject params, WebCallback webCallback);
}
