// Stand-in for the ralsarix ad SDK (com.ralsarix.advert): a view that holds an ad's video player.
package com.ralsarix.advert.core.nativ.listener;

import android.view.View;

public interface MediaView {
    View getVideoView();
}
