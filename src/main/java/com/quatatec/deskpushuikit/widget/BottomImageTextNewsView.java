/*
 * Shows one news item as an image-and-text bottom card; a tap on the card opens the item's link
 * and records a picture-news click, while the close button finishes the host Activity.
 * parseViewData lets non-empty fields of data.customTopBean override the item's own title, image
 * and subtitle, then fills the views that initView found, so initView must run first. The source
 * line comes from the item, and the tips line shows how long ago the item was created.
 */
package com.quatatec.deskpushuikit.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.fission.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import app.weather.model.CustomTopInfo;
import app.weather.model.NewsInfo;
import com.quatatec.deskpushuikit.helper.DateUtil;
import com.quatatec.deskpushuikit.helper.GlideUtil;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistics.xnplus.NPDeskStatisticHelper;

import java.util.Date;

import unnamed.LogUtils2;

/**
 * 新闻图文类型底部卡片
 */
public class BottomImageTextNewsView extends AbsCommPushView {


    public TextView titleView;

    public ImageView news_icon;

    public TextView news_desc;

    public TextView from;

    public TextView tips;


    public BottomImageTextNewsView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        titleView = (TextView) findViewById(R.id.title);
        news_icon = (ImageView) findViewById(R.id.news_icon);
        news_desc = (TextView) findViewById(R.id.news_desc);
        from = (TextView) findViewById(R.id.from);
        tips = (TextView) findViewById(R.id.tips);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) mContext).finish();
            }
        });

        // Reads data.news when tapped, so data.news must be non-null by then or the tap throws
        // NullPointerException.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToNewsDetail(mContext, data.news.newUrl);

                NPDeskStatisticHelper.newsPictureClick("点击卡片");
            }
        });
    }

    @Override
    public void parseViewData() {
        // This returns when the news item is missing, since its fields are read below even when a
        // config is present.
        if (data.news == null) return;

        if (!data.showCloseButton){
            findViewById(R.id.close).setVisibility(INVISIBLE);
        }else {
            findViewById(R.id.close).setVisibility(VISIBLE);
        }

        NewsInfo newsBean = data.news;
        CustomTopInfo configBean = data.customTopBean;

        // 配置的标题、图片、副标题优先于新闻自身内容
        String title = ((configBean != null && !TextUtils.isEmpty(configBean.title)) ? configBean.title : newsBean.title);
        // Falls back from the config image to the item's first file URL, then to null. Example: no
        // config and a list of two URLs gives the first URL; an empty list gives null.
        String icon = ((configBean != null && !TextUtils.isEmpty(configBean.imgId)) ? configBean.imgId
                : (newsBean.fileUrlList != null && newsBean.fileUrlList.length > 0 ? newsBean.fileUrlList[0] : null));
        String desc = ((configBean != null && !TextUtils.isEmpty(configBean.subTitle)) ? configBean.subTitle : newsBean.subtitle);

        // finish() asks the Activity to close but does not leave this method, so the views below
        // are still filled.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(desc) || TextUtils.isEmpty(icon)) {
            ((Activity) mContext).finish();
        }

        titleView.setText(title);

        // Loads the chosen image into news_icon, passing the dp_3 dimension resource along with
        // it.
        GlideUtil.loadImageWithCorner(mContext, icon, R.dimen.dp_3, news_icon);

        news_desc.setText(desc);

        from.setText(newsBean.source);

        // The creation time must match "yyyy-MM-dd HH:mm:ss"; any other text yields null and the
        // time line is not set.
        Date pushDate = DateUtil.getDate("yyyy-MM-dd HH:mm:ss", newsBean.gmtCreate);
        if (pushDate != null) {
            // Shows the gap between now and the creation time as computed by DateUtil.
            tips.setText(DateUtil.getTimeDifference(new Date(), pushDate));
        } else {
            // On a bad time, tips keeps the text from the layout or an earlier parse.
            LogUtils2.log("BottomImageTextNewsView", "时间格式不对");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_news_bottom;
    }
}
