package com.pelvivel.jk.weather.modules.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainActivity;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * The 15-day detail page of an added city, opened on today: its day tabs, today's weather card and
 * today's 24-hour forecast, as the server gives them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WeatherDetailMainActivityTest {
    @Test
    public void showsTheCitysDaysAndTodaysHoursFromTheServer() throws Exception {
        BackendServer.ensureStarted();
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("北京");
        city.setIsDefault(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(city));

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherDetailMainActivity.start(home, "0", "101010100", "北京", System.currentTimeMillis() + "");
        Intent intent = shadowOf(home).getNextStartedActivity();
        WeatherDetailMainFragment page = Robolectric.buildActivity(WeatherDetailMainActivity.class, intent).setup().get().mFragment;
        for (int i = 0; i < 200 && (page.viewPager == null || page.viewPager.getAdapter() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("北京", page.tvTitle.getText().toString());
        StringBuilder days = new StringBuilder();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        for (int i = 0; i < 16; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            days.append(String.format(Locale.CHINA, "%td\n", day));
        }
        assertEquals("the tabs: yesterday and the next 15 days", days.toString(), texts(page.magicIndicator).replaceAll("(?m)^\\D+\n", ""));
        Days16Bean.DaysEntity today = page.mDay16List.get(page.viewPager.getCurrentItem());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(today.getCurDate()));

        WeatherDetailsFragment todayPage = page.mFragmentList.get(page.viewPager.getCurrentItem());
        String card = texts(todayPage.mRecyclerView);
        assertTrue(card, card.contains(today.getTemperatureScope() + "\n" + today.getSkyconDesc()));
        todayPage.mRecyclerView.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        String hours = texts(todayPage.mRecyclerView);
        String now = new SimpleDateFormat("HH:00", Locale.CHINA).format(new Date());
        assertTrue(hours, hours.matches("(?s).*24小时预报\n日出 \\d\\d:\\d\\d  日落 \\d\\d:\\d\\d\n" + now + "\n-?\\d+°\n.*"));
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
