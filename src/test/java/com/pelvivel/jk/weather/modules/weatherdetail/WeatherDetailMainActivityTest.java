package com.pelvivel.jk.weather.modules.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.holder.item.Detail15Hour24ItemHolder;
import com.pelvivel.jk.weather.main.view.Hour24ItemView;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainActivity;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * The 15-day detail page of an added city, opened on today: its day tabs, today's weather card and
 * today's 24-hour forecast, as the server gives them; the forecast's strip takes a sideways drag
 * while the rest of the page turns the day, and a day shown again keeps its cards once.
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
        WeatherDetailMainActivity activity = Robolectric.buildActivity(WeatherDetailMainActivity.class, intent).setup().get();
        WeatherDetailMainFragment page = activity.mFragment;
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

        // a leftward flick on the strip brings its last hour on screen and the day stays; a drag on the card's title turns
        // the day. The strips of today and tomorrow share the 24 hours: the flick goes to the one with 12 or more
        Hour24ItemView hourCard = ((Detail15Hour24ItemHolder) todayPage.mRecyclerView.findViewHolderForAdapterPosition(3)).detailItemView;
        int shown = page.viewPager.getCurrentItem();
        if (hourCard.mData.size() < 12) {
            drag(hourCard.mTitleTv);
            WeatherDetailsFragment tomorrowPage = page.mFragmentList.get(++shown);
            tomorrowPage.mRecyclerView.scrollToPosition(3);
            shadowOf(Looper.getMainLooper()).idle();
            hourCard = ((Detail15Hour24ItemHolder) tomorrowPage.mRecyclerView.findViewHolderForAdapterPosition(3)).detailItemView;
        }
        flick(hourCard.mRecyclerView);
        assertEquals(shown, page.viewPager.getCurrentItem());
        assertEquals(hourCard.mData.size() - 1, ((LinearLayoutManager) hourCard.mRecyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition());
        drag(hourCard.mTitleTv);
        assertEquals(shown + 1, page.viewPager.getCurrentItem());

        // the last day's tab, three days back by their tabs, and the last day again: the same cards, once
        ViewGroup tabs = ((CommonNavigator) page.magicIndicator.getChildAt(0)).getTitleContainer();
        int last = tabs.getChildCount() - 1;
        tabs.getChildAt(last).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int cards = page.mFragmentList.get(last).mRecyclerView.getAdapter().getItemCount();
        for (int tab : new int[]{last - 1, last - 2, last - 3, last}) {
            tabs.getChildAt(tab).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(last, page.viewPager.getCurrentItem());
        assertEquals(cards, page.mFragmentList.get(last).mRecyclerView.getAdapter().getItemCount());

        // the title bar's back button shows and closes the page
        assertTrue("back button not shown", page.mImageBack.isShown() && page.mImageBack.getWidth() > 0);
        page.mImageBack.performClick();
        assertTrue(activity.isFinishing());
    }

    /** A finger drawn leftward through the window across the screen, at the middle of the view's height. */
    private static void drag(View on) {
        View window = on.getRootView();
        Rect place = new Rect();
        on.getGlobalVisibleRect(place);
        CityHome.drag(window, window.getWidth() - 10, place.centerY(), 10, place.centerY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A quick finger drawn leftward through the window across the middle half of the view, in 40 ms. */
    private static void flick(View on) {
        Rect place = new Rect();
        on.getGlobalVisibleRect(place);
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 5; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, place.left + place.width() * (6 - Math.min(step, 4)) / 8f, place.centerY(), 0);
            on.getRootView().dispatchTouchEvent(event);
            event.recycle();
            if (step < 4) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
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
