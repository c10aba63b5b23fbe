package com.pelvivel.webpage.jsbridge;

import com.google.gson.JsonObject;

/**
 * What a JS action may ask of the page that hosts it.
 */
public interface WebCallback {
    /**
     * Calls the JS function of that name with the result text.
     */
    void jsCallback(String method, String result);

    void goHotFragment();

    /**
     * The page reported which page it shows now (statistics).
     */
    void setCurrentPageInfo(JsonObject pageInfo);

    void share(String url, String title);

    /**
     * Back in the web history, or close the page when there is none.
     */
    void webviewGoback();
}
