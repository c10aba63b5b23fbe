package com.telrolin.calendar.ui.constellation;

import static com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.CalendarIndexFragment3Test.find;
import static com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.CalendarIndexFragment3Test.tap;
import static com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.CalendarIndexFragment3Test.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The constellation page, opened from the calendar tab's constellation panel: the sign picked there gets its day's fortune from the server on the panel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ConstellationActivityTest {

    @Test
    public void thePickedSignsFortuneShowsOnTheCalendarTab() throws Exception {
        BackendServer.ensureStarted();
        AppDriver.startAgreed();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View screen = controller.get().getWindow().getDecorView();
        tap(find(screen, v -> v instanceof TextView && "日历".contentEquals(((TextView) v).getText())));
        tap(find(screen, v -> v.getId() == R.id.sdl_constellation_panel && v.isShown()));

        ShadowActivity.IntentForResult request = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(105, request.requestCode);
        controller.pause();
        ConstellationActivity page = Robolectric.buildActivity(ConstellationActivity.class, request.intent).setup().get();
        ListView list = (ListView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, 3, 3); // 白羊座
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        shadowOf(controller.get()).receiveResult(request.intent, Activity.RESULT_OK, null);
        controller.resume();

        ((SmartRefreshLayout) find(screen, v -> v.getId() == R.id.smart_refresh_layout && v.isShown())).autoRefresh();
        AppDriver.await(() -> text(screen, v -> v.getId() == R.id.tv_constellation_label && v.isShown()).startsWith("白羊座 "));
        String fortune = text(screen, v -> v.getId() == R.id.tv_constellation_desc && v.isShown());
        assertTrue(fortune, fortune.startsWith("幸运颜色：") && !fortune.contains("无"));
    }
}
