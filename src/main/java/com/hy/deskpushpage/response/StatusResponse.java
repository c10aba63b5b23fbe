/*
 * Generic Serializable reply envelope like ResponseWrapper, but it carries the outcome in a status
 * field. It has only getters and setters, so callers must interpret status themselves.
 */
package com.hy.deskpushpage.response;

import java.io.Serializable;

public class StatusResponse<T> implements Serializable {

    private T data;
    private String msg;
    private int status;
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
