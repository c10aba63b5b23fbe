/*
 * Serializable generic response envelope that carries an integer status code, a typed payload and
 * a message.
 */
package response;

import java.io.Serializable;

public class BaseResponse2<T> implements Serializable {

    private int code;
    private T data;
    private String msg;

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
     * Success means a code of exactly 0, and any other value counts as failure. A response whose
     * code was never set defaults to 0, so it reads as success.
     */
    public boolean isSuccess() {
        return code == 0;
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
