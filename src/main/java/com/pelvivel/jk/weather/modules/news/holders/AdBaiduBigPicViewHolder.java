/*
 * Shows one Baidu native feed ad as a large-picture list row with a title, a fixed source label, a
 * logo and a call-to-action label. The constructor binds the view fields, wraps the row in an
 * AQuery, and builds Glide options that center-crop and round the corners by 5dp. bindData takes
 * the NativeResponse from the ad entity and writes each visible value through AQuery by view id.
 * It then attaches a click listener that carries a statistics event and records an impression for
 * the row.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mobad.feeds.NativeResponse;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.agile.frame.utils.ThirdViewUtils;
import com.androidquery.AQuery;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeBaiduAd;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.pelvivel.jk.weather.statistics.StatisticUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;

public class AdBaiduBigPicViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_baidu_title)
    public TextView titleTv;
    @BindView(R.id.item_baidu_image)
    public ImageView imageIv;
    @BindView(R.id.item_baidu_source_name)
    public TextView sourceName;
    @BindView(R.id.item_baidu_source_icon)
    public ImageView sourceIcon;
    @BindView(R.id.item_baidu_operate_rlyt)
    public RelativeLayout operateRLyt;
    @BindView(R.id.item_baidu_operate_content)
    public TextView contentTv;
    public RequestOptions requestOptions;
    public static final String TAG = "dkk";

    public AdBaiduBigPicViewHolder(@NonNull View baiduBigPicHolder) {
        super(baiduBigPicHolder);
        ThirdViewUtils.bindTarget(this, baiduBigPicHolder);
        // The field initializer that sets aQuery to null runs before this constructor body, so
        // this assignment is the one that stays.
        aQuery = new AQuery(baiduBigPicHolder);
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5f)));
    }

    /**
     * 百度-大图
     */

    public AQuery aQuery = null;

    /**
     * Returns without touching the row when the entity, aQuery or the response is null. The
     * statistics event is built before the response check, so it is created even when nothing is
     * shown.
     */
    public void bindData(final InfoNativeBaiduAd baiduBigPic) {
        if (baiduBigPic == null) {
            return;
        }
        if (aQuery == null) {
            return;
        }
        final StatisticEvent statisticEvent = StatisticUtils.getStatisticEvent("information_page", StatisticUtils.getAdFloor(baiduBigPic.getItemId()),
                baiduBigPic.getId(), baiduBigPic.getRequestSource(), "baidu");
        NativeResponse nativeResponse = baiduBigPic.nativeResponse;
        if (nativeResponse == null) {
            return;
        }
        // The two AQuery flags skip the memory cache and use the file cache for the picture.
        aQuery.id(R.id.item_baidu_image).image(nativeResponse.getImageUrl(), false, true);
        aQuery.id(R.id.item_baidu_title).text(nativeResponse.getTitle());
        aQuery.id(R.id.item_baidu_source_name).text("百度");
        aQuery.id(R.id.item_baidu_source_icon).image(nativeResponse.getBaiduLogoUrl(), false, true);
        // The label is a download prompt when the ad installs an app, and a details prompt
        // otherwise.
        String value = nativeResponse.isDownloadApp() ? "点击下载" : "查看详情";
        aQuery.id(R.id.item_baidu_operate_content).text(value);

        itemView.setOnClickListener(new BaiduBigPicClickListener(this, statisticEvent, nativeResponse));

        // Each call records a new impression, so a row that is bound again on scroll reports
        // again.
        nativeResponse.recordImpression(itemView);
    }
}
