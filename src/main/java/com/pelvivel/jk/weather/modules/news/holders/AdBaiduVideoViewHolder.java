/*
 * Shows one Baidu native feed ad whose media plays in an XNativeView, with a title and logos
 * around it. The constructor binds nativeView and wraps the row in AQuery. bindData fills the text
 * and logos by id and hands the response to the native view. It routes clicks through that view's
 * own listener with a statistics event and records an impression on the row.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.baidu.mobad.feeds.NativeResponse;

import com.agile.frame.utils.ThirdViewUtils;
import com.androidquery.AQuery;
import com.baidu.mobads.component.XNativeView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeBaiduAd;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;

public class AdBaiduVideoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_baidu_video_videoview)
    public XNativeView nativeView;
    public AQuery aQuery = null;

    public AdBaiduVideoViewHolder(@NonNull View converter) {
        super(converter);
        ThirdViewUtils.bindTarget(this, converter);
        aQuery = new AQuery(converter);
    }

    /**
     * 百度-视频
     */

    public void bindData(final InfoNativeBaiduAd baiduVideo) {
        if (baiduVideo == null) {
            return;
        }
        if (aQuery == null) {
            return;
        }
        final StatisticEvent statisticEvent = StatisticUtils.getStatisticEvent("information_page", StatisticUtils.getAdFloor(baiduVideo.getItemId()),
                baiduVideo.getId(), baiduVideo.getRequestSource(), "baidu");
        NativeResponse nativeResponse = baiduVideo.nativeResponse;
        if (nativeResponse == null) {
            return;
        }
        aQuery.id(R.id.item_baidu_video_title).text(nativeResponse.getTitle());
        // The same ad logo URL is loaded into two views, this one and item_baidu_video_adlogo
        // below.
        aQuery.id(R.id.baidu_video_adlogo).image(nativeResponse.getAdLogoUrl());
        aQuery.id(R.id.item_baidu_video_baidulogo).image(nativeResponse.getBaiduLogoUrl());
        aQuery.id(R.id.item_baidu_video_adlogo).image(nativeResponse.getAdLogoUrl());

        nativeView.setNativeItem(nativeResponse);

        // Clicks are taken from the native view rather than the whole row, so no listener is set
        // on itemView here.
        nativeView.setNativeViewClickListener(new BaiduVideoClickListener(this, statisticEvent));


        nativeResponse.recordImpression(itemView);
    }
}
