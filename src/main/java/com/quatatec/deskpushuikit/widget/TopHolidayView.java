package com.quatatec.deskpushuikit.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.fission.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistics.xnplus.NPDeskStatisticHelper;

/**
 * 节日顶部卡片，内容来自场景配置
 */
public class TopHolidayView extends AbsCommPushView {

    public TextView titleView;
    public TextView sub_title;
    public TextView btn_note;
    public ImageView icon;

    public TopHolidayView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        titleView = (TextView) findViewById(R.id.title);
        sub_title = (TextView) findViewById(R.id.news_desc);
        btn_note = (TextView) findViewById(R.id.show_more);
        icon = (ImageView) findViewById(R.id.icon);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) mContext).finish();
            }
        });
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeskSkipUtil.skipToMainActivity(mContext);
                NPDeskStatisticHelper.holidayClick("点击卡片");
            }
        });
    }

    @Override
    public void parseViewData() {
        if (data.customTopBean == null) return;
        findViewById(R.id.close).setVisibility(data.showCloseButton ? VISIBLE : INVISIBLE);
        titleView.setText(data.customTopBean.title);
        sub_title.setText(data.customTopBean.subTitle);
        btn_note.setText(data.customTopBean.btnNote);
        Glide.with(mContext).load(data.customTopBean.imgId).into(icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_holiday;
    }
}
