/*
 * Holds a reply whose code is a String, unlike the int code in ApiResponse, together with a
 * message and a payload named context.
 */
package app.analytics;

import java.io.Serializable;

/**
 * 返回结果的统一格式
 */
public class ApiResult<T> implements Serializable{
    public String code; // 错误代码
    public String msg; // 业务信息

    /**
     * Payload of type T; null until set.
     */
    public T context;


    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContext(T context) {
        this.context = context;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public T getContext() {
        return context;
    }
}
