package com.pelvivel.jk.weather.modules.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.service.AppWebPageServiceImpl;
import com.pelvivel.webpage.jsbridge.CommonJSInterface;
import com.pelvivel.webpage.web.activity.WebpageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Sharing a weather ranking from a web page (JS native.shareWeatherRanking): RankingShareActivity offers its text to the share sheet and closes. The page learns the current city from native.getCurrentCity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RankingShareActivityTest {

    @Test
    public void sharesTheRankingsTitleAndAddress() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHelper.getInstance().onCreate(app); // as FlashActivity does once the user has agreed
        new AppWebPageServiceImpl().openWebPage(app, "http://127.0.0.1:8765/text-view?kind=ranking");
        WebpageActivity page = Robolectric.buildActivity(WebpageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        CommonJSInterface js = (CommonJSInterface) shadowOf(page.mLWWebView).getJavascriptInterface("native");

        assertEquals("全国高温榜 北京第一 http://127.0.0.1:8765/rank", shared(app, js, "{\"title\":\"全国高温榜\",\"desc\":\"北京第一\",\"url\":\"http://127.0.0.1:8765/rank\"}"));
        assertEquals("今天北京最热", shared(app, js, "今天北京最热")); // not JSON: shared as it is
    }

    @Test
    public void thePageAsksForTheCurrentCity() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHelper.getInstance().onCreate(app);
        AttentionCityEntity beijing = new AttentionCityEntity(); // the city the user follows
        beijing.setAreaCode("101010100");
        beijing.setCityName("北京");
        beijing.setIsDefault(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(beijing));
        new AppWebPageServiceImpl().openWebPage(app, "http://127.0.0.1:8765/text-view?kind=ranking");
        WebpageActivity page = Robolectric.buildActivity(WebpageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        CommonJSInterface js = (CommonJSInterface) shadowOf(page.mLWWebView).getJavascriptInterface("native");

        assertEquals("{\"areaCode\":\"101010100\",\"cityName\":\"北京\"}", js.getCurrentCity());
    }

    private static String shared(Application app, CommonJSInterface js, String message) {
        js.shareWeatherRanking(message);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RankingShareActivity.class.getName(), started.getComponent().getClassName());
        RankingShareActivity share = Robolectric.buildActivity(RankingShareActivity.class, started).setup().get();
        assertTrue(share.isFinishing());
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
