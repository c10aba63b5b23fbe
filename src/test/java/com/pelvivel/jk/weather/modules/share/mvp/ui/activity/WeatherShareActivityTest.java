package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.share.bean.ShareBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import unnamed.JsonUtils;
import unnamed.RealTimeCacheUtils;
import unnamed.WeatherCacheUtils;

/** The weather share page: it builds the shares of the city's weather, today's and tomorrow's, from the weather the app cached, and shares them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WeatherShareActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WeatherBean weather;

    @Test
    public void buildsTheSharesOfTheCitysWeather() throws Exception {
        WeatherShareActivity page = openSharePage();
        assertNotNull("no share was built", page.datas);
        SimpleDateFormat day = new SimpleDateFormat("MM/dd", Locale.CHINA);
        ShareBean today = page.datas.get(0);
        ShareBean tomorrow = page.datas.get(1);
        assertEquals(day.format(new Date()), today.getWeatherDate());
        assertEquals(WeatherUtils.getWeather(weather.realTime.skycon), today.getWeatherType()); // today's from the real-time weather
        assertEquals(String.valueOf(weather.realTime.getAirQualityValue()), today.getAqi());
        assertEquals(day.format(new Date(System.currentTimeMillis() + 86_400_000L)), tomorrow.getWeatherDate());
        // the server has no pictures of its own: the pages to share are on the app's built-in ones
        assertEquals(Arrays.asList(R.mipmap.zx_image_share_default_one, R.mipmap.zx_image_share_default_two), tomorrow.getImageDrawables());
        assertEquals(2, page.viewPager.getAdapter().getCount());
    }

    /** 微信 and QQ hand the day's picture to the share module (its ARouter provider), whose SDK answers as the device's apps allow. */
    @Test
    public void sharesTheDaysPictureToWeChatAndQQ() throws Exception {
        WeatherShareActivity page = openSharePage();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        AppDriver.await(() -> page.fragmentList.get(0).getData(1) != null); // today's picture is drawn
        page.wx.performClick();
        AppDriver.idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1100); // past the page's and the module's guards against a repeated tap
        page.llCheckBox.performClick(); // tomorrow's
        AppDriver.idle();
        Thread.sleep(1100);
        page.qq.performClick(); // no QQ on this device
        AppDriver.idle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    private WeatherShareActivity openSharePage() throws Exception {
        BackendServer.ensureStarted();
        ApplicationHelper.getInstance().onCreate(app); // the app's set-up, as FlashActivity runs it once the user agrees
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("北京");
        // the weather as the app's weather pages fetch and cache it
        weather = new WeatherModel(ArmsUtils.obtainAppComponentFromContext(app).repositoryManager())
                .requestWeatherGroupData(city, WeatherDetailPresenter.KEYS).blockingFirst().getData();
        WeatherCacheUtils.save16Days("101010100", JsonUtils.toJson(weather.sixteenDay));
        RealTimeCacheUtils.put("101010100", JsonUtils.toJson(weather.realTime));

        WeatherShareActivity page = Robolectric.buildActivity(WeatherShareActivity.class,
                new Intent(app, WeatherShareActivity.class).putExtra("city", city)).setup().get();
        for (int i = 0; i < 200 && page.datas == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return page;
    }
}
