package com.pelvivel.jk.weather.modules.waterDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import unnamed.LocationUtils;

/** Minute rain page: opened as the home screen opens it for the located position, it shows the server's two-hour rain
 * forecast and the live weather's publish time. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WaterDetailActivityTest {

    @Test
    public void showsTheMinuteRainOfThePosition() throws Exception {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHelper.getInstance().onCreate(app); // as FlashActivity does once the user has agreed
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("北京");
        city.setIsDefault(1);
        city.setIsPosition(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(city));
        LocationUtils.setLongitude("116.4164");
        LocationUtils.setLatitude("39.9288");
        Intent intent = new Intent(app, WaterDetailActivity.class).putExtra("district", "东城区").putExtra("isFromNotification", false);
        WaterDetailActivity page = Robolectric.buildActivity(WaterDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && (page.tvAirText.getText().length() == 0 || page.mPublishTv.getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        String served;
        try (InputStreamReader in = new InputStreamReader(new URL(BackendServer.BASE_URL
                + "/weatherdataapi/base/v1?keys=minutes_rain&areaCode=101010100").openStream(), StandardCharsets.UTF_8)) {
            served = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("minutes_rain").get("description").getAsString();
        }
        assertEquals(served, page.tvAirText.getText().toString());
        assertTrue("publish time: " + page.mPublishTv.getText(), page.mPublishTv.getText().toString().matches("\\d\\d:\\d\\d"));
        // the box shows the temperature, icon, weather and wind and the rain text whole; the page's buttons show
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (TextView text : new TextView[]{page.mTemperatureTv, page.mWeatherLevelTv, page.tvAirText}) {
            assertTrue(text.getText() + ": " + text.getWidth() + " px", text.isShown() && text.getWidth() >= text.getPaint().measureText(text.getText().toString()));
        }
        assertEquals(page.mWeatherIV.getDrawable().getIntrinsicWidth(), page.mWeatherIV.getWidth());
        for (View button : new View[]{page.ivAlertWarnDetailBack, page.findViewById(R.id.iv_refresh), page.location, page.mPlusIV, page.mMinusIV, page.ivSeekbarStatus, page.mAirShare}) {
            assertTrue(button.getWidth() > 0 && button.getHeight() > 0);
        }
    }
}
