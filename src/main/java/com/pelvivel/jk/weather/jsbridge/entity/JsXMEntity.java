package com.pelvivel.jk.weather.jsbridge.entity;

/**
 * A call from the Xiaoman H5 activity page: which method, its parameters (JSON text) and the JS
 * function to call back.
 */
public class JsXMEntity {
    private String method;
    private String params;
    private String callback;

    public String getMethod() {
        return method;
    }

    public String getParams() {
        return params;
    }

    public String getCallback() {
        return callback;
    }
}
