package com.pelvivel.jk.weather.main.bean.item;

import com.hy.calendar.repository.bean.SimpleFortuneData;

import java.util.List;

/**
 * The almanac card of the calendar tab, with the day's constellation fortunes.
 */
public class CalendarItemBean extends CommItemBean {
    public List<SimpleFortuneData> simpleFortuneDataList;

    public List<SimpleFortuneData> getSimpleFortuneDataList() {
        return simpleFortuneDataList;
    }

    public void setSimpleFortuneDataList(List<SimpleFortuneData> simpleFortuneDataList) {
        this.simpleFortuneDataList = simpleFortuneDataList;
    }

    @Override
    public int getViewType() {
        return 23;
    }
}
