package com.pelvivel.jk.weather.jsbridge.module;

/**
 * Answers from the page's "native" JS interface to the activity.
 */
public interface JsCallback {
    /**
     * Width (in dp) of the small images of the news list, measured by the page.
     */
    void onGetWidth(int width);
}
