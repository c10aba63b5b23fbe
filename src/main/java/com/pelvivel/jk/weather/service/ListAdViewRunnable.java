/*
 * Runs after a list ad loads: it measures the view, records it in the owner's adViewMap, stores
 * its size and index on the entity, queues the entity in adEntities and calls showNextAd to try
 * the insert.
 */
package com.pelvivel.jk.weather.service;

import android.view.View;

public class ListAdViewRunnable implements Runnable{
    public final ListAdLoadCallback callback;
    public final View view;

    public ListAdViewRunnable(final ListAdLoadCallback callback, final View view) {
        this.callback = callback;
        this.view = view;
    }

    public void run() {
        if (view != null && callback.entity != null) {
            // The key is "news-ad-" plus the index, for example "news-ad-4", which matches the id
            // sent to the page and the keys that refreshAdLayout receives.
            String name = "news-ad-" + callback.adIndex;
            callback.owner.adViewMap.put(name, view);

            callback.owner.measureViewOf(view);

            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            callback.entity.adView = view;
            callback.entity.adWidth = width;
            callback.entity.adHeight = height;
            callback.entity.adIndex = callback.adIndex;

            callback.owner.adEntities.add(callback.entity);

            callback.owner.showNextAd();
        }
    }
}
