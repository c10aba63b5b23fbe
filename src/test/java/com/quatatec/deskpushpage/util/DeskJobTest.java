package com.quatatec.deskpushpage.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.flash.FlashHotActivity;
import com.quatatec.deskpushpage.activity.DeskBottomViewActivity;
import com.quatatec.deskpushpage.http.JalneNiaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.weather.model.DayWeatherInfo;
import app.weather.model.NewsInfo;
import app.weather.model.PushCityInfo;
import app.weather.model.WeatherPushData;
import unnamed.PreferenceHelper;

/** The desk push: a timer tick in the background shows the configured scene's page (today's weather) once per period. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DeskJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tickShowsTodaysWeatherOncePerPeriod() throws Exception {
        BackendServer.ensureStarted();
        ApplicationHelper.getInstance().onCreate(app); // the app's set-up, as FlashActivity runs it once the user agrees
        PushCityInfo city = new PushCityInfo();
        city.areaCode = "101010100";
        city.cityName = "北京";
        JalneNiaUtils.getInstance().saveCityInfo(city); // as the home page saves the push city
        JalneNiaUtils.getInstance().requestPushConfig(); // the scene configuration, as the start page asks the server for it
        for (int i = 0; i < 200 && PreferenceHelper.getInstance().get("push_config_key", "").isEmpty(); i++) {
            Thread.sleep(50);
        }

        tick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no desk page was started", intent);
        ActivityController<DeskBottomViewActivity> shown = Robolectric.buildActivity(DeskBottomViewActivity.class, intent).setup();
        DeskBottomViewActivity page = shown.get();
        DayWeatherInfo today = new JalneNiaModel().requestSceneData(city, "", "today").execute().body().getData().today;
        assertEquals(app.getString(R.string.today_weather), text(page, R.id.title));
        assertEquals("北京", text(page, R.id.location_name));
        assertEquals(today.skyConName, text(page, R.id.weather_desc));
        assertEquals(today.temperatureRange, text(page, R.id.weather_wendu));

        View voice = page.findViewById(R.id.voice); // 听天气: the card hands over to the app, which reads the weather aloud
        assertTrue(voice.isShown() && voice.getWidth() > 0 && page.findViewById(R.id.close).getWidth() > 0);
        voice.performClick();
        assertTrue(page.isFinishing());
        assertEquals(FlashHotActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shown.pause().stop().destroy();
        tick(); // within the scene interval, in a period already shown: nothing
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A picture-news card (图文资讯) whose news item has no pictures, as the server's news scene sends it: the page closes, no crash. */
    @Test
    public void pictureNewsWithoutPicturesClosesThePage() {
        WeatherPushData data = new WeatherPushData();
        data.pushType = "YYW_ZX_03";
        data.news = new NewsInfo();
        data.news.title = "今日天气早知道（1）";
        data.news.subtitle = "recommend";
        data.news.source = "天气资讯";
        Intent intent = new Intent(app, DeskBottomViewActivity.class).putExtra("jalneNiaEntity", data);
        ActivityController<DeskBottomViewActivity> shown = Robolectric.buildActivity(DeskBottomViewActivity.class, intent).setup();
        assertTrue(shown.get().isFinishing());
        shown.pause().stop().destroy();
    }

    /** The timer's tick, on its worker thread, while the app is in the background. */
    private static void tick() throws InterruptedException {
        Thread timer = new Thread(() -> JalneNiaUtils.getInstance().mDeskJob.onTimerScheduleListener());
        timer.start();
        timer.join(10_000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(DeskBottomViewActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
