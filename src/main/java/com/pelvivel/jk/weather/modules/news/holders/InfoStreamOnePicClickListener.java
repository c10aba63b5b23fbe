package com.pelvivel.jk.weather.modules.news.holders;

import android.text.TextUtils;
import android.view.View;

import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.pelvivel.jk.weather.utils.NavUtil;

/**
 * Click on a news item: opens the article (its https address when there is one) in the web page.
 */
public class InfoStreamOnePicClickListener implements View.OnClickListener {
    public final InfoStreamOnePicHolder holder;
    public final InfoStreamEntity entity;

    public InfoStreamOnePicClickListener(InfoStreamOnePicHolder holder, InfoStreamEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (entity == null) {
            return;
        }
        String url = TextUtils.isEmpty(entity.getHttpsUrl()) ? entity.getUrl() : entity.getHttpsUrl();
        if (!TextUtils.isEmpty(url)) {
            NavUtil.gotoWebpageActivity(v.getContext(), entity.getTopic(), url);
        }
    }
}
