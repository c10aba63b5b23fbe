package com.pelvivel.jk.weather.modules.lifeindex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexActivity;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.fragment.LifeIndexFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

/** Life index page: opened as the home's living item opens it, then switched to another followed city, it shows that city's index and that day's weather for each day. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class LifeIndexActivityTest {

    @Test
    public void showsTheChosenCitysIndexByDay() throws Exception {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHelper.getInstance().onCreate(app); // as FlashActivity does once the user has agreed
        AttentionCityEntity beijing = city("101010100", "北京", 1);
        AttentionCityEntity shanghai = city("101020100", "上海", 0);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Arrays.asList(beijing, shanghai));
        Intent intent = new Intent(app, LifeIndexActivity.class).putExtra("AreaCode", "101010100").putExtra("LiveName", "穿衣指数");
        LifeIndexActivity page = Robolectric.buildActivity(LifeIndexActivity.class, intent).setup().get();
        page.changeCity(shanghai); // the user picks 上海 in the page's city dialog
        for (int i = 0; i < 200 && page.fragmentList.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        JsonArray days, weather; // the living list and the 16 days (from yesterday), both from the server
        try (InputStreamReader in = new InputStreamReader(new URL(BackendServer.BASE_URL
                + "/weatherdataapi/base/v1?keys=living_list,d45_home_page_15&areaCode=101020100").openStream(), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
            days = data.getAsJsonArray("living_list");
            weather = data.getAsJsonObject("d45_home_page_15").getAsJsonArray("dayInfos");
        }
        assertEquals(3, page.fragmentList.size());
        String[] dayNames = {"昨天", "今天", "明天"};
        for (int i = 0; i < 3; i++) { // each tab names its day and its date
            String date = days.get(i).getAsJsonObject().get("date").getAsString();
            assertEquals(dayNames[i] + "\n" + date.substring(5, 7) + "/" + date.substring(8), page.mTitleList.get(i));
            TextView tab = CityHome.text(page.magicIndicator, page.mTitleList.get(i));
            assertEquals(dayNames[i] + "'s tab shows its day and its date whole", tab.getLayout().getHeight(), tab.getHeight());
        }
        for (int i = 0; i < 3; i++) {
            JsonElement dress = days.get(i).getAsJsonObject().getAsJsonArray("data").get(0);
            LifeIndexFragment day = page.fragmentList.get(i);
            assertEquals("穿衣指数", dress.getAsJsonObject().get("name").getAsString());
            LivingEntity shown = (LivingEntity) day.getArguments().getSerializable("livingEntity");
            assertEquals(dress.getAsJsonObject().get("brief").getAsString(), shown.brief);
            Days16Bean.DaysEntity dayWeather = new Gson().fromJson(weather.get(i), Days16Bean.DaysEntity.class);
            assertEquals(days.get(i).getAsJsonObject().get("date").getAsString(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(dayWeather.getCurDate()));
            assertEquals(dayWeather.getLivingWeather(), shown.weatherTem); // that day's weather, not today's
        }
    }

    private static AttentionCityEntity city(String areaCode, String name, int isDefault) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setDistrict(name);
        city.setIsDefault(isDefault);
        return city;
    }
}
