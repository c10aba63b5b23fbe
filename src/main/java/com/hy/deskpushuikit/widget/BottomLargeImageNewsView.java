/*
 * Push card showing one large image with a title, a description, a source and a relative time,
 * filled from the push data held by its base class. initView wires the close button and the
 * whole-card click, and bindData then copies in text and image, with a custom top entry overriding
 * the news item field by field. Both closing and missing content end the host screen by casting
 * the context to Activity, so the view must be created with an Activity.
 */
package com.hy.deskpushuikit.widget;

import statistics.EventTracker;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.weather.model.CustomTopInfo;
import app.weather.model.WeatherPushData;
import app.weather.model.NewsInfo;

import com.hy.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.R;

import utils.DateUtils;
import utils.ImageLoader2;

import app.navigation.RouteNavigator;

import logging.Logger;

import java.util.Date;

public class BottomLargeImageNewsView extends AbsCommPushView {

    public BottomLargeImageNewsView(Context context) {
        super(context);
    }

    private TextView titleView, desView, fromView, tipsView;
    private ImageView iconView;

    /**
     * Static reader for the inherited push data, used from inside the anonymous click listener.
     */
    public static WeatherPushData getPushData(BottomLargeImageNewsView view) {
        return view.mPushData;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title);
        iconView = findViewById(R.id.news_icon);
        desView = findViewById(R.id.news_desc);
        fromView = findViewById(R.id.from);
        tipsView = findViewById(R.id.tips);

        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when there is a news item, but a click on a card built
                // from custom top data alone is still reported to tracking.
                if (getPushData(BottomLargeImageNewsView.this).news != null) {
                    RouteNavigator.navigateToWebPage(mContext, getPushData(BottomLargeImageNewsView.this).news.newUrl
                    );
                }
                EventTracker.reportAppoutNewsText("点击卡片");
            }
        });

    }

    @Override
    public void bindData() {
        // When neither source is present nothing is bound, and the layout keeps its default
        // content.
        if (mPushData.news == null && mPushData.customTopBean == null) {
            return;
        }
        //控制是否显示关闭按钮
        if (!mPushData.showCloseButton) {
            findViewById(R.id.close).setVisibility(INVISIBLE);
        }else {
            findViewById(R.id.close).setVisibility(VISIBLE);

        }
        NewsInfo newsInfo = mPushData.news;
        CustomTopInfo customTopBean = mPushData.customTopBean;
        // Title, image and subtitle each take the custom top value when it is non-empty and
        // otherwise the news value. For example, a custom title with an empty subTitle shows that
        // title beside the news subtitle.
        String title = customTopBean != null && !TextUtils.isEmpty(customTopBean.title) ?
                customTopBean.title : newsInfo != null ? newsInfo.title : null;

        String iconUrl = customTopBean != null && !TextUtils.isEmpty(customTopBean.imgId) ?
                customTopBean.imgId : newsInfo != null ? newsInfo.fileUrlList[0] : null;


        String subTitle = customTopBean != null && !TextUtils.isEmpty(customTopBean.subTitle) ?
                customTopBean.subTitle : newsInfo != null ? newsInfo.subtitle : null;

        if(TextUtils.isEmpty(title) || TextUtils.isEmpty(subTitle) || TextUtils.isEmpty(iconUrl)){
            ((Activity) mContext).finish();
        }

        titleView.setText(title);
        ImageLoader2.loadImage(mContext, iconUrl, R.dimen.dp_3, iconView);
        desView.setText(subTitle);
        // Source and time exist only on news, so a card built from custom top data alone stops
        // here.
        if (newsInfo == null) {
            return;
        }
        fromView.setText(newsInfo.source);

        // 计算更新时间字符串显示
        Date date = DateUtils.parse("yyyy-MM-dd HH:mm:ss",
                newsInfo.gmtCreate);
        if (date != null) {
            tipsView.setText(DateUtils.getTimeSpan(new Date(), date));
        } else {
            Logger.d("BottomImageTextNewsView", "时间格式不对");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_news_bottom_large;
    }
}
