/*
 * Single-image variant of the content-ad holder. It adds no image views of its own, so the extra
 * images that bindData passes in are ignored and only the main image shows.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.NonNull;
import android.view.View;

import com.qq.e.ads.contentad.ContentAdData;

import java.util.List;

public class InfoStreamYlhOnePicHolder extends InfoStreamYlhPicHolder {

    public InfoStreamYlhOnePicHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void appendShowViews(List<String> list) {
        //暂不处理
    }

    public void setData(ContentAdData ad) {
        if (ad == null) {
            return;
        }
        super.bindData(ad);
    }
}
