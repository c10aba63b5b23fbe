// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e): it loads no ad; every load answers through the SDK's no-ad callback.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
