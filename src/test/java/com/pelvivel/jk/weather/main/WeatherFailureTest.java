package com.pelvivel.jk.weather.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.main.fragment.di.component.DaggerWeatherComponent;
import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.RealTimeCacheUtils;

/** The weather request's error path: for a city the server doesn't know (code 10001) the page ends its refresh as failed and falls back to the city's cached weather. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WeatherFailureTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void unknownCityFallsBackToTheCachedWeather() throws Exception {
        BackendServer.ensureStarted();
        Activity activity = Robolectric.setupActivity(Activity.class);
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101999999");
        city.setCityName("无名");
        RealTimeCacheUtils.put("101999999", "{\"temperature\":7,\"skycon\":\"CLOUDY\"}");
        WeatherPresenter presenter = ((DaggerWeatherComponent) DaggerWeatherComponent.builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()))
                .view(new PageView(activity)).build()).weatherPresenterProvider.get();
        presenter.requestRealTimeData(city, WeatherFragment.KEYS_REALTIME);
        presenter.requestWeatherData(city, WeatherFragment.KEYS_OTHER);
        for (int i = 0; i < 200 && calls.size() < 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // each request's failure shows the city's cached weather; the weather request first reports its failure
        assertEquals(calls.toString(), 2, Collections.frequency(calls, "realTime 7 阴"));
        assertEquals(calls.toString(), "data null false", calls.stream().filter(c -> c.startsWith("data")).findFirst().orElse(""));
    }

    @Test
    public void theHomeKeepsTheCachedWeatherAndHidesTheTwoDayRowWithoutDays() throws Exception {
        BackendServer.ensureStarted();
        AppDriver.startAgreed();
        AttentionCityEntity city = new AttentionCityEntity(); // the city the user follows, seen before, now unknown to the server
        city.setAreaCode("101999999");
        city.setCityName("无名");
        city.setIsDefault(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(city));
        RealTimeCacheUtils.put("101999999", "{\"temperature\":7,\"skycon\":\"CLOUDY\"}");
        AppDriver driver = new AppDriver();
        driver.start(() -> driver.current() instanceof MainActivity && driver.current().findViewById(R.id.home_item_weather_tv_temper) != null
                && driver.current().findViewById(R.id.home_item_weather_tv_temper).isShown(), 300);
        assertEquals("7", ((TextView) driver.current().findViewById(R.id.home_item_weather_tv_temper)).getText().toString());
        assertTrue(driver.current().findViewById(R.id.home_item_weather_tv_skycon_desc_refresh).isShown());
        assertFalse(driver.current().findViewById(R.id.home_item_day_comm_view).isShown());
    }

    /** The weather page as its presenter sees it; records what it is shown. */
    private class PageView implements WeatherContract.View {
        private final Activity activity;

        PageView(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void onResponseData(List<CommItemBean> data, boolean refresh) {
            calls.add("data " + (data == null ? "null" : data.size()) + " " + refresh);
        }

        @Override
        public void initRealTimeData(RealTimeWeatherBean bean) {
            calls.add("realTime " + Math.round(bean.getTemperature()) + " " + bean.getWeatherDesc());
        }

        @Override
        public void updateLocationSuccess(AttentionCityEntity city) {
        }

        @Override
        public void updateLocationFailure() {
        }

        @Override
        public void showFlipperNews(FlipperNewsEntity entity) {
        }

        @Override
        public void showMinutelyRain(WaterEntity waterEntity) {
        }

        @Override
        public void showWeatherForecastBanner(List<WeatherVideoBean> list) {
        }

        @Override
        public boolean stopVoice() {
            return false;
        }

        @Override
        public void showMessage(String message) {
        }
    }
}
