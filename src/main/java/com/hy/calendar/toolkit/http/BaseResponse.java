package com.hy.calendar.toolkit.http;

/**
 * The calendar server's answer: a code (0 is success), a message and the data.
 */
public class BaseResponse<T> {
    private int code = -1;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public T getData() {
        return data;
    }
}
