// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e): it loads no ad; every load answers through the SDK's no-ad callback.
package com.qq.e.ads.nativ;

import android.view.View;

public interface NativeMediaADData {
    String getTitle();

    String getImgUrl();

    boolean isAPP();

    int getAPPStatus();

    int getProgress();

    boolean isVideoAD();

    boolean isVideoLoaded();

    boolean isPlaying();

    int getCurrentPosition();

    void bindView(MediaView view, boolean useDefaultController);

    void play();

    void setVideoMute(boolean mute);

    void setMediaListener(MediaListener listener);

    void onExposured(View view);

    void onClicked(View view);
}
