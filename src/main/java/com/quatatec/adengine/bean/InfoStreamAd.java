/*
 * Feed list item for an ad in a multi-type adapter. It is built either with an id and request
 * source, so the ad can be fetched from cache later, or with a ready View. The natural order is by
 * itemId, so sorting places ads by their adapter item position.
 */
package com.quatatec.adengine.bean;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InfoStreamAd implements MultiItemEntity, Comparable<InfoStreamAd> {

    public int itemId;//对应adapter的item的id
    public String requestSource;
    public View adView;
    public String id;//广告聚合分配的id,用于从缓存中获取广告
    /**
     * No setter exists, so this stays 1 unless the public field is assigned directly.
     */
    public int itemType = 1;

    public InfoStreamAd(int itemId, String id,String requestSource) {
        this.itemId = itemId;
        this.id = id;
        this.requestSource = requestSource;
    }

    public InfoStreamAd(int itemId, View adView) {
        this.itemId = itemId;
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    public String getId() {
        return id;
    }

    public int getItemId() {
        return itemId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    @Override
    public int compareTo(InfoStreamAd o) {
        // Subtraction of item ids. For ids 5 and 2 this gives 3, so the ad at item 2 sorts first.
        return itemId - o.itemId;
    }
}
