/*
 * Shows one Baidu native feed ad as a row with a title, a logo, an icon, three pictures side by
 * side and a call-to-action label. bindData pulls the NativeResponse from the entity and fills the
 * views through AQuery by id. It then sets a click listener carrying a statistics event and
 * records an impression. No fields are bound through annotations, so AQuery does every view
 * lookup.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;

import com.agile.frame.utils.ThirdViewUtils;
import com.androidquery.AQuery;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeBaiduAd;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;

import java.util.List;

public class AdBaiduThreePicViewHolder extends RecyclerView.ViewHolder {

    public AdBaiduThreePicViewHolder(@NonNull View baiduBigPicHolder) {
        super(baiduBigPicHolder);
        ThirdViewUtils.bindTarget(this, baiduBigPicHolder);
        aQuery = new AQuery(baiduBigPicHolder);
    }

    public AQuery aQuery = null;


    /**
     * Returns early on a null entity, a null aQuery or a null response, and views set by an
     * earlier bind stay as they were.
     */
    public void bindData(final InfoNativeBaiduAd baiduThreePic) {
        if (baiduThreePic == null) {
            return;
        }
        if (aQuery == null) {
            return;
        }
        final StatisticEvent statisticEvent = StatisticUtils.getStatisticEvent("information_page", StatisticUtils.getAdFloor(baiduThreePic.getItemId()),
                baiduThreePic.getId(), baiduThreePic.getRequestSource(), "baidu");
        NativeResponse nativeResponse = baiduThreePic.nativeResponse;
        if (nativeResponse == null) {
            return;
        }
        aQuery.id(R.id.item_baidu_three_title).text(nativeResponse.getTitle());
        aQuery.id(R.id.baidu_three_pic_adlogo).image(nativeResponse.getBaiduLogoUrl());
        aQuery.id(R.id.iv_icon).image(nativeResponse.getIconUrl());

        List<String> imageUrls = nativeResponse.getMultiPicUrls();
        // Pictures are set only when there are at least three URLs. A list of two, for example,
        // leaves all three slots unchanged, and any URL past the third is ignored.
        if (imageUrls != null && imageUrls.size() > 2) {
            aQuery.id(R.id.item_baidu_three_left).image(imageUrls.get(0));
            aQuery.id(R.id.item_baidu_three_middle).image(imageUrls.get(1));
            aQuery.id(R.id.item_baidu_three_right).image(imageUrls.get(2));
        }

        aQuery.id(R.id.item_baidu_source_name).text("百度");

        String value = nativeResponse.isDownloadApp() ? "点击下载" : "查看详情";
        aQuery.id(R.id.item_baidu_operate_content).text(value);

        // This listener takes the response before the statistics event, the reverse of the order
        // in the large-picture holder.
        itemView.setOnClickListener(new BaiduThreePicClickListener(this, nativeResponse, statisticEvent));

        nativeResponse.recordImpression(itemView);
    }
}
