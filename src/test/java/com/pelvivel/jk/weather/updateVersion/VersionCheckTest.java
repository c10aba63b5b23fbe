package com.pelvivel.jk.weather.updateVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.common.upgrade.bean.UpgradeResponseDataEntity;
import com.common.upgrade.manager.UpgradeManager;
import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The upgrade check the settings screen starts: the server's newest version against the app's own. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class VersionCheckTest {
    private static final String NEWER_SERVER_PORT = "18779";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sameVersionIsTheNewestAndANewerOneIsTakenUp() throws Exception {
        BackendServer.ensureStarted();
        ApplicationHelper.getInstance().onCreate(app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        checkVersion(() -> ShadowToast.getLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        try (AutoCloseable newer = BackendServer.aimAtCopy(NEWER_SERVER_PORT, "WEATHER_SERVER_VERSION_CODE=2", "WEATHER_SERVER_VERSION_NAME=2.0")) {
            // the app's upgrade module, aimed by the run's setting at the server that has version 2
            unnamed.UpgradeManager.Companion.getInstance().init(app, "YOUR_UPGRADE_APP_ID", MainApp.getChannelName(), false);
            ShadowToast.reset();
            checkVersion(() -> ShadowDialog.getLatestDialog() != null);
            UpgradeResponseDataEntity offered = UpgradeManager.getInstance().getResponseData();
            assertEquals("2", offered.getNewVersionCode());
            assertEquals("2.0", offered.getNewVersionName());
            assertNull("the offer comes with a toast: " + ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast()); // nor says it is the newest
            // the app's update dialog offers it
            VersionUpdateDialog dialog = (VersionUpdateDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("V2.0版本更新内容", dialog.tvNewVersionNameDes.getText().toString());
        }
    }

    /** The user taps "check version" on the settings screen; waits (bounded) until done says so. */
    private static void checkVersion(BooleanSupplier done) throws InterruptedException {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.rlCheckVersionUpdate.performClick();
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
