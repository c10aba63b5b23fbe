package com.pelvivel.push.entity;

import java.io.Serializable;

/**
 * The result of a command sent to the push server (register 2021, set tags 2022).
 */
public class PushCommand implements Serializable {
    public int type;
    public int resultCode;

    public PushCommand(int type, int resultCode) {
        this.type = type;
        this.resultCode = resultCode;
    }

    public int getType() {
        return type;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "PushCommand{type=" + type + ", resultCode=" + resultCode + "}";
    }
}
