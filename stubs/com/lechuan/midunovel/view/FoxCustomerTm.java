// Stand-in for the Tuia ad SDK (com.lechuan.midunovel): it loads no ad; every load answers through the listener's failure callback.
package com.lechuan.midunovel.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FoxCustomerTm {

    /** The code a load answers with when there is no ad to fill it. */
    public static final int NO_AD = -1;

    private FoxNsTmListener listener;

    public FoxCustomerTm(Context context) {
    }

    /** Loads nothing: the listener set by then (callers set it right after this) hears onFailedToReceiveAd. */
    public void loadAd(int slotId, String userId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailedToReceiveAd(NO_AD, "no ad");
            }
        });
    }

    public void setAdListener(FoxNsTmListener listener) {
        this.listener = listener;
    }

    public interface FoxNsTmListener {
        void onReceiveAd(String result);

        void onFailedToReceiveAd(int code, String msg);
    }
}
