/*
 * Generic serializable response envelope that holds a numeric code, a message and a typed payload,
 * all filled through setters.
 */
package app.model.response;

import java.io.Serializable;

public class BaseResponse2<T> implements Serializable {

    /**
     * 响应码
     */
    private int code;

    /**
     * 响应消息
     */
    private String msg;

    /**
     * 响应数据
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

    /**
     * 判断数据是否请求成功
     *
     * @return true->代表数据请求成功
     */
    public boolean isSuccess() {
        // Success means the code is exactly 0. A response whose code was never set also reads as
        // success, because an int field defaults to 0.
        return 0 == code;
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

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
