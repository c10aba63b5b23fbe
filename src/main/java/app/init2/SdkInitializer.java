package app.init2;

import android.content.Context;

import com.comm.xn.libary.utils.XNContextUtils;

/**
 * Gives the in-house SDKs the application context.
 */
public class SdkInitializer {
    private static final SdkInitializer instance = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return instance;
    }

    public Context getContext() {
        return XNContextUtils.getContext();
    }
}
