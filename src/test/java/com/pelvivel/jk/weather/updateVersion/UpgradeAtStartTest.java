package com.pelvivel.jk.weather.updateVersion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.norteren.appupdate.config.ConfigHelper;
import com.norteren.appupdate.services.SilentDownloadService;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.host.ShadowRunningServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * The upgrade check at start: with a newer version on the server, the home offers it (on the mobile
 * network, asking first), and 立即升级 downloads its APK through OSS and opens the installer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowArouterClassUtils.class, ShadowRunningServices.class}, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class UpgradeAtStartTest {
    private static final String NEWER_SERVER_PORT = "18781";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theHomeOffersANewerVersionAndInstallsItsDownload() throws Exception {
        try (AutoCloseable newer = BackendServer.aimAtCopy(NEWER_SERVER_PORT, "WEATHER_SERVER_VERSION_CODE=2", "WEATHER_SERVER_VERSION_NAME=2.0")) {
            CityHome.start();
            AppDriver.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof VersionUpdateDialog && d.isShowing()));
            VersionUpdateDialog dialog = (VersionUpdateDialog) ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d instanceof VersionUpdateDialog).findFirst().get();
            assertEquals("V2.0版本更新内容", dialog.tvNewVersionNameDes.getText().toString());
            assertEquals("立即升级", dialog.yes.getText().toString());
            // the dialog shows its title, its texts and both labels whole
            for (TextView shown : new TextView[]{dialog.tvFoundNewVersion, dialog.tvNewVersionNameDes, dialog.tvUpgradeRateDes, dialog.tvVersionUpgradeDes, dialog.no, dialog.yes}) {
                assertEquals(shown.getText() + " shows whole", 1, shown.getLineCount());
            }
            dialog.yes.performClick();
            // the system runs the download service the app starts, then shows the installer it asks for
            Intent[] install = new Intent[1];
            AppDriver.await(() -> {
                Intent service = shadowOf(app).getNextStartedService();
                if (service != null) {
                    Robolectric.buildService(SilentDownloadService.class, service).create().startCommand(0, 1);
                }
                for (Intent next; install[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    install[0] = Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
                }
                return install[0] != null;
            });
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/weather.apk").toPath()),
                    Files.readAllBytes(new File(ConfigHelper.getInstance().getCurFilePath()).toPath()));
        }
    }
}
