// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads, com.baidu.mobad.feeds): it loads no ad; every load answers through the SDK's failure callback.
package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BaiduNative {

    private final BaiduNativeNetworkListener listener;

    public BaiduNative(Context context, String adPlaceId, BaiduNativeNetworkListener listener) {
        this.listener = listener;
    }

    /** Loads nothing: the listener hears onNativeFail. */
    public void makeRequest(RequestParameters parameters) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeFail(NativeErrorCode.LOAD_AD_FAILED));
    }

    public interface BaiduNativeNetworkListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(NativeErrorCode error);
    }
}
