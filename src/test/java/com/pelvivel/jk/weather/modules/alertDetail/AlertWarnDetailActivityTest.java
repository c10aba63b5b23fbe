package com.pelvivel.jk.weather.modules.alertDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The weather alert page shows the alerts the home page hands it, and marks a notified alert the server no longer lists as lifted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AlertWarnDetailActivityTest {
    /** the home screen the page is opened from */
    private final Activity home = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void showsTheHandedAlertsFromHome() throws Exception {
        ArrayList<WarnWeatherPushEntity> alerts = new ArrayList<>();
        alerts.add(alert("a1", "暴雨", "蓝色", "北京气象台发布暴雨蓝色预警"));
        alerts.add(alert("a2", "高温", "黄色", "北京气象台发布高温黄色预警"));
        AlertWarnDetailActivity.launch(home, 1, alerts, false);
        AlertWarnDetailActivity page = start();

        assertEquals(2, page.alertWarnDetailPager.getAdapter().getCount());
        assertEquals(1, page.alertWarnDetailPager.getCurrentItem());
        String shown = texts(page.alertWarnDetailFragments.get(1).getView());
        assertTrue(shown, shown.contains("北京气象台发布高温黄色预警") && shown.contains("预计今天高温黄色"));
        assertTrue(texts(page.magicIndicator), texts(page.magicIndicator).contains("暴雨预警"));
        assertTrue(page.ivAlertWarnDetailBack.getWidth() > 0); // the title's back closes the page
        page.ivAlertWarnDetailBack.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void marksANotifiedAlertTheServerNoLongerListsAsLifted() throws Exception {
        BackendServer.ensureStarted();
        ArrayList<WarnWeatherPushEntity> alerts = new ArrayList<>();
        alerts.add(alert("gone", "大风", "蓝色", "北京气象台发布大风蓝色预警"));
        AlertWarnDetailActivity.clickNotifyLaunch(home, 0, alerts);
        AlertWarnDetailActivity page = start();
        for (int i = 0; i < 200 && page.alertWarnDetailPager.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        String shown = texts(page.alertWarnDetailFragments.get(0).getView());
        assertTrue(shown, shown.contains("北京气象台发布大风蓝色预警（已解除）"));
    }

    private AlertWarnDetailActivity start() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        AlertWarnDetailActivity page = Robolectric.buildActivity(AlertWarnDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static WarnWeatherPushEntity alert(String id, String type, String level, String title) {
        WarnWeatherPushEntity alert = new WarnWeatherPushEntity();
        alert.id = id;
        alert.areaCode = "101010100";
        alert.countyName = "北京";
        alert.type = type;
        alert.level = level;
        alert.title = title;
        alert.content = "预计今天" + type + level + "，请注意防范。";
        alert.source = "北京气象台";
        alert.publishTime = "07:00";
        return alert;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
