/*
 * Two ways to start the analytics SDK. initApplication starts it with defaults and swallows any
 * Throwable, so a failed start goes unreported. initWithConfig sets release mode, the app id, the
 * market name, appType "131" as the product name and the classes to ignore, then calls setup
 * without catching anything.
 */
package statistics;

import android.app.Application;

import analytics.api.RunMode;
import analytics.api.SdkBuilder;

import java.util.List;

public class StatisticsInitializer {

    public static void initApplication(Application application) {
        try {
            SdkBuilder.getInstance().start(application);
        } catch (Throwable ignored) {
        }
    }

    public static void initWithConfig(Application application, String marketName, List<Class> ignoredClasses) {
        SdkBuilder.getInstance()
                .applyRunMode(RunMode.MODE_RELEASE)
                .setAppId(StatisticsConstants.appId)
                .setMarketName(marketName)
                .setProductName(StatisticsConstants.appType)
                .setIgnoredClasses(ignoredClasses)
                .setup(application);
    }
}
