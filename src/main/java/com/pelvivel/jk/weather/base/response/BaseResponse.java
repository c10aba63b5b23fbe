package com.pelvivel.jk.weather.base.response;

import java.io.Serializable;

/**
 * The server's answer: a code (0 for success), a message and the data.
 */
public class BaseResponse<T> implements Serializable {
    public int code = -1;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
