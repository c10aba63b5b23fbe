package unnamed;

import com.hy.jk.weather.modules.debugtool.utils.DebugConfig;

/**
 * The app's environment switch (Environment2 and the switch itself come from DebugConfig).
 */
public class AppEnvironmentConfig extends DebugConfig {
    public static Environment2 switchToProduct() {
        return setProductEnvironment();
    }
}
