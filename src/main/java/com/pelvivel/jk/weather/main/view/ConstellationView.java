package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import unnamed.AdInfo2;
import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.PopupBuilder;

/**
 * The fortune card of the 15-day page: the star sign of the day and a text-link ad under it.
 */
public class ConstellationView extends LinearLayout {
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    private static final int[] FIRST_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public TextView mSignTv;
    public FrameLayout mAdContainer;
    public Activity mActivity;

    public ConstellationView(Context context) {
        this(context, null);
    }

    public ConstellationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSignTv = new TextView(context);
        mAdContainer = new FrameLayout(context);
        addView(mSignTv);
        addView(mAdContainer);
    }

    /** The star sign of the day (by Western zodiac dates). */
    public void requestConstellationList(Activity activity, Date date) {
        mActivity = activity;
        if (date == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        int sign = calendar.get(Calendar.DAY_OF_MONTH) < FIRST_DAYS[month] ? month : (month + 1) % 12;
        mSignTv.setText(SIGNS[sign] + "今日运势");
    }

    /** Loads the text-link ad under the fortune; hidden when there is none. */
    public void showTextChainView() {
        if (mActivity == null) {
            return;
        }
        AdManager.getInstance().loadAd(new PopupBuilder().setActivity(mActivity).setContainer(mAdContainer)
                .setPosition("zhixin_15day_fortune_textchain"), new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
                mAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
                mAdContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {
            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {
            }

            @Override
            public void onAdClose(AdInfo2 adInfo) {
                mAdContainer.setVisibility(View.GONE);
            }
        });
    }
}
