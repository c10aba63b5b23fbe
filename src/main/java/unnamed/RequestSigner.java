package unnamed;

import android.util.Base64;

import com.comm.xn.libary.utils.EncryptUtils;

import java.nio.charset.StandardCharsets;

/**
 * The video server's request parameters: the value as Base64, signed with the request time (MD5).
 */
public class RequestSigner {
    public static String encodeParams(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String sign(String params, long timestamp) {
        return EncryptUtils.md5(params + timestamp);
    }
}
