/*
 * Holds one ad waiting to be placed in the news list. itemId is the list index the adapter inserts
 * it at, and id is the key insertAd uses to drop repeats.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InfoStreamAd implements MultiItemEntity, Comparable<InfoStreamAd> {

    public int itemType = 1;
    public int itemId;
    public String id;
    public String requestSource; // 广告来源

    public InfoStreamAd(int itemId, String id, String requestSource) {
        this.itemId = itemId;
        this.id = id;
        this.requestSource = requestSource;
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
        // Orders ads by ascending itemId, so updateData places lower indices first: 3 against 7
        // gives -4.
        return this.itemId - o.itemId;
    }
}
