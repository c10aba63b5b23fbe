package com.quatatec.deskpushuikit.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.fission.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.helper.DateUtil;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistics.xnplus.NPDeskStatisticHelper;

import java.util.Date;

/**
 * 文字资讯顶部卡片
 */
public class TopTextNewsView extends AbsCommPushView {

    public TextView titleView;
    public TextView news_desc;
    public TextView tips;

    public TopTextNewsView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        titleView = (TextView) findViewById(R.id.title);
        news_desc = (TextView) findViewById(R.id.news_desc);
        tips = (TextView) findViewById(R.id.tips);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) mContext).finish();
            }
        });
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToNewsDetail(mContext, data.news.newUrl);
                NPDeskStatisticHelper.newsTextClick("点击卡片");
            }
        });
    }

    @Override
    public void parseViewData() {
        if (data.news == null) return;
        findViewById(R.id.close).setVisibility(data.showCloseButton ? VISIBLE : INVISIBLE);
        boolean custom = data.customTopBean != null && !TextUtils.isEmpty(data.customTopBean.title);
        titleView.setText(custom ? data.customTopBean.title : data.news.title);
        news_desc.setText(custom && !TextUtils.isEmpty(data.customTopBean.subTitle) ? data.customTopBean.subTitle : data.news.subtitle);
        Date pushDate = DateUtil.getDate("yyyy-MM-dd HH:mm:ss", data.news.gmtCreate);
        if (pushDate != null) {
            tips.setText(DateUtil.getTimeDifference(new Date(), pushDate));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_news_top;
    }
}
