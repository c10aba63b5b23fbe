/*
 * Calendar card holder: on a full bind it hands the calendar view an Activity, the item's date and
 * a statistics event describing clicks, then shows the layout. A text-link ad load is triggered on
 * the holder's first bind, and after that only when the item's refresh flag is set; the flag is
 * cleared each time. Every bind with data also reports the calendar and detail-page show
 * statistics.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.bean.item.Detail15CalendarItemBean;
import com.pelvivel.jk.weather.main.view.CalendarView;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.ViewStatusBean;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticEvent;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticEvent;
import com.pelvivel.jk.weather.statistics.weatherdetail.WeatherDetailStatisticUtils;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.List;

import unnamed.TextChainAdHelper;

public class Detail15CalendarItemHolder extends CommItemHolder<Detail15CalendarItemBean> {

    @BindView(R.id.view_calendar)
    public CalendarView mCalendarView;

    @BindView(R.id.layout_calendar)
    public ConstraintLayout mCalendarLlyt;

    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;

    public TextChainAdHelper textChainAdCommonHelper;

    /**
     * This flag belongs to the holder, not the item, so a recycled holder bound to another item
     * does not take the first-load path again.
     */
    public boolean isFirstLoad;

    public Detail15CalendarItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        textChainAdCommonHelper = new TextChainAdHelper();
        isFirstLoad = true;

    }

    @Override
    public void bindData(Detail15CalendarItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);

        if (data != null && itemView != null) {
            //第一次加载
            if (payloads == null || payloads.isEmpty()) {
                HomeStatisticEvent homeStatisticEvent = new HomeStatisticEvent();
                homeStatisticEvent.event_code = "calendar_click";
                homeStatisticEvent.event_name = "日历模块点击";
                homeStatisticEvent.current_page_id = "15day_page";
                homeStatisticEvent.source_page_id = "home_page";

                // The cast requires mContext to be an Activity; a holder inflated with any other
                // context throws ClassCastException here.
                mCalendarView.setDate((Activity) mContext, data.curDate, homeStatisticEvent);

                mCalendarLlyt.setVisibility(View.VISIBLE);
            }

            // Example: the first bind loads and clears refresh; a later bind with refresh true
            // loads once more and clears it; a bind with refresh false loads nothing. Clearing the
            // flag on the bean stops the next bind from loading again.
            if (isFirstLoad) {
                loadTextChainAd();

                isFirstLoad = false;
                data.refresh = false;
            } else if (data.refresh) {
                loadTextChainAd();

                data.refresh = false;
            }

            // Sends an empty string when the calendar view is null.
            NPStatisticHelper.calendarShow(mCalendarView != null ? mCalendarView.getData() : "");

            ViewStatusBean viewStatusBean = new ViewStatusBean(itemView,false,WeatherDetailStatisticEvent.CALENDAR_SHOW);
            WeatherDetailStatisticUtils.onViewShow(viewStatusBean.mStatisticEvent);

        }
    }

    public void loadTextChainAd() {

    }



}
