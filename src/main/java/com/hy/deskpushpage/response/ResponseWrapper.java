/*
 * Generic Serializable envelope for server replies, holding a result code, a message, a timestamp
 * and a typed data payload, which are filled by deserialization or by the setters.
 */
package com.hy.deskpushpage.response;

import java.io.Serializable;

public class ResponseWrapper<T> implements Serializable {
    /**
     * 数据返回结果（具体结果看 {@link ResponseCode}）
     */
    private int code;
    /**
     * 数据结果信息
     */
    private String msg;
    /**
     * 时间戳
     */
    private long timestamp;
    /**
     * 返回数据结果
     */
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Success means the code equals CODE_SUCCESS, which is 0. Because an int field defaults to 0,
     * a reply that omits code also counts as success.
     */
    public boolean isSuccess() {
        return code == ResponseCode.CODE_SUCCESS;
    }

    /**
     * @return true：会话过期
     */
    public boolean isSessionExpired() {
        return code == ResponseCode.CODE_SESSION_EXPIRED;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
