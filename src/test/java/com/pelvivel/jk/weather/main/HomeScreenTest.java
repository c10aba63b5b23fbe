package com.pelvivel.jk.weather.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.CalendarIndexFragment3Test;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.event.AddCityPageEvent;
import com.pelvivel.jk.weather.main.bean.item.AdsHalfItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;
import com.pelvivel.jk.weather.main.holder.item.LivingItemHolder;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexEditActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.quatatec.statistics.NiuDataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.simple.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The home screen of the located city (东城区, Beijing's weather): the news row, the tab bar that slides away under the news feed, night, the life index card, the drawer, the default city's notification and the title bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HomeScreenTest {
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Test
    public void theNewsRowsShowReachesItsCounter() throws Exception {
        MainActivity home = CityHome.start();
        // the user scrolls the news row away (its show at the start is counted meanwhile) and back: it shows again, counted after 700 ms
        RecyclerView cards = home.findViewById(R.id.mRecyclerView);
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        AppDriver.await(() -> newsShows() > 0);
        long counted = newsShows();
        cards.scrollToPosition(1);
        AppDriver.await(() -> newsShows() > counted);
        assertEquals(counted + 1, newsShows());
    }

    @Test
    public void theHomeTellsNightFromTheDaysSunriseAndSunset() throws Exception {
        MainActivity home = CityHome.start();
        JsonObject astro = BackendServer.weather("101010100", "realTime").getAsJsonObject("realTime").getAsJsonObject("astro");
        RealTimeWeatherBean shown = homeFragment(home).mCurRealTime;
        assertEquals(astro.get("sunrise").getAsString(), shown.getAstro().getSunrise());
        assertEquals(astro.get("sunset").getAsString(), shown.getAstro().getSunset());
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        assertEquals(now.compareTo(shown.getAstro().getSunrise()) < 0 || now.compareTo(shown.getAstro().getSunset()) >= 0, shown.isNight);
    }

    @Test
    public void theLifeIndexCardShowsTodaysIndexesAfterAnEdit() throws Exception {
        MainActivity home = CityHome.start();
        LivingItemHolder card = CityHome.card(home, LivingItemHolder.class);
        card.itemView.findViewById(R.id.tv_edit).performClick();
        CityHome.passTime(1);
        Intent edit = shadowOf(home).getNextStartedActivity();
        LifeIndexEditActivity page = Robolectric.buildActivity(LifeIndexEditActivity.class, edit).setup().get();
        View done = CityHome.text(page.getWindow().getDecorView(), "完成");
        while (!done.hasOnClickListeners()) {
            done = (View) done.getParent();
        }
        done.performClick();
        shadowOf(home).receiveResult(edit, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        CityHome.passTime(2);
        JsonArray today = null;
        for (JsonElement day : BackendServer.weather("101010100", "living_list").getAsJsonArray("living_list")) {
            if (TODAY.equals(day.getAsJsonObject().get("date").getAsString())) {
                today = day.getAsJsonObject().getAsJsonArray("data");
            }
        }
        assertEquals(today.size(), card.mLivingList.size());
        for (int i = 0; i < today.size(); i++) {
            LivingEntity shown = card.mLivingList.get(i);
            assertEquals(today.get(i).getAsJsonObject().get("brief").getAsString(), shown.brief);
            assertEquals(today.get(i).getAsJsonObject().get("weatherTem").getAsString(), shown.weatherTem);
        }
        // each cell shows its name and value whole, inside the grid (real text sizes)
        for (int i = 0; i < card.mGridView.getChildCount(); i++) {
            TextView cell = (TextView) card.mGridView.getChildAt(i);
            assertTrue(cell.getText().toString(), cell.getBottom() <= card.mGridView.getHeight()
                    && cell.getLayout().getHeight() <= cell.getHeight() - cell.getTotalPaddingTop() - cell.getTotalPaddingBottom());
        }
    }

    @Test
    public void theThreeAdCardsAskForTheirPositionsAndWithNoAdTakeNoRoom() throws Exception {
        MainActivity home = CityHome.start();
        RecyclerView cards = home.findViewById(R.id.mRecyclerView);
        // each ad card of the list asks for its position and, with no ad to show, is 0 px high
        List<String> asked = new ArrayList<>();
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            cards.scrollToPosition(i);
            CityHome.passTime(1);
            RecyclerView.ViewHolder card = cards.findViewHolderForAdapterPosition(i);
            if (card instanceof AdsHalfItemHolder && ((AdsHalfItemHolder) card).isLoaded) {
                asked.add(((AdsHalfItemBean) ((MultiTypeAdapter) cards.getAdapter()).mList.get(i)).adSource);
                assertEquals(0, card.itemView.getHeight());
            }
        }
        assertEquals(Arrays.asList("home02_24H", "home02_15day", "home02_lifeindex"), asked);
    }

    @Test
    public void theDrawersCityRowShowsTodaysTemperatures() throws Exception {
        MainActivity home = CityHome.start();
        JsonObject temp = null;
        for (JsonElement day : BackendServer.weather("101010100", "d45_home_page_15").getAsJsonObject("d45_home_page_15").getAsJsonArray("dayInfos")) {
            if (TODAY.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(day.getAsJsonObject().get("date").getAsLong())))) {
                temp = day.getAsJsonObject().getAsJsonObject("temp");
            }
        }
        home.getDrawerLayout().openDrawer(Gravity.START, false);
        CityHome.passTime(2);
        View row = (View) CityHome.text(home.findViewById(R.id.ll_left_drawer), "东城区").getParent();
        assertEquals(temp.get("min").getAsInt() + "~" + temp.get("max").getAsInt() + "°",
                ((TextView) row.findViewById(R.id.tv_attention_city_temperature)).getText().toString());
        ImageView marker = row.findViewById(R.id.iv_attention_city_location); // the located city's marker shows, with its image
        Rect shown = new Rect();
        assertTrue(marker.getDrawable() != null && marker.getDrawable().getIntrinsicWidth() > 0 && marker.getGlobalVisibleRect(shown) && shown.width() > 0);
    }

    @Test
    public void theNewsFeedAtTheTopSlidesOnlyTheTabBarAwayAndScrollingBackBringsItBack() throws Exception {
        MainActivity home = CityHome.start();
        View screen = home.getWindow().getDecorView(), tabBar = home.findViewById(R.id.navTab);
        RecyclerView cards = home.findViewById(R.id.mRecyclerView);
        for (int tab = 0; tab < 2; tab++) { // the home, then the calendar tab
            if (tab == 1) {
                CalendarIndexFragment3Test.tap(CityHome.text(screen, "日历"));
                CityHome.passTime(4);
                cards = (RecyclerView) CalendarIndexFragment3Test.find(screen, v -> v.getId() == R.id.air_quality_recycler_view && v.isShown());
            }
            Rect feed = new Rect(), bar = new Rect();
            for (int i = 0; i < 30 && cards.canScrollVertically(1); i++) {
                CityHome.drag(screen, screen.getWidth() / 2, screen.getHeight() * 8 / 10, screen.getWidth() / 2, screen.getHeight() * 45 / 100);
                CityHome.passTime(3);
            }
            assertTrue(cards.getGlobalVisibleRect(feed));
            assertEquals(screen.getHeight(), feed.bottom);
            assertEquals(screen.getWidth(), feed.width());
            assertFalse(tabBar.getGlobalVisibleRect(bar));
            for (int i = 0; i < 30 && cards.canScrollVertically(-1); i++) {
                CityHome.drag(screen, screen.getWidth() / 2, screen.getHeight() / 2, screen.getWidth() / 2, screen.getHeight() * 95 / 100);
                CityHome.passTime(3);
            }
            assertTrue(tabBar.getGlobalVisibleRect(bar));
            assertEquals(screen.getHeight(), bar.bottom);
        }
    }

    @Test
    public void aNewDefaultCityTakesTheNotificationAlsoOnceItsSettingIsOnAgain() throws Exception {
        AttentionCityEntity located = city("101010100", "东城区"), hangzhou = city("101210101", "杭州");
        located.setIsPosition(1);
        located.setIsDefault(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Arrays.asList(located, hangzhou));
        MainActivity home = CityHome.start();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // the user makes 杭州 the default city in the drawer
        home.getDrawerLayout().openDrawer(Gravity.START, false);
        CityHome.passTime(2);
        View drawer = home.findViewById(R.id.ll_left_drawer);
        home.findViewById(R.id.left_drawer_edit).performClick();
        CityHome.passTime(11);
        ((View) CityHome.text(drawer, "杭州").getParent()).findViewById(R.id.tv_default_city_set).performClick();
        CityHome.passTime(11);
        home.findViewById(R.id.left_drawer_edit).performClick();
        String hangzhouWeather = "杭州 " + Math.round(BackendServer.weather("101210101", "realTime").getAsJsonObject("realTime").get("temperature").getAsDouble()) + "°";
        for (int step = 0; step < 200 && !hangzhouWeather.equals(notificationTitle(manager)); step++) {
            CityHome.passTime(1);
        }
        assertEquals(hangzhouWeather, notificationTitle(manager));
        // the user turns the notification off, then on again
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.notificationSwitch.performClick();
        CityHome.passTime(1);
        assertNull(notificationTitle(manager));
        settings.notificationSwitch.performClick();
        CityHome.passTime(1);
        assertEquals(hangzhouWeather, notificationTitle(manager));
    }

    @Test
    public void theTitleBarsMenuAndShareButtonsShowAndShareOpensTheSharePage() throws Exception {
        MainActivity home = CityHome.start();
        View more = home.findViewById(R.id.weather_main_more);
        View share = home.findViewById(R.id.weather_main_share);
        assertTrue(more.getWidth() > 0 && more.getHeight() > 0 && share.getWidth() > 0 && share.getHeight() > 0);
        share.performClick();
        CityHome.passTime(1);
        assertEquals(WeatherShareActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aHomeRecreatedForANewConfigurationLeavesNoOldDrawerAnsweringTheAddCityEvent() throws Exception {
        MainActivity home = CityHome.start();
        // each live home's drawer answers the event once, counting an add-city click
        long before = addCityClicks();
        EventBus.getDefault().post(new AddCityPageEvent());
        long live = addCityClicks() - before;
        home.recreate(); // e.g. the screen turns; the home doesn't handle a configuration change itself
        CityHome.passTime(4);
        assertTrue(home.isDestroyed());
        before = addCityClicks();
        EventBus.getDefault().post(new AddCityPageEvent());
        assertEquals(live, addCityClicks() - before);
    }

    /** The shows the news row's counter took (HomePageStatisticUtil.newsShow), as the row logs each one. */
    private static long newsShows() {
        return ShadowLog.getLogsForTag("ttttttttssssssssss").stream().filter(log -> "show".equals(log.msg)).count();
    }

    /** The add-city clicks the city drawer counted (EditCityEventUtils, logged by NiuDataHelper). */
    private static long addCityClicks() {
        return ShadowLog.getLogsForTag(NiuDataHelper.TAG).stream().filter(log -> log.msg.contains("editcity_click") && log.msg.contains("\"add\"")).count();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static HomeMainFragment homeFragment(MainActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeMainFragment) {
                return (HomeMainFragment) fragment;
            }
        }
        throw new AssertionError("no home page");
    }

    private static String notificationTitle(NotificationManager manager) {
        Notification notification = shadowOf(manager).getNotification(null, 8888); // WeatherNotificationManager's id
        return notification == null ? null : shadowOf(notification).getContentTitle().toString();
    }

    private static AttentionCityEntity city(String areaCode, String name) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setDistrict(name);
        return city;
    }
}
