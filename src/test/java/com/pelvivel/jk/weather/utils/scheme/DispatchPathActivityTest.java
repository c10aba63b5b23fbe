package com.pelvivel.jk.weather.utils.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The deep-link entry: an in-app link of the manifest's zhixinweather://dispatcher scheme opens the page its ARouter path names,
 * if links may open that page; a link from outside the app opens the app's splash. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DispatchPathActivityTest {

    @Test
    public void aLinkOpensThePageItsPathNamesOrFromOutsideTheSplash() throws Exception {
        AppDriver.startAgreed();
        Application app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("zhixinweather://dispatcher?path=/app/WaterDetailActivity&district=%E5%8C%97%E4%BA%AC");
        Intent outside = new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE);
        String entry = app.getPackageManager().resolveActivity(outside, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
        assertEquals(DispatchPathActivity.class.getName(), entry);
        // from a browser, while the main page is not running: the app starts with its splash
        Intent splash = shadowOf(Robolectric.buildActivity(DispatchPathActivity.class, outside).setup().get()).getNextStartedActivity();
        assertEquals(FlashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Thread.sleep(1000); // a second link, not a double tap (ClickFilter)

        // as an ad or the user centre's banner sends a scheme link (AdsUtils.isScheme)
        Intent link = new Intent(Intent.ACTION_VIEW, uri).putExtra("isApp", true);
        DispatchPathActivity dispatcher = Robolectric.buildActivity(DispatchPathActivity.class, link).setup().get();
        Intent started = shadowOf(dispatcher).getNextStartedActivity();
        assertEquals(WaterDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("北京", started.getStringExtra("district"));
    }

    /** This day in history has a route, but it is not a page that links open: a link to it opens nothing. */
    @Test
    public void aLinkToAPageLinksDoNotOpenOpensNothing() throws Exception {
        AppDriver.startAgreed();
        Thread.sleep(1000); // not a double tap of an earlier link (ClickFilter)
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zhixinweather://dispatcher?path=/app/HistoryTodayActivity")).putExtra("isApp", true);
        DispatchPathActivity dispatcher = Robolectric.buildActivity(DispatchPathActivity.class, link).setup().get();
        assertNull(shadowOf(dispatcher).getNextStartedActivity());
    }
}
