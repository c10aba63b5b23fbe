package com.pelvivel.jk.weather.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.main.holder.item.Days16ItemHolder;
import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.pelvivel.jk.weather.main.holder.item.WeatherVideoBannerItemHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainActivity;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The home's cards (东城区, Beijing's weather): the 15-day card lists the days, its chart swipes to a later day whose column opens that day's page, and a row of its list view (no chart) opens that day's page; the weather card's tags and the video card open their pages, each asking first for the permission its page needs; an added city's card opens its own city's page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HomeCardTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFifteenDayCardListsTheDaysAndTheCardsTapsOpenTheirPagesAskingWhatEachNeeds() throws Exception {
        MainActivity home = CityHome.start();
        JsonArray days = BackendServer.weather("101010100", "d45_home_page_15").getAsJsonObject("d45_home_page_15").getAsJsonArray("dayInfos");
        Days16ItemHolder card = CityHome.card(home, Days16ItemHolder.class);
        ViewGroup columns = card.itemView.findViewById(R.id.ll_fifteen_day_weather);
        assertEquals(days.size(), columns.getChildCount());
        assertEquals(new SimpleDateFormat("MM/dd").format(new Date(days.get(1).getAsJsonObject().get("date").getAsLong())),
                ((TextView) columns.getChildAt(1).findViewById(R.id.weather_week_day_time)).getText().toString());
        // 趋势: the curve lies in the columns, under a column's day temperature and over its night one
        View high = columns.getChildAt(1).findViewById(R.id.day_weather_temper), low = columns.getChildAt(1).findViewById(R.id.night_weather_temper);
        int[] highAt = new int[2], curveAt = new int[2], lowAt = new int[2];
        high.getLocationInWindow(highAt);
        card.fifteenDayTempChart.getLocationInWindow(curveAt);
        low.getLocationInWindow(lowAt);
        assertTrue(highAt[1] + high.getHeight() <= curveAt[1] && curveAt[1] + card.fifteenDayTempChart.getHeight() <= lowAt[1]);
        // 趋势: two swipes bring the 12th day's column on screen, a tap on it opens its day
        Rect chart = new Rect();
        card.flFifteenChart.getGlobalVisibleRect(chart);
        swipe(home, chart.right - 10, chart.left + 10, chart.centerY());
        swipe(home, chart.right - 10, chart.left + 10, chart.centerY());
        Rect day12 = new Rect();
        assertTrue(columns.getChildAt(11).getGlobalVisibleRect(day12));
        swipe(home, day12.centerX(), day12.centerX(), day12.centerY());
        assertEquals(days.get(11).getAsJsonObject().get("date").getAsString(), nextStarted().getStringExtra(WeatherDetailMainFragment.dateKey));
        // the 列表 view shows the rows and not the chart; a row opens the 15-day page on its day
        card.rbFifteenDayList.performClick();
        CityHome.passTime(11);
        assertFalse(card.itemView.findViewById(R.id.ll_fifteen_forecast_item).isShown());
        card.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(WeatherDetailMainActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(days.get(1).getAsJsonObject().get("date").getAsString(), detail.getStringExtra(WeatherDetailMainFragment.dateKey));

        ((RecyclerView) home.findViewById(R.id.mRecyclerView)).scrollToPosition(0);
        CityHome.passTime(11);
        home.findViewById(R.id.home_item_air_comm_view).performClick();
        assertEquals(AirQutalityActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the rain hint: the page asks for the phone state first, the user allows
        CityHome.passTime(11);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_rain).getVisibility());
        home.findViewById(R.id.rl_rain).performClick();
        allow(home, Manifest.permission.READ_PHONE_STATE);
        assertEquals(WaterDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the video card: the page explains the storage it asks for, the user allows
        View banner = CityHome.card(home, WeatherVideoBannerItemHolder.class).itemView.findViewById(R.id.video_banner);
        clickable(banner).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("开启存储，观看天气视频", ((TextView) dialog.findViewById(R.id.tv_regular_title)).getText().toString());
        assertEquals("开启存储权限后才能使用该功能", ((TextView) dialog.findViewById(R.id.tv_regular_describe)).getText().toString());
        allow(home, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(WeatherForecastActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** 东城区 located, 上海 and 深圳 added, the home swiped back to 上海: its card has no rain row, and its 今天 opens the 15-day page on 上海's today. */
    @Test
    public void anAddedCitysTodayOpensItsOwnFifteenDays() throws Exception {
        MainActivity home = CityHome.start();
        for (String name : new String[]{"上海", "深圳"}) {
            AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class).setup().get();
            CityHome.passTime(2);
            ((View) CityHome.text(add.getWindow().getDecorView(), name).getParent()).performClick();
            CityHome.passTime(2);
        }
        HomeMainFragment pages = (HomeMainFragment) home.getSupportFragmentManager().getFragments().stream().filter(HomeMainFragment.class::isInstance).findFirst().get();
        pages.mainView.viewPager.setCurrentItem(1, false);
        CityHome.passTime(11);
        WeatherFragment shanghai = pages.mainView.mFragmentList.get(1);
        HomeItemHolder card = (HomeItemHolder) shanghai.mRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, card.rainHintLayout.getVisibility());
        card.dayCommView.performClick();
        View page = Robolectric.buildActivity(WeatherDetailMainActivity.class, nextStarted()).setup().get().getWindow().getDecorView();
        JsonObject temp = null;
        for (JsonElement day : BackendServer.weather("101020100", "d45_home_page_15").getAsJsonObject("d45_home_page_15").getAsJsonArray("dayInfos")) {
            if (new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(day.getAsJsonObject().get("date").getAsLong())))) {
                temp = day.getAsJsonObject().getAsJsonObject("temp");
            }
        }
        String range = temp.get("min").getAsInt() + "~" + temp.get("max").getAsInt() + "°";
        AppDriver.await(() -> CityHome.find(page, range) != null);
        CityHome.text(page, "上海");
    }

    /** The permission dialog's 允许: the app asks the system for the permission, which the user allows (answered as the system does). */
    private static void allow(Activity home, String permission) throws Exception {
        CityHome.passTime(1);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.getWindow().getDecorView().findViewById(R.id.tv_regular_positive).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED});
        Method dispatch = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
        dispatch.setAccessible(true);
        dispatch.invoke(home, request.requestCode, answer);
        CityHome.passTime(1);
    }

    /** A finger put down at x0, moved to x1 and lifted (x0 == x1: a tap), through the window; the frames drawn after it run the scroll. */
    private static void swipe(Activity home, int x0, int x1, int y) throws InterruptedException {
        View window = home.getWindow().getDecorView();
        CityHome.drag(window, x0, y, x1, y);
        CityHome.drawFrames(window);
        CityHome.passTime(11);
    }

    /** The next page the app started (the system's permission prompts are answered in allow). */
    private static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /** The first view inside that the app's code listens to for taps. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
