// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e): it loads no ad; every load answers through the SDK's no-ad callback.
package com.qq.e.ads.contentad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.List;

public class ContentAD {

    private final ContentADListener listener;

    public ContentAD(Context context, String appId, String posId, ContentADListener listener) {
        this.listener = listener;
    }

    /** Loads nothing: the listener hears onNoContentAD. */
    public void loadAD(int count, int channel, boolean isManual) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoContentAD(new AdError(AdError.NO_AD, "no ad")));
    }

    public interface ContentADListener {
        void onContentADLoaded(List<ContentAdData> list);

        void onNoContentAD(AdError error);

        void onContentADStatusChanged(ContentAdData data);

        void onContentADError(ContentAdData data, AdError error);

        void onADVideoLoaded(ContentAdData data);
    }
}
