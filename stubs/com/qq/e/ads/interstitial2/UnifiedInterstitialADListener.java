// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e): it loads no ad; every load answers through the SDK's no-ad callback.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onNoAD(AdError error);

    void onADExposure();

    void onADClicked();

    void onADClosed();
}
