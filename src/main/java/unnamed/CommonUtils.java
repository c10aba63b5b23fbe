package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.comm.common_sdk.utils.UserAgentUtils;
import com.comm.xn.libary.utils.EncryptUtils;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.hy.calendar.utils.IpUtils;

import java.security.SecureRandom;
import java.util.Collection;

/**
 * Small helpers of the feedback, share and news pages: emptiness, toasts, the input counter, the
 * network, and the device's IP, user agent and random nonces for the news requests.
 */
public class CommonUtils {
    private static final String NONCE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final CommonUtils INSTANCE = new CommonUtils();
    private final SecureRandom random = new SecureRandom();
    /** The device's IP, once requestIp has run. */
    public volatile String ip = "";

    public static CommonUtils getInstance() {
        return INSTANCE;
    }

    public String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(NONCE_CHARS.charAt(random.nextInt(NONCE_CHARS.length())));
        }
        return sb.toString();
    }

    /** type: unused. */
    public void requestIp(Activity activity, int type) {
        if (activity != null) {
            ip = IpUtils.getIpAddress(activity.getApplicationContext());
        }
    }

    public static String userAgent() {
        return UserAgentUtils.getUserAgent();
    }

    public static String md5(String text) {
        return EncryptUtils.md5(text);
    }

    public static boolean isNetworkAvailable(Context context) {
        return XNNetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Limits the input to max characters and shows "count/max" in the counter. */
    public static void bindTextCounter(Context context, EditText edit, TextView counter, int max) {
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        counter.setText(edit.length() + "/" + max);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                counter.setText(s.length() + "/" + max);
            }
        });
    }

    public static void logDebug(String message) {
        LogUtils2.debug(message);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessageToast(String text) {
        ToastUtils.showShortToast(text);
    }
}
