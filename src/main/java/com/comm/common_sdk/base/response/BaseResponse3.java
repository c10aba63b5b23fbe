/*
 * Generic response wrapper with a status code, a message, a typed payload and a timestamp. It is
 * Serializable and exposes plain accessors.
 */
package com.comm.common_sdk.base.response;

import java.io.Serializable;

public class BaseResponse3<T> implements Serializable {
    private int status;
    private String msg;
    private T data;
    private long timestamp;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


}
