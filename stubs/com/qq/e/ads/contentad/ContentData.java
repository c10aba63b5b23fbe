// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e): it loads no ad; every load answers through the SDK's no-ad callback.
package com.qq.e.ads.contentad;

import android.view.View;

import java.util.List;

public interface ContentData extends ContentAdData {
    ContentType getContentType();

    String getTitle();

    String getFrom();

    List<String> getImages();

    void onExpouse(View view);

    void onClick(View view);
}
