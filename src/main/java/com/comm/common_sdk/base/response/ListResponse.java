/*
 * Response wrapper with a code, a list of strings and a message. The code decides success.
 */
package com.comm.common_sdk.base.response;

import java.io.Serializable;
import java.util.List;

public class ListResponse<T> implements Serializable {
    private int code;
    private List<String> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only code 0 counts as success; a newly constructed object has code 0 and so reports success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
