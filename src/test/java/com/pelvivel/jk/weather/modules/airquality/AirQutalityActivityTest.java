package com.pelvivel.jk.weather.modules.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQualityPositionHolder;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import unnamed.PositionItemBean;

/** Air quality page: opened as NavUtil opens it for the default city, it shows the server's AQI, level, health advice,
 * stations and the 24-hour and 15-day forecasts; for a city the server does not know (10001) it shows the error view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AirQutalityActivityTest {

    @Test
    public void showsTheCitysAqiLevelAdviceAndStations() throws Exception {
        NewAirQualityFragment page = open("101010100", "北京");
        assertNotNull("no air quality reached the page", page.mRealTimeWeatherBean);

        JsonObject served;
        try (InputStreamReader in = new InputStreamReader(new URL(BackendServer.BASE_URL
                + "/weatherdataapi/base/v1?keys=real_aqi&areaCode=101010100").openStream(), StandardCharsets.UTF_8)) {
            served = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("real_aqi");
        }
        StringBuilder texts = new StringBuilder("|");
        collect(page.getView(), texts);
        String shown = texts.toString();
        assertTrue(shown, shown.startsWith("|北京|" + served.get("airAqi").getAsInt() + "|" + served.get("airAqiDesc").getAsString() + "|"));
        assertTrue("health advice: " + shown, shown.contains("|晨练|") && !shown.contains("|晨练||"));
        assertEquals("北京监测站1", page.mMultiTypeAdapter.getPositionItemBean().mAqiPositionBeanList.get(0).getStation());
        assertEquals(24, page.mMultiTypeAdapter.get24HoursItemBean().mHours72ItemBean.hour24Data.size());
        assertEquals(15, page.mMultiTypeAdapter.get15DaysItemBean().mDays16ItemBean.day16List.size());
        // on first open the top and health cards are the screen's width, and the back button shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int screen = page.getActivity().getWindow().getDecorView().getWidth();
        assertEquals(screen, page.mRecyclerView.getLayoutManager().findViewByPosition(0).getWidth());
        assertEquals(screen, page.mRecyclerView.getLayoutManager().findViewByPosition(1).getWidth());
        assertTrue(page.mImageBack.getWidth() > 0);
    }

    @Test
    public void aCityTheServerDoesNotKnowShowsTheErrorView() throws Exception {
        NewAirQualityFragment page = open("101340101", "台北");
        assertTrue(page.mStatusView.isErrorState());
        assertEquals(View.VISIBLE, page.mStatusView.getVisibility());
        assertEquals("", page.tvTitle.getText().toString());
    }

    /** The page for the default city, as NavUtil opens it, once the server has answered. */
    private static NewAirQualityFragment open(String areaCode, String name) throws Exception {
        seed(areaCode, name);
        AirQutalityActivity activity = Robolectric.buildActivity(AirQutalityActivity.class, intentFor(areaCode)).setup().get();
        NewAirQualityFragment page = (NewAirQualityFragment) activity.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < 200 && page.mRealTimeWeatherBean == null && !page.mStatusView.isErrorState(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return page;
    }

    /** The page's Intent, as NavUtil builds it for type "0". */
    private static Intent intentFor(String areaCode) {
        return new Intent(RuntimeEnvironment.getApplication(), AirQutalityActivity.class)
                .putExtra("from", 1).putExtra("type", "0").putExtra("areaCode", areaCode);
    }

    private static void seed(String areaCode, String name) throws Exception {
        BackendServer.ensureStarted();
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setIsDefault(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(city));
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void aTurnedScreenShowsOnePage() throws Exception {
        seed("101010100", "北京");
        AirQutalityActivity activity = Robolectric.buildActivity(AirQutalityActivity.class, intentFor("101010100")).setup().recreate().get();
        int pages = 0;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewAirQualityFragment) pages++;
        }
        assertEquals(1, pages);
    }

    @Test
    public void aStationCardFirstBoundWithoutStationsShowsThemWhenTheyCome() throws Exception {
        NewAirQualityFragment page = open("101010100", "北京");
        AirQualityPositionHolder card = new AirQualityPositionHolder(LayoutInflater.from(page.getContext())
                .inflate(R.layout.zx_layout_item_air_quality_position, page.mRecyclerView, false), page);
        card.bindData(new PositionItemBean(), Collections.emptyList());
        card.bindData(page.mMultiTypeAdapter.getPositionItemBean(), Collections.emptyList());
        assertEquals(View.VISIBLE, card.llPosition.getVisibility());
        assertSame(card.llPosition, card.adpositionRecyclerview.getParent());
        assertSame(card.llPosition, card.flMapViewLayout.getParent());
    }

    @Test
    public void aPageWhoseViewIsBuiltAgainShowsItsCards() throws Exception {
        NewAirQualityFragment page = open("101010100", "北京");
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertSame(page.mMultiTypeAdapter, page.mRecyclerView.getAdapter());
        assertTrue(page.mRecyclerView.getChildCount() > 0);
    }
}
