package com.pelvivel.jk.weather.modules.galtara.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.galtara.GaltaRaFragment;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

/** The air quality map: the stations card's map button on the air quality page opens GaltaRaActivity, whose map shows the server's stations around the city. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GaltaRaActivityTest {

    @Test
    public void theStationsCardOpensTheMapOfTheServersStations() throws Exception {
        BackendServer.ensureStarted();
        AttentionCityEntity beijing = new AttentionCityEntity();
        beijing.setAreaCode("101010100");
        beijing.setCityName("北京");
        beijing.setIsDefault(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(beijing));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirQutalityActivity.class)
                .putExtra("from", 1).putExtra("type", "0").putExtra("areaCode", "101010100");
        AirQutalityActivity air = Robolectric.buildActivity(AirQutalityActivity.class, intent).setup().get();
        NewAirQualityFragment page = (NewAirQualityFragment) air.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < 200 && page.mRealTimeWeatherBean == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        // the user scrolls down to the stations card and taps its map button
        page.mRecyclerView.scrollToPosition(page.mMultiTypeAdapter.getPosition(page.mMultiTypeAdapter.getPositionItemBean()));
        shadowOf(Looper.getMainLooper()).idle();
        page.getView().findViewById(R.id.iv_aqi_map_fangda).performClick();
        Intent started = shadowOf(air).getNextStartedActivity();
        GaltaRaActivity map = Robolectric.buildActivity(GaltaRaActivity.class, started).setup().get();
        GaltaRaFragment shown = (GaltaRaFragment) map.getSupportFragmentManager().findFragmentById(R.id.fl_aqi_map_container);
        assertEquals(3, shown.mPositions.size());
        assertEquals("北京监测站1", shown.mPositions.get(0).getStation());
        assertEquals("39.92", shown.mPositions.get(2).getLat());
        assertEquals(39.9, Double.parseDouble(shown.mLatitude), 1e-9);
        assertEquals(116.4, Double.parseDouble(shown.mLongitude), 1e-9);
    }
}
