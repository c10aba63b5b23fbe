/*
 * Drives one calendar card in a list: a month calendar under a title bar, the selected day's
 * almanac texts, a constellation panel, a "history of today" entry and an ad slot. The constructor
 * binds the views and wires the title bar and calendar listeners. bindData then fills the
 * constellation panel and the cached history list. The selected day flows through mLocalData: the
 * calendar change listener writes it, the title-bar month dialog reads and writes it, and the
 * almanac panel click reads it. Each calendar change calls getAlmanacCard to refresh the day's
 * texts, while refreshAd loads the ad separately.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.common_res.config.AppConfigMgr;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.main.bean.item.CalendarItemBean;
import com.pelvivel.jk.weather.main.bean.item.HistoryTodayItemBean;
import com.pelvivel.jk.weather.modules.history.HistoryTodayActivity;
import com.quatatec.statistics.NiuDataHelper;
import com.hy.jk.weather.statistics.PageIdInstance;
import com.pelvivel.jk.weather.statistics.StatisticEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.entity.Lunar;
import com.quatatec.statistics.LockPageStatisticUtil;
import com.telrolin.calendar.CalendarSDK;
import com.hy.calendar.repository.bean.SimpleFortuneData;
import com.telrolin.calendar.statistics.StatisticHelper;
import com.telrolin.calendar.ui.constellation.ConstellationActivity;
import com.telrolin.calendar.ui.constellation.chat.DeviceUtils;
import com.telrolin.calendar.utils.CalendarUtil;
import com.hy.jk.weather.utils.ClickUtils;
import app.util2.CollectionUtils;
import com.telrolin.calendar.utils.ConstellationMatchUtils;
import com.telrolin.calendar.utils.RxView;
import com.telrolin.calendar.widget.CalendarMonthDialog;
import com.telrolin.calendar.widget.ShadowLayout;
import com.telrolin.calendar.widget.TitleBar;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.LocalDate;

import unnamed.AdListener;
import unnamed.AdInfo2;
import unnamed.AdManager;
import com.necer.utils.a_2;
import unnamed.AnimationConfig;
import com.necer.utils.g_2;
import unnamed.LifeIndexCache;
import unnamed.LogUtils2;
import com.necer.utils.h_2;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarClickListener;
import unnamed.PopupBuilder;
import unnamed.StatusBarUtils;

/**
 * Besides the bound views, it keeps mLocalData and mCurrentCalendarPagerIndex, which carry state
 * from one listener call to the next.
 */
public class CalendarItemHolder extends CommItemHolder<CalendarItemBean> {
    /**
     * Used to read the status bar height, to build ad requests and to start the history,
     * constellation and almanac pages.
     */
    public Activity mActivity;
    @BindView(R2.id.title_bar)
    public TitleBar mTitleBar;
    /**
     * Almanac panel, shown only while AppConfigMgr.getSwitchCalendarYiji() is true. Its click
     * passes mLocalData to CalendarSDK.jumpHuangliAct.
     */
    @BindView(R2.id.nl_shadowlayout)
    public ShadowLayout nl_shadowlayout;
    /**
     * Wrapper around the ad slot: shown when an ad view arrives, hidden on ad error or close.
     */
    @BindView(R2.id.shadowLayout)
    public ShadowLayout shadowLayout;
    @BindView(R2.id.monthCalendar)
    public MonthCalendar mMonthCalendar;
    @BindView(R2.id.tv_current_day_fortune)
    public TextView mTvCurrentDayFortune;
    @BindView(R2.id.tv_current_day_festival)
    public TextView mTvCurrentDayFestival;
    @BindView(R2.id.tv_solar_term)
    public TextView mTvSolarTerm;
    @BindView(R2.id.frame_ad1)
    public FrameLayout frame_ad1;
    @BindView(R2.id.frame_ad2)
    public FrameLayout frame_ad2;
    /**
     * 阴历:甲子鼠年  腊月初八
     */
    @BindView(R2.id.tv_current_day_label)
    public TextView mTvCurrentDayLabel;
    @BindView(R2.id.tv_constellation_desc)
    public TextView mTvConstellationDesc;
    @BindView(R2.id.tv_constellation_label)
    public TextView mTvConstellationLabel;
    @BindView(R2.id.sdl_constellation_panel)
    public ShadowLayout mSdlConstellationPanel;

    @BindView(R2.id.history_title_tv)
    public TextView historyTitleTv;
    @BindView(R2.id.history_content_tv)
    public TextView historyContentTv;
    @BindView(R2.id.history_container)
    public ConstraintLayout historyContainer;
    @BindView(R2.id.history_time)
    public TextView historyTime;
    /**
     * Spacer that initActionBar sizes to the status bar height. Its layout params must be
     * RelativeLayout params, or the cast there fails.
     */
    @BindView(R2.id.view_top)
    public View viewTop;

    /**
     * Views must be bound before initActionBar and initMonthCalendar use them. mActivity must be set
     * before initActionBar reads the status bar height.
     */
    public CalendarItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mActivity = activity;
        initActionBar();
        initMonthCalendar();
    }

    /**
     * Strips tags in three passes: script blocks and style blocks together with their contents,
     * then any remaining <...> tag, then trims the result. For example
     * "<p>Hi<script>x</script></p> " becomes "Hi". The lazy [\s\S]*? removes each script block on
     * its own, rather than everything from the first opening tag to the last closing tag. A null
     * str throws from Pattern.matcher.
     */
    public static String delHtmlTag(String str) {
        Pattern p_script = Pattern.compile("<script[^>]*?>[\\s\\S]*?<\\/script>", Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(str);
        str = m_script.replaceAll(""); //过滤script标签

        Pattern p_style = Pattern.compile("<style[^>]*?>[\\s\\S]*?<\\/style>", Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(str);
        str = m_style.replaceAll(""); //过滤style标签

        Pattern p_html = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(str);
        str = m_html.replaceAll(""); //过滤html标签

        return str.trim(); //返回文本字符串
    }

    /**
     * Zero-pads the month to two digits before formatting. For example, March 2024 passes "2024"
     * and "03" into the title string.
     */
    private String getTitleBarTitle(LocalDate localDate) {
        String month = String.valueOf(localDate.getMonthOfYear());
        if (month.length() < 2) {
            month = "0" + (localDate.getMonthOfYear());
        }
        return mContext.getString(R.string.jrl_index_title_bar_title, String.valueOf(localDate.getYear()), month);
    }

    /**
     * Day last selected on the calendar. It stays null until the first change event, or until the
     * first title click sets it to today.
     */
    public LocalDate mLocalData;

    /**
     * Sizes the status-bar spacer and wires the title bar. The centre title opens a month picker,
     * the right image returns to today, and the back handler does nothing.
     */
    private void initActionBar() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewTop.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
        viewTop.setLayoutParams(layoutParams);
        mTitleBar.setLeftBtnGone();
        mTitleBar.setCenterTitle(getTitleBarTitle(new LocalDate()));
        mTitleBar.setCenterTitleRightDrawable(R.drawable.jrl_ic_drop_down, (int) DeviceUtils.dpToPixel(mContext, 8f));
        mTitleBar.setCenterTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that ClickUtils counts as too quick, before any dialog is built.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                StatisticHelper.trackClickFunction("calendar", "导航栏_日期选择");
                // Falls back to today when no day has been selected yet, so the picker always
                // opens on a valid date.
                if (null == mLocalData) {
                    mLocalData = new LocalDate();
                }
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based and LocalDate months are one-based, hence the -1.
                // For example, LocalDate 2024-03-15 becomes Calendar month 2, day 15.
                calendar.set(mLocalData.getYear(), mLocalData.getMonthOfYear() - 1, mLocalData.getDayOfMonth());
                CalendarMonthDialog calendarMonthDialog = new CalendarMonthDialog(mContext, calendar);
                calendarMonthDialog.setDialogGLCOnclickListener(new CalendarMonthDialog.DialogGLCOnclickListener() {
                    @Override
                    public void onAffirm(Calendar calendar) {
                        // Converts back with +1 and stores the picked day. jumpDate then receives
                        // an unpadded "year-month-day" string such as "2024-3-5".
                        mLocalData = new LocalDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

                        mMonthCalendar.jumpDate(mLocalData.getYear() + "-" + mLocalData.getMonthOfYear() + "-" + mLocalData.getDayOfMonth());
                    }

                    @Override
                    public void onFinish() {

                    }
                });
                new AnimationConfig.Builder(mContext).setContent(calendarMonthDialog).show();
            }
        });

        // The return-to-today button resets the calendar and the title to the current date, then
        // hides itself. The calendar change listener shows it again whenever a day other than
        // today is selected.
        RxView.clicks(mTitleBar.getRightPositionOneImage(), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                StatisticHelper.trackClickFunction("calendar", "导航栏_返回今日");
                mMonthCalendar.toToday();
                mTitleBar.setCenterTitle(getTitleBarTitle(new LocalDate()));
                mTitleBar.getRightPositionOneImage().setVisibility(View.GONE);
            }
        });

        mTitleBar.setDisplayBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 加载日历广告
     */
    private void initCalendarAd(String position, FrameLayout adContainer) {
        // The position string becomes the builder title and the current page id becomes the
        // subtitle.
        PopupBuilder builder = new PopupBuilder()
                .setActivity(mActivity)
                .setTitle(position)
                .setSubtitle(PageIdInstance.getInstance().getPageId());

        AdManager.getInstance().loadAd(builder, new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 adInfo2) {
                LogUtils2.log(TAG, TAG + "->adSuccess()->adPosition:" + (adInfo2 == null ? null : adInfo2.getAdPosition()));
                // The slot and its wrapper are shown only when a non-null ad view arrives.
                // removeAllViews runs first, so a reload replaces the previous ad instead of
                // adding a second one.
                if (adInfo2 != null && adContainer != null) {
                    View view = adInfo2.getAdView();
                    if (view != null) {
                        adContainer.setVisibility(View.VISIBLE);
                        shadowLayout.setVisibility(View.VISIBLE);
                        adContainer.removeAllViews();
                        adContainer.addView(view);
                    }
                }
            }

            @Override
            public void onAdError(AdInfo2 adInfo2, int errorCode, String errorMsg) {
                LogUtils2.log(TAG, TAG + "->adError()->errorCode:" + errorCode
                        + ",errorMsg:" + errorMsg);

                // Only the wrapper is hidden here; frame_ad1 keeps whatever visibility it had.
                if (shadowLayout != null) {
                    shadowLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClose(AdInfo2 adInfo2) {

                if (shadowLayout != null) {
                    shadowLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClicked(AdInfo2 adInfo2) {
            }

            @Override
            public void onAdExposed(AdInfo2 adInfo2) {
            }
        });
    }

    /**
     * 回显历史数据
     */
    private void initHistoryData(List<HistoryTodayItemBean> beans) {
        // Null or empty input changes nothing, so the container keeps its current visibility. Only
        // the first entry is displayed; for example, month 3 and day 15 give "历史上的今天(3月15日)".
        if (beans == null || beans.size() == 0) {
            return;
        }

        String time = "历史上的今天(" + beans.get(0).getMonth() + "月" + beans.get(0).getDay() + "日)";
        historyTime.setText(time);
        historyTitleTv.setText(beans.get(0).getTitle());
        //不一定是配置的标签 还有其他的标签 需要过滤
        historyContentTv.setText(Html.fromHtml(delHtmlTag(beans.get(0).getContent())));
        historyContainer.setVisibility(View.VISIBLE);


        // After reporting a click event, the handler sends the whole list, not just the first
        // entry, to HistoryTodayActivity as JSON under "historyList".
        historyContainer.setOnClickListener(view -> {

            StatisticEvent event = new StatisticEvent();
            event.event_code = "historytoday_click";
            event.event_name = "历史上今天点击";
            event.current_page_id = "calendar_page";
            String gson = new Gson().toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, gson);

            Intent intent = new Intent(mActivity, HistoryTodayActivity.class);
            intent.putExtra("historyList", new Gson().toJson(beans));
            mActivity.startActivity(intent);
        });
    }

    /**
     * Registers three listeners. The change listener keeps the title, the today button, mLocalData
     * and the almanac texts in step with the selected day. The click listener only reports the
     * tap, and the page listener reports the swipe direction.
     */
    private void initMonthCalendar() {
        mMonthCalendar.setDefaultSelectFitst(true);
        mMonthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {
                // A null date stops every update, leaving the previous title, texts and mLocalData
                // as they were.
                if (localDate == null) {
                    return;
                }
                boolean today = CalendarUtil.isToday(localDate);
                if (today) {
                    mTitleBar.getRightPositionOneImage().setVisibility(View.GONE);
                } else {
                    mTitleBar.getRightPositionOneImage().setVisibility(View.VISIBLE);
                }
                mTitleBar.setCenterTitle(getTitleBarTitle(localDate));
                mLocalData = localDate;
                getAlmanacCard(localDate);
                LockPageStatisticUtil.clickTrack("calendar_page", "calendar_card_click", "日历表点击");
            }
        });

        mMonthCalendar.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onCalendarClick(LocalDate localDate) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                StatisticHelper.trackClickFunction("calendar", "万年历_点击");
            }
        });

        mMonthCalendar.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // A page change is reported as a swipe only when it did not come from a click
                // jump. A position above the stored index counts as a left swipe, one below as a
                // right swipe, and an equal one as neither; for example, 5 to 6 reports a left
                // swipe. The flag is then cleared and the index stored, so the next change
                // compares against this page.
                if (!mMonthCalendar.isClickJump) {
                    if (position > mCurrentCalendarPagerIndex) {
                        StatisticHelper.trackClickFunction("calendar", "万年历_左滑");
                    } else if (position < mCurrentCalendarPagerIndex) {
                        StatisticHelper.trackClickFunction("calendar", "万年历_右滑");
                    }
                }
                mMonthCalendar.isClickJump = false;
                mCurrentCalendarPagerIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Last selected pager position, starting at 0. onPageSelected compares against it to tell the
     * swipe direction.
     */
    public int mCurrentCalendarPagerIndex = 0;

    /**
     * With no fortune data, it fills "无" placeholders and shows today's constellation label and
     * icon. Otherwise it takes colour, number and direction from the data and maps the star name
     * and summary through ConstellationMatchUtils. Both paths then reset the panel click handlers
     * and reapply the almanac switch, so each bindData call replaces the earlier listeners.
     */
    private void setConstellation(SimpleFortuneData simpleFortuneData) {
        if (null == simpleFortuneData) {
            String label = ConstellationMatchUtils.matchConstellationLabel(new LocalDate());
            mTvConstellationDesc.setText(mContext.getResources().getString(R.string.jrl_index_constellation_desc, "无", "无", "无"));
            mTvConstellationLabel.setText(mContext.getResources().getString(R.string.jrl_index_constellation_label, label, ""));
            mTvConstellationLabel.setCompoundDrawablesWithIntrinsicBounds(ConstellationMatchUtils.matchConstellationIcon(new LocalDate()), 0, 0, 0);
        } else {
            mTvConstellationDesc.setText(mContext.getResources().getString(R.string.jrl_index_constellation_desc
                    , simpleFortuneData.getLuckyColor()
                    , String.valueOf(simpleFortuneData.getLuckyNum())
                    , simpleFortuneData.getLuckyDirection()));

            mTvConstellationLabel.setText(mContext.getResources().getString(R.string.jrl_index_constellation_label
                    , ConstellationMatchUtils.matchConstellationByName(simpleFortuneData.getStartName())
                    , ConstellationMatchUtils.matchFortune(simpleFortuneData.getSummaryStar())));

            mTvConstellationLabel.setCompoundDrawablesWithIntrinsicBounds(ConstellationMatchUtils.matchConstellationIconByPinyin(simpleFortuneData.getStartName()), 0, 0, 0);

        }

        mSdlConstellationPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstellationActivity.startForResult(mActivity
                        , 105
                        , CalendarUtil.getConstellationCalender());
                LockPageStatisticUtil.clickTrack("calendar_page", "constellation_click", "星座点击");
            }
        });
        nl_shadowlayout.setVisibility(AppConfigMgr.getSwitchCalendarYiji() ? View.VISIBLE : View.GONE);
        nl_shadowlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deprecated java.util.Date constructor takes the year minus 1900 and a
                // zero-based month. For example, 2024-03-15 becomes Date(124, 2, 15).
                Date date = new Date(mLocalData.getYear() - 1900, mLocalData.getMonthOfYear() - 1, mLocalData.getDayOfMonth());
                CalendarSDK.jumpHuangliAct(mActivity, date);
                LockPageStatisticUtil.clickTrack("calendar_page", "lunar_calendar_click", "农历表点击");
            }
        });

    }

    /**
     * 万年历更新数据
     */
    public void getAlmanacCard(LocalDate localDate) {

        // Works from midnight of the selected day in the default time zone.
        Date date = localDate.toDateTimeAtStartOfDay().toDate();

        String label = a_2.E1(date);

        setGanZhiData(a_2.u1(date));

        // The lunar date from h_2.i feeds the lunar festival lookup, so it has to be computed
        // first.
        Lunar lunar = h_2.i(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        String gregorianFestival = g_2.c(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        String lunarFestival = g_2.a(lunar.lunarYear, lunar.lunarMonth, lunar.lunarDay);

        // Builds the festival line: the Gregorian festival, then the lunar festival, each followed
        // by a space when present. Then it appends label when label is non-empty, or otherwise a
        // "第…周" segment around the value from a_2.a1. With no festivals and an empty label, the
        // text starts with a space: " 第" + that value + "周".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(gregorianFestival)) {
            stringBuilder.append(gregorianFestival).append(" ");
        }
        if (!TextUtils.isEmpty(lunarFestival)) {
            stringBuilder.append(lunarFestival).append(" ");
        }
        if (TextUtils.isEmpty(label)) {
            stringBuilder.append(" 第");
            stringBuilder.append(a_2.a1(date));
            stringBuilder.append("周");
            label = stringBuilder.toString();
        } else {
            label = stringBuilder.append(label).toString();
        }

        setFestival(label);

        setSolarTerm(a_2.l0(date), a_2.R0(date));

    }

    /**
     * Gson throws on malformed cached JSON. A cached "null" or "[]" parses to null or an empty
     * list, which initHistoryData ignores, so the container keeps its visibility in that case.
     */
    public void loadLocalData() {
        // 获取本地缓存
        String historyJson = LifeIndexCache.getHistoryJson();
        if (!TextUtils.isEmpty(historyJson)) {
            List<HistoryTodayItemBean> list = new Gson().fromJson(historyJson, new TypeToken<List<HistoryTodayItemBean>>() {
            }.getType());
            initHistoryData(list);
        } else {
            //无 则隐藏
            historyContainer.setVisibility(View.GONE);

        }
    }

    @Override
    public void bindData(CalendarItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (CollectionUtils.isEmpty(bean.getSimpleFortuneDataList())) {
            setConstellation(null);
        } else {
            setConstellation(bean.getSimpleFortuneDataList().get(0));
        }
        loadLocalData();
    }

    public void setGanZhiData(String label) {
        mTvCurrentDayFortune.setText(mContext.getString(R.string.jrl_index_ganzhi, label));
    }

    public void setFestival(String label) {
        mTvCurrentDayFestival.setText(label);
    }

    /**
     * An empty solar term makes the view INVISIBLE rather than GONE, so it keeps its space in the
     * layout.
     */
    public void setSolarTerm(String lunarDay, String solarTerm) {
        if (!TextUtils.isEmpty(solarTerm)) {
            mTvSolarTerm.setText(solarTerm);
            mTvSolarTerm.setVisibility(View.VISIBLE);
        } else {
            mTvSolarTerm.setVisibility(View.INVISIBLE);
        }
        mTvCurrentDayLabel.setText(lunarDay);
    }

    /**
     * Every call starts a new load into frame_ad1, and a successful load replaces whatever ad the
     * slot already holds.
     */
    public void refreshAd() {
        initCalendarAd("zhixin_calendar_card", frame_ad1);
    }

    public void setHistoryData(List<HistoryTodayItemBean> beans) {
        initHistoryData(beans);
    }
}
