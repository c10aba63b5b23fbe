package com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.comm.common_res.config.AppConfigMgr;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.telrolin.calendar.ui.huangli.HuangliActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The main screen's calendar tab: choosing a day in its date picker shows that day's lunar date and
 * stem-branches, its almanac panel opens the almanac of that day, and "back to today" returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CalendarIndexFragment3Test {

    @Test
    public void choosingADayShowsItsAlmanacCard() throws Exception {
        BackendServer.ensureStarted();
        AppDriver.startAgreed();
        ConfigRequest.getInstance().requestConfigData(RuntimeEnvironment.getApplication(), null);
        AppDriver.await(AppConfigMgr::getSwitchCalendarYiji);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        tap(find(screen, v -> v instanceof TextView && "日历".contentEquals(((TextView) v).getText())));

        ViewGroup titleBar = (ViewGroup) find(screen, v -> v.getId() == R.id.title_bar && v.isShown());
        TextView title = (TextView) titleBar.getChildAt(1);
        View backToToday = titleBar.getChildAt(2);
        tap(title);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) find(picker.getWindow().getDecorView(), v -> v instanceof DatePicker)).updateDate(2025, 0, 2);
        tap(find(picker.getWindow().getDecorView(), v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())));

        View page = titleBar.getRootView();
        assertEquals("2025年01月", title.getText().toString());
        assertEquals(View.VISIBLE, backToToday.getVisibility());
        assertEquals("腊月初三", text(page, v -> v.getId() == R.id.tv_current_day_label && v.isShown()));
        assertEquals("甲辰年 丙子月 辛未日", text(page, v -> v.getId() == R.id.tv_current_day_fortune && v.isShown()));

        tap(find(page, v -> v.getId() == R.id.nl_shadowlayout && v.isShown()));
        Intent almanac = shadowOf(main).getNextStartedActivity();
        assertEquals(HuangliActivity.class.getName(), almanac.getComponent().getClassName());
        assertEquals(new GregorianCalendar(2025, 0, 2).getTimeInMillis(), almanac.getLongExtra("date", 0));

        tap(backToToday);
        assertEquals(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date()), title.getText().toString());
        assertEquals(View.GONE, backToToday.getVisibility());
    }

    public static void tap(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, Predicate<View> match) {
        return ((TextView) find(root, match)).getText().toString().trim();
    }

    public static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
