package com.hy.jk.weather.base.response;

/**
 * The answer to a picture upload: a result code (0 success) and the data.
 */
public class UploadImageResponse<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }
}
