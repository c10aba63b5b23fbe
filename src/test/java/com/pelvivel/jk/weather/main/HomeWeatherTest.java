package com.pelvivel.jk.weather.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.holder.item.WeatherVideoBannerItemHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The home screen's job: once the user allows location, it shows the located city and the server's
 * current weather for it, over the weather's background animation (fetched through OSS); a refresh
 * that gets no answer says the weather shown is the cached one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HomeWeatherTest {
    private AutoCloseable copy; // the test's own copy of the stand-in, which stops answering at its end

    @After
    public void stopTheCopy() throws Exception {
        if (copy != null) {
            copy.close();
        }
    }

    @Test
    public void showsTheLocatedCitysWeatherFromTheServer() throws Exception {
        BackendServer.ensureStarted();
        copy = BackendServer.aimAtCopy(String.valueOf(12000 + Integer.parseInt(BackendServer.BASE_URL.substring(BackendServer.BASE_URL.lastIndexOf(':') + 1))));
        AppDriver driver = new AppDriver();
        driver.start(() -> text(driver.current(), R.id.home_item_weather_tv_temper).length() > 0, 900);
        AppDriver.show(driver.current());
        // the stand-in locates Beijing Dongcheng (the default weather.location); the server's weather for Beijing
        JsonObject server;
        try (InputStream in = new URL(System.getProperty("weather.api.base") + "/getWeatherRealTime?areaCode=101010100").openStream()) {
            server = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
        assertEquals("东城区", text(driver.current(), R.id.weather_main_city));
        assertEquals(String.valueOf(Math.round(server.get("temperature").getAsDouble())), text(driver.current(), R.id.home_item_weather_tv_temper));
        assertEquals(server.get("condition").getAsString(), text(driver.current(), R.id.home_item_weather_tv_skycon_desc_refresh));
        // the status line under the title tells the refresh is done once the answer is shown (its tip comes 500 ms on)
        CityHome.passTime(3);
        assertEquals("刷新成功", text(driver.current(), R.id.weather_main_status));
        assertTrue(shown(driver.current().findViewById(R.id.weather_main_status)));
        ViewGroup background = (ViewGroup) ((ViewGroup) driver.current().findViewById(R.id.weather_container)).getChildAt(0);
        LottieAnimationView animation = (LottieAnimationView) background.getChildAt(1);
        AppDriver.await(() -> animation.getComposition() != null);
        assertEquals(View.VISIBLE, animation.getVisibility());
        // the home's cards are the screen's width, the forecast video's too
        assertEquals(driver.current().getResources().getDisplayMetrics().widthPixels,
                CityHome.card(driver.current(), WeatherVideoBannerItemHolder.class).itemView.getWidth());
        // the stand-in stops answering; back at the top, the user pulls to refresh: the line tells the weather shown is the cached one
        copy.close();
        copy = null;
        View screen = driver.current().getWindow().getDecorView();
        RecyclerView cards = driver.current().findViewById(R.id.mRecyclerView);
        for (int i = 0; i < 30 && cards.canScrollVertically(-1); i++) {
            CityHome.drag(screen, screen.getWidth() / 2, screen.getHeight() / 2, screen.getWidth() / 2, screen.getHeight() * 95 / 100);
            CityHome.passTime(3);
        }
        CityHome.drag(screen, screen.getWidth() / 2, screen.getHeight() / 2, screen.getWidth() / 2, screen.getHeight() * 95 / 100);
        for (int i = 0; i < 100 && !text(driver.current(), R.id.weather_main_status).startsWith("网络不佳"); i++) {
            CityHome.passTime(1);
        }
        assertEquals("网络不佳，当前为缓存数据", text(driver.current(), R.id.weather_main_status));
        assertTrue(shown(driver.current().findViewById(R.id.weather_main_status)));
    }

    private static boolean shown(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
