package com.telrolin.calendar.ui.huangli;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.GregorianCalendar;

/**
 * The almanac page: a day's 宜/忌 of each double hour, read from saa.db that the app unpacks from geekcalendar.7z at start:
 * the day's own almanac where it has one, else that of the day's stem-branch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HuangliActivityTest {

    @Test
    public void showsTheDaysYiJiFromTheAlmanacDatabase() throws Exception {
        AppDriver.startAgreed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuangliActivity.class)
                .putExtra("date", new GregorianCalendar(2025, 0, 2).getTimeInMillis());
        HuangliActivity activity = Robolectric.buildActivity(HuangliActivity.class, intent).setup().get();
        AppDriver.await(() -> text(activity).contains("亥时"));
        String shown = text(activity);
        assertTrue(shown, shown.startsWith("2025年1月2日"));
        assertTrue(shown, shown.contains("子时 宜 出行 会友 忌 嫁娶 安葬"));
        assertTrue(shown, shown.contains("亥时 宜 祭祀 祈福 忌 动土 破土"));
    }

    @Test
    public void showsADayWithoutItsOwnAlmanacByItsStemBranch() throws Exception {
        AppDriver.startAgreed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuangliActivity.class)
                .putExtra("date", new GregorianCalendar(2025, 2, 10).getTimeInMillis()); // a 戊寅 day
        HuangliActivity activity = Robolectric.buildActivity(HuangliActivity.class, intent).setup().get();
        AppDriver.await(() -> text(activity).contains("亥时"));
        String shown = text(activity);
        assertTrue(shown, shown.contains("子时 宜 祭祀 求嗣 忌 开市 纳财"));
        assertTrue(shown, shown.contains("亥时 宜 纳财 立券 忌 安葬 修造"));
    }

    private static String text(HuangliActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
