// Stand-in for the ralsarix ad SDK (com.ralsarix.advert): the playback events of an ad's video.
package com.ralsarix.advert.core.nativ.listener;

public interface MidesAdMediaListener {
    void onVideoLoaded();

    void onVideoStart();

    void onVideoPause();

    void onVideoCompleted();

    void onVideoError();
}
