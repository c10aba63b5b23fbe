package com.pelvivel.jk.weather.modules.history;

import static com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.CalendarIndexFragment3Test.find;
import static com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.CalendarIndexFragment3Test.tap;
import static com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.CalendarIndexFragment3Test.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import unnamed.LifeIndexCache;

/** This day in history: fetched with the home tab's weather of the followed city, shown on the calendar tab's card, and its page (a tab per event) opened from there. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HistoryTodayActivityTest {

    @Test
    public void theCalendarCardShowsTodayInHistoryAndOpensItsPage() throws Exception {
        BackendServer.ensureStarted();
        AppDriver.startAgreed();
        AttentionCityEntity beijing = new AttentionCityEntity(); // the city the user follows
        beijing.setAreaCode("101010100");
        beijing.setProvince("北京");
        beijing.setCity("北京");
        beijing.setDistrict("北京");
        beijing.setCityName("北京");
        beijing.setIsDefault(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(beijing));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.await(() -> !LifeIndexCache.getHistoryJson().isEmpty());

        View screen = main.getWindow().getDecorView();
        tap(find(screen, v -> v instanceof TextView && "日历".contentEquals(((TextView) v).getText())));
        assertTrue(text(screen, v -> v.getId() == R.id.history_time && v.isShown()).startsWith("历史上的今天("));
        tap(find(screen, v -> v.getId() == R.id.history_container && v.isShown()));
        Intent intent = shadowOf(main).getNextStartedActivity();
        HistoryTodayActivity page = Robolectric.buildActivity(HistoryTodayActivity.class, intent).setup().get();
        assertEquals(2, page.binding.tab.getTabCount());
        assertEquals("1956年", page.binding.tab.getTabAt(0).getText().toString());
        assertEquals("1988年", page.binding.tab.getTabAt(1).getText().toString());
        AppDriver.idle();
        assertTrue(page.binding.back.getWidth() > 0); // the title's back closes the page
        page.binding.back.performClick();
        assertTrue(page.isFinishing());
    }
}
