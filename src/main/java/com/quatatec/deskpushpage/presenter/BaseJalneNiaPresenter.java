package com.quatatec.deskpushpage.presenter;

import com.google.gson.Gson;
import com.quatatec.deskpushpage.bean.JalneNiaItemBean;
import com.quatatec.deskpushpage.util.ConditionMatchUtil;
import com.quatatec.deskpushpage.util.JalneNiaUtils;
import com.quatatec.deskpushuikit.bean.PushCountBean;

import java.util.ArrayList;

import app.weather.model.WeatherPushData;
import unnamed.DateUtils2;
import unnamed.PreferenceHelper;

/**
 * 一个推送场景：isCanShow 备好素材 mData，showView 记下展示次数并打开页面
 */
public abstract class BaseJalneNiaPresenter {

    public JalneNiaItemBean mItemBean;
    public WeatherPushData mData;

    public void setDetailsBean(JalneNiaItemBean itemBean) {
        mItemBean = itemBean;
    }

    public abstract boolean isCanShow();

    public void showView(String time) {
        mData.pushType = mItemBean.sceneNumber;
        mData.showCloseButton = mItemBean.showCloseButton;
        mData.triggerTime = time;
        saveShowCount(time);
        ConditionMatchUtil.getInstance().startMatchActivity(JalneNiaUtils.getInstance().getContext(), mData);
    }

    /**
     * DeskJob 读的记录：当天次数、上次展示时间、本场景在该时段展示过的次数
     */
    private void saveShowCount(String time) {
        PreferenceHelper sp = PreferenceHelper.getInstance();
        String today = DateUtils2.getCurrentDate();
        int dailyCount = DateUtils2.isToday(sp.get("push_daily_time", "")) ? sp.get("push_daily_count", 0) : 0;
        sp.put("push_daily_time", today);
        sp.put("push_daily_count", dailyCount + 1);
        sp.put("PUSH_PERIOD_TIME_LONG", System.currentTimeMillis());

        PushCountBean bean = new Gson().fromJson(sp.get(mItemBean.sceneNumber, ""), PushCountBean.class);
        if (bean == null || bean.itemList == null || !DateUtils2.isToday(bean.date)) {
            bean = new PushCountBean();
            bean.date = today;
            bean.itemList = new ArrayList<>();
        }
        PushCountBean.PushCountItemBean item = null;
        for (PushCountBean.PushCountItemBean countItem : bean.itemList) {
            if (time.equals(countItem.periodTime)) {
                item = countItem;
                break;
            }
        }
        if (item == null) {
            item = new PushCountBean.PushCountItemBean();
            item.periodTime = time;
            bean.itemList.add(item);
        }
        item.count++;
        sp.put(mItemBean.sceneNumber, new Gson().toJson(bean));
    }
}
