package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Payment through the WeChat and Alipay SDKs. No payment SDK is present in this build: every
 * payment answers through the failure callbacks, so no purchase is ever granted.
 */
public class PayManager {
    private static final PayManager INSTANCE = new PayManager();
    private static final String NO_PAY_SDK = "no payment app";

    public static PayManager getInstance() {
        return INSTANCE;
    }

    /** params: "type" 1 WeChat, 2 Alipay; "orderInfo" the server's order. */
    public void pay(Activity activity, Bundle params, PayCallback callback) {
        if (callback != null) {
            callback.onFailure(NO_PAY_SDK);
            callback.PayFailed(NO_PAY_SDK);
        }
    }
}
