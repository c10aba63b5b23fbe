package unnamed;

import java.io.Serializable;

/**
 * Envelope of the app's server answers: code 0 is success, 10050 a failed validation.
 */
public class BaseResponse implements Serializable {
    public static final int CODE_VALIDATE = 10050;

    private int code;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isValidate() {
        return code == CODE_VALIDATE;
    }
}
