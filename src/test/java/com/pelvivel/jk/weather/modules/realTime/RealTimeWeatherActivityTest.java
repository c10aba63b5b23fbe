package com.pelvivel.jk.weather.modules.realTime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.JsonUtils;
import unnamed.RealTimeCacheUtils;

/**
 * The real-time weather page shows the city and the real-time weather it is handed: the server's
 * realTime block as the home page keeps it (the real-time cache).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RealTimeWeatherActivityTest {

    @Test
    public void showsTheHandedRealTimeWeather() throws Exception {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        RealTimeWeatherBean answer = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(WeatherModel.Api.class).getWeather("101010100", "", "", 0, "realTime")
                .blockingFirst().getData().realTime;
        // kept and read back as the home page's presenter does with a weather answer
        RealTimeCacheUtils.put("101010100", JsonUtils.toJson(answer));
        RealTimeWeatherBean realTime = RealTimeCacheUtils.getRealTime(app, "101010100", "北京");
        WeatherCity city = new WeatherCity();
        city.areaCode = "101010100";
        city.district = "北京";

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RealTimeWeatherActivity.launch(home, city, realTime);
        Intent intent = shadowOf(home).getNextStartedActivity();
        RealTimeWeatherActivity page = Robolectric.buildActivity(RealTimeWeatherActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("北京", page.tvRealTimeCityName.getText().toString());
        assertEquals(String.valueOf(Math.round(realTime.temperature)), page.tvTemperatureValue.getText().toString());
        assertEquals((int) (realTime.pressure / 100) + " hpa", page.tvAirPressureValue.getText().toString());
        assertEquals(realTime.releaseTime, page.tvPublishTime.getText().toString());
        assertEquals(String.valueOf(Math.round(answer.humidity * 100)), page.tvAirHumidityValue.getText().toString());
        assertEquals(answer.life_index.ultraviolet.desc, page.tvUltravioletLightValue.getText().toString());
    }
}
