// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads, com.baidu.mobad.feeds): it loads no ad; every load answers through the SDK's failure callback.
package com.baidu.mobad.feeds;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getAdLogoUrl();

    String getBaiduLogoUrl();

    boolean isDownloadApp();

    void recordImpression(View view);

    void handleClick(View view);

    boolean isAdAvailable(Context context);
}
