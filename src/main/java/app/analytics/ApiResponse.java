/*
 * Holds one server reply, made of a numeric status code, a message, a timestamp and a payload of
 * type T, and classifies the reply by its code.
 */
package app.analytics;

import java.io.Serializable;

public final class ApiResponse<T> implements Serializable {
    //标识状态码：200:success
    public int code;
    //消息
    public String message;
    //时间戳
    public long timestamp;
    //数据
    public T data;

    /**
     * 判断返回结果是否成功
     *
     * @return 成功为true
     */
    public boolean isSuccess() {
        // Only exactly 200 counts; every other code, 299 included, returns false.
        return code == 200;
    }
    /**
     * 判断状态码是否为299
     *
     * @return 是299为true
     */
    public boolean isExpired() {
        // Independent of isSuccess: a 299 reply gives true here and false from isSuccess.
        return code == 299;
    }

    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public T getData() {
        return data;
    }
    public void setData(T data) {
        this.data = data;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public long getTimestamp() {
        return timestamp;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
