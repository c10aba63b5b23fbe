package com.quatatec.unitionadbase.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One ad loaded through the Midas SDK: its material and texts, the view or video view of a
 * rendered ad, and the events it reports.
 */
public class AdInfoModel {
    /** Reports the ad's events to the SDK. */
    public interface AdEvent {
        void onAdClick();
    }

    public String adUnion;
    public AdPatternType adPatternType;
    public String title;
    public String description;
    public String source;
    public String buttonText;
    public String iconUrl;
    public String imageUrl;
    public List<String> imageUrlList;
    public boolean isDownloadType;
    public int contentType;
    public String contentUrl;
    public String deepLink;
    public View view;
    public View videoView;
    public AdEvent adEvent;

    /** Makes the click views report a click through adEvent. */
    public void bindAdToView(ViewGroup container, List<View> clickViews, List<View> creativeViews) {
        if (clickViews == null) {
            return;
        }
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> {
                if (adEvent != null) {
                    adEvent.onAdClick();
                }
            });
        }
    }

    public void onResume() {
    }

    /** Lets go of the ad's views. */
    public void onDestroy() {
        view = null;
        videoView = null;
    }
}
