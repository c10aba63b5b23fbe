package com.quatatec.adengine.http.base;

/**
 * Envelope of the ad server's answers; code 0 is success.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public T getData() {
        return data;
    }
}
