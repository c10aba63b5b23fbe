package com.quatatec.deskpushuikit.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.fission.R;
import com.quatatec.deskpushuikit.base.AbsCommPushView;
import com.quatatec.deskpushuikit.helper.CityUtil;
import com.quatatec.deskpushuikit.utils.DeskSkipUtil;
import com.quatatec.statistics.xnplus.NPDeskStatisticHelper;

import java.util.WeakHashMap;

/**
 * 灾害预警中部卡片
 */
public class CenterZtywView extends AbsCommPushView {

    public TextView titleView;
    public TextView time;

    public CenterZtywView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        titleView = (TextView) findViewById(R.id.title);
        time = (TextView) findViewById(R.id.time);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) mContext).finish();
            }
        });
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeakHashMap<String, String> map = new WeakHashMap<>();
                map.put("areaCode", CityUtil.getAreaCode());
                map.put("currentAlertId", data.alert.id);
                DeskSkipUtil.skipToAlertDetailPage(mContext, map);
                NPDeskStatisticHelper.warnWeatherClick("卡片其他区域");
            }
        });
    }

    @Override
    public void parseViewData() {
        if (data.alert == null) return;
        findViewById(R.id.close).setVisibility(data.showCloseButton ? VISIBLE : INVISIBLE);
        titleView.setText(data.alert.title);
        time.setText(data.alert.getFormattedPubDate());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dp_view_alert;
    }
}
